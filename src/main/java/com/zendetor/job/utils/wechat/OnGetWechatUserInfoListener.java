package com.zendetor.job.utils.wechat;

import com.zendetor.job.bean.WechatUserInfoBean;

/**
 * The WeChat profile of a sign-in code, or null when it could not be fetched.
 */
public interface OnGetWechatUserInfoListener {
    void onGetWechatUserInfo(WechatUserInfoBean wechatUserInfoBean);
}
