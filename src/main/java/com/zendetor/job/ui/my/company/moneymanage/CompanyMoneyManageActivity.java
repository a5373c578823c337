/*
 * Shows the company's coin balance and rights, and sells packages. buy() records the package type
 * in mBuyType and asks for the packages. The answer opens a popup, and a tap on a package orders
 * it with that same type. An order answer with payment data starts WeChat Pay. The EVENT_PAID bus
 * event then goes to wxPayConfirm, and a confirmed payment reloads the rights, as does an order
 * answered without data.
 */
package com.zendetor.job.ui.my.company.moneymanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MoneyBuyEbPopupBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.BuyModel;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.wechat.WeChatUtils;
import com.zendetor.job.wxapi.WXPayEntryActivity;

import java.util.List;

/**
 * 资金管理: the company's virtual-coin balance and rights. Recharging and buying SMS offer the
 * packages (buyCoin) in a popup; a picked package is bought (buyCoinOrder): coins through WeChat
 * Pay, whose paid answer the server confirms (wxPayConfirm) as for a VIP meal, SMS with coins.
 */
public class CompanyMoneyManageActivity extends BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding> {

    /** MoneyBuyEbPopupBinder.TYPE_BUY_EB or TYPE_BUY_SMS: what the packages shown are of. */
    private int mBuyType;

    /**
     * Either entry point always gets RESULT_OK back, because onResume sets it.
     */
    public static void skipTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CompanyMoneyManageActivity.class), requestCode);
    }

    public static void skipTo(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CompanyMoneyManageActivity.class), requestCode);
    }

    @Override
    public ActivityCompanyMoneyManageBinding getViewBinding() {
        return ActivityCompanyMoneyManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleMoney.tvTitle.setText("资金管理");
        mViewModel.getCompanyRightsLiveData().observe(this, resource -> resource.handler(
                new BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<CompanyRightsBean>() {
                    @Override
                    public void onSuccess(CompanyRightsBean data) {
                        showRights(data);
                    }
                }));
        mViewModel.buyCoinLiveData().observe(this, resource -> resource.handler(
                new BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The package list arrives as a plain Object, so it is turned back into
                        // JSON and parsed as a List<BuyModel> to get typed elements.
                        showPackages(GsonUtils.fromJson(GsonUtils.toJson(data), GsonUtils.getListType(BuyModel.class)));
                    }
                }));
        mViewModel.buyCoinOrderLiveData().observe(this, resource -> resource.handler(
                new BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        // No order: the SMS were paid with coins.
                        if (data == null) {
                            // Reloading the rights shows the account after the purchase.
                            loadData();
                            return;
                        }
                        // The six order fields are passed on unchanged. The payment outcome does
                        // not return here; it comes through the EVENT_PAID event below.
                        WeChatUtils.wxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getNoncestr(),
                                data.getTimestamp(), data.getSign());
                    }
                }));
        // Tied to this activity's lifecycle, so a paid event triggers a confirm only while this
        // screen exists. The event's String is passed on unchanged.
        LiveEventBus.get(WXPayEntryActivity.EVENT_PAID, String.class).observe(this, mViewModel::wxPayConfirm);
        mViewModel.wxPayConfirmLiveData().observe(this, resource -> resource.handler(
                new BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>.OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("支付成功");
                        // Reloads so the balance and rights reflect the confirmed payment.
                        loadData();
                    }
                }));
        loadData();
    }

    /** The packages in a popup; tapping one buys it. */
    void showPackages(List<BuyModel> packages) {
        BinderAdapter adapter = new BinderAdapter();
        // The binder gets mBuyType, so the tiles are drawn for the type that was asked for.
        adapter.addItemBinder(BuyModel.class, new MoneyBuyEbPopupBinder(mBuyType));
        adapter.setList(packages);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        // The dialog is built before the click listener is set, so the listener can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(mBuyType == MoneyBuyEbPopupBinder.TYPE_BUY_EB ? "充值" + SystemConst.ebTextName : "购买短信")
                .setView(list)
                .setNegativeButton("取消", null)
                .show();
        adapter.setOnItemClickListener((a, v, position) -> {
            dialog.dismiss();
            // The order uses the tapped package's getNum() and the mBuyType in force when the
            // popup was opened.
            mViewModel.buyCoinOrder(mBuyType, ((BuyModel) a.getItem(position)).getNum());
        });
    }

    void buy(int type) {
        // Must be set before buyCoin, because showPackages reads it when the answer arrives.
        mBuyType = type;
        mViewModel.buyCoin(type);
    }

    void showRights(CompanyRightsBean data) {
        binding.tvMoneyBalance.setText(SystemConst.ebTextName + "余额：" + data.getE_money());
        // A null meal name shows a placeholder; the other fields are shown as the server sends
        // them.
        binding.tvMoneyRights.setText("当前套餐：" + (data.getMeal_name() == null ? "无" : data.getMeal_name())
                + "\n剩余天数：" + data.getRemain_days()
                + "\n短信条数：" + data.getSms_count()
                + "\n可查看简历：" + data.getView_resumes());
    }

    @Override
    public void loadData() {
        mViewModel.getCompanyRights();
    }

    @Override
    public void setListener() {
        binding.titleMoney.ivLeft.setOnClickListener(v -> finish());
        binding.btMoneyRecharge.setOnClickListener(v -> buy(MoneyBuyEbPopupBinder.TYPE_BUY_EB));
        binding.btMoneySms.setOnClickListener(v -> buy(MoneyBuyEbPopupBinder.TYPE_BUY_SMS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the caller sees RESULT_OK whenever this screen closes, whether
        // or not anything was bought.
        setResult(RESULT_OK);
    }
}
