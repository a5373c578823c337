/*
 * Lets the user change the WeChat number on their account. It shows the current number from the
 * cached user info and recolors the bind button while the input has text. On click it sends the
 * trimmed number to MainViewModel.changeWechatNum and shows the loading state. The params map
 * always carries "wechatNum", and adds "child_user_id" when the cached user has one. Results come
 * back through the two LiveData observers registered in initData; nothing in this class hides the
 * loading state.
 */
package com.zendetor.job.ui.my.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityBindWechatNumBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import app.settings.listener.BindWechatObserver3;
import app.settings.listener.BindWechatObserver4;

import java.util.HashMap;

// 修改微信号
public class BindWechatNumActivity extends BaseActivity<MainViewModel, ActivityBindWechatNumBinding> {

    /**
     * Opens this screen with a plain explicit Intent that carries no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, BindWechatNumActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle mBundle) {
        binding.title.ivLeft.setOnClickListener(v -> finish());
        // The cached user info is read once for the label; TextUtils.isEmpty treats a null number
        // like an empty one, so both show the bare prefix.
        UserInfoBean userInfoBean = SystemConst.getUserInfoBean();
        if (!TextUtils.isEmpty(userInfoBean.getWechat_num())) {
            binding.tvShowWechatNum.setText(new StringBuilder("当前微信号：").append(userInfoBean.getWechat_num()).toString());
        } else {
            binding.tvShowWechatNum.setText("当前微信号：");
        }

        // 输入框内容改变时
        binding.etInputWechatNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the button's colors change here; the button stays clickable, so onClick repeats
            // the emptiness check. This check uses the untrimmed text, so input of only spaces
            // colors the button as active, yet onClick still rejects it.
            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.v("s : " + s);
                if (TextUtils.isEmpty(s)) {
                    binding.tvBindWechatNum.setBackgroundColor(getContext().getResources().getColor(R.color.color_E5E5E5));
                    binding.tvBindWechatNum.setTextColor(getContext().getResources().getColor(R.color.color_616970));
                } else {
                    binding.tvBindWechatNum.setBackgroundColor(getContext().getResources().getColor(R.color.color_0078FF));
                    binding.tvBindWechatNum.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                }
            }
        });
        // Both observers use this activity as lifecycle owner, so they receive updates only while
        // it is active.
        mViewModel.getChangeWechatNumLiveData().observe(this, new BindWechatObserver3(this));
        mViewModel.getUserInfoLiveData().observe(this, new BindWechatObserver4(this));
    }

    @Override
    public void setListener() {
        binding.tvBindWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns "  abc " into "abc" and makes input of only spaces count as
                // empty.
                String wechatNum = binding.etInputWechatNum.getText().toString().trim();
                if (TextUtils.isEmpty(wechatNum)) {
                    ToastUtils.showShort("请输入微信号");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                // The user info is read again here instead of reusing the copy from initData, so
                // the child id comes from whatever is cached at click time.
                if (!StringUtils.isEmpty(SystemConst.getUserInfoBean().getChildUserId())) {
                    params.put("child_user_id", SystemConst.getUserInfoBean().getChildUserId());
                }
                params.put("wechatNum", wechatNum);
                mViewModel.changeWechatNum(params);
                showLoading();
            }
        });
    }

    @Override
    public ActivityBindWechatNumBinding getViewBinding() {
        return ActivityBindWechatNumBinding.inflate(getLayoutInflater());
    }

}
