/*
 * Shows a customer-service contact card with a title, avatar, contact name, phone, QR code and an
 * optional description. When the screen is opened with extras, as skipTo does, the card starts
 * from those six values and is then refreshed from the view model's admin card. When it is opened
 * without extras, the global config fills the card and no request is sent. initData fills the
 * fields and bindDataToView copies them into the views. The LiveData observer in setListener
 * overwrites name, avatar, phone and QR code and rebinds, leaving title and description unchanged.
 */
package com.zendetor.job.ui.my.kefu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityKefuBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import kefu.listeners.KefuFinishClickListener;

public class KefuActivity extends BaseActivity<MainViewModel, ActivityKefuBinding> {
    /**
     * These are kept as fields so bindDataToView can run again after the admin card arrives, and
     * so the call button reads whichever phone number is current when it is tapped.
     */
    private String mTitle;
    private String mAvatar;
    private String mName;
    private String mPhone;
    private String mQrCode;
    private String mDesc;

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setCommonUI(this, false);

        Bundle extras = getIntent().getExtras();
        // The extras keys match the strings that skipTo writes, and only this branch requests the
        // admin card. The config branch never sets mAvatar, so it stays null.
        if (extras != null) {
            mTitle = extras.getString("title");
            mAvatar = extras.getString("avatar");
            mName = extras.getString("name");
            mPhone = extras.getString("phone");
            mQrCode = extras.getString("qrCode");
            mDesc = extras.getString("desc");
            loadData();
        }else {
            ConfigBean config = SystemConst.getConfig();
            mTitle = "联系客服";
            mName = "客服电话";
            // The landline number is used when it is set, and the mobile number is the fallback;
            // for example, an empty tel with a set mobile shows the mobile.
            mPhone = !TextUtils.isEmpty(config.getKefu_tel()) ? config.getKefu_tel() : config.getKefu_mobile();
            mQrCode = config.getKefu_code();
            mDesc = config.getKefu_desc();
        }

        bindDataToView();

    }

    private void bindDataToView() {
        binding.tvTitle.setText(mTitle);
        Glide.with(this)
                .load(mAvatar)
                .apply(new RequestOptions().placeholder(R.drawable.kefu_avatar).circleCrop())
                .into(binding.ivAvatar);
        binding.tvPhoneTitle.setText(mName);
        binding.tvPhone.setText(mPhone);
        Glide.with(this)
                .load(mQrCode)
                .into(binding.ivQrCode);

        // INVISIBLE rather than GONE keeps the space of the divider and the text, so the views
        // around them do not move.
        if (TextUtils.isEmpty(mDesc)) {
            binding.ivLine2.setVisibility(View.INVISIBLE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDesc.setText(mDesc);
            binding.ivLine2.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        mViewModel.adminCard();
    }
    /**
     * The keys must stay identical to the literal strings initData reads back; if only one side is
     * renamed, that field arrives as null.
     */
    public static void skipTo(BaseFragment fragment,String title,
                              String avatar,
                              String name,
                              String phone,
                              String qr_code,
                              String desc){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("qrCode", qr_code);
        bundle.putString("desc", desc);
        fragment.skipIntent(KefuActivity.class,bundle);

    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(new KefuFinishClickListener(this));
        binding.tvPhoneCall.setOnClickListener(v -> CallPhoneUtils.call(this, "是否拨打客服电话",mPhone));

        mViewModel.getAdminCardBeanLiveData().observe(this, new Observer<Resource<AdminCardBean>>() {
            @Override
            public void onChanged(Resource<AdminCardBean> resource) {
                if (resource == null) {
                    return;
                }

                // A card without a QR image is ignored entirely, so the extras values are kept
                // instead of being partly replaced.
                if (resource.data == null || resource.data.getWx_qrcode_image() == null) {
                    return;
                }

                mName = resource.data.getName();
                mAvatar = resource.data.getHeadimg();
                mPhone = resource.data.getPhone();
                mQrCode = resource.data.getWx_qrcode_image().getUrl();

                bindDataToView();
            }
        });
    }

    @Override
    public ActivityKefuBinding getViewBinding() {
        return ActivityKefuBinding.inflate(getLayoutInflater());
    }
}
