/*
 * Lets a registering user choose between job seeker and company, then opens RegisterActivity with
 * that type. The two skipTo overloads start it for a result with either a phone under "phone" or a
 * WechatUserInfoBean under "WechatUserInfoBean", and initData reads both keys back. Picking a card
 * starts registration and closes this screen at once. A registration-success event goes to
 * ChooseAccountTypeFinishObserver.
 */
package com.zendetor.job.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.bean.event.RegisterSuccessCloseActivityEvent;
import com.zendetor.job.databinding.ActivityChooseAccountTypeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.click.ClickUtils;

import app.login.callbacks.ChooseAccountTypeFinishObserver;
import app.login.callbacks.ChooseAccountTypeLoginClickListener;

public class ChooseAccountTypeActivity extends BaseActivity<MainViewModel, ActivityChooseAccountTypeBinding> {

    /**
     * Request code used when starting RegisterActivity and checked in onActivityResult.
     */
    public static final int REQUEST_REGISTER = 1;

    /**
     * 手机号
     */
    private String mPhone ="";

    /**
     * 微信需要传的敏感的东西
     */
    private WechatUserInfoBean mWechatUserInfoBean;


    /**
     * 手机注册的跳转门
     */
    public static void skipTo(BaseActivity activity, String phone, int requestCode){
        // The caller's requestCode comes back with this screen's result in the caller's
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class, bundle, requestCode);
    }

    /**
     * 微信注册的跳转门
     */
    public static void skipTo(BaseActivity activity,WechatUserInfoBean wechatUserInfoBean, int requestCode){
        Bundle bundle = new Bundle();
        // putSerializable requires the bean to be Serializable; it travels in the Intent extras.
        bundle.putSerializable("WechatUserInfoBean",wechatUserInfoBean);
        activity.skipIntentForResult(ChooseAccountTypeActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityChooseAccountTypeBinding getViewBinding() {
        return ActivityChooseAccountTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {

        // Extras may be absent, and a launch through one overload leaves the other key missing, so
        // that getter yields null; mPhone can thus become null despite its empty-string default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPhone = extras.getString("phone");
            mWechatUserInfoBean = (WechatUserInfoBean) extras.getSerializable("WechatUserInfoBean");
        }
        binding.titleChoose.tvTitle.setText("请选择您的身份");
        binding.titleChoose.tvTitle2.setText("明确您的身份，以便为您提供更准确的服务");
        Glide.with(this).load(R.drawable.type_person).into(binding.person.ivType);
        binding.person.tvType.setText("我要找工作");
        binding.person.tvTypeDesc.setText("我是求职者，我要找工作");

        Glide.with(this).load(R.drawable.type_company).into(binding.company.ivType);
        // Only the company card gets its own background shape; the person card keeps the layout's.
        binding.company.ivType.setBackground(getResources().getDrawable(R.drawable.shape_account_company));

        binding.company.tvType.setText("我要招人");
        binding.company.tvTypeDesc.setText("我是企业，我要招人");
    }

    /**
     * 处理返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的Intent对象
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a successful registration back to the caller and closes; any other result is
        // ignored.
        if (requestCode == REQUEST_REGISTER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }



    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

        binding.titleChoose.title.ivLeft.setOnClickListener(new ChooseAccountTypeLoginClickListener(this));

        ClickUtils.viewClick(binding.person.cslType,(onClickListener)-> {

            // The WeChat bean is forwarded as-is and is null when this screen was opened through
            // the phone overload.
            RegisterActivity.skipTo(this, RegisterActivity.TYPE_PERSON, mWechatUserInfoBean,REQUEST_REGISTER);
            // 点击完成后顺带关闭这个选择页面
            finish();
        });
        ClickUtils.viewClick(binding.company.cslType,(onClickListener)-> {

            RegisterActivity.skipTo(this, RegisterActivity.TYPE_COMPANY, mWechatUserInfoBean,REQUEST_REGISTER);
            // 点击完成后顺带关闭这个选择页面
            finish();
        });


        LiveEventBus
                .get(RegisterSuccessCloseActivityEvent.class)
                .observe(this,new ChooseAccountTypeFinishObserver(this));


    }


}
