/*
 * Immutable profile holder: the constructor fixes all eight values, and only nickname, headimgurl,
 * unionid and openid can be read back through getters.
 */
package com.zendetor.job.bean;

import java.io.Serializable;

/**
 * The WeChat profile of the user signing in with WeChat. Serializable because the login screens pass
 * it on through a Bundle.
 */
public class WechatUserInfoBean implements Serializable {

    private final String nickname;
    private final int sex;
    private final String headimgurl;
    private final String country;
    private final String province;
    private final String city;
    private final String unionid;
    private final String openid;

    /**
     * Seven of the eight parameters are Strings in a fixed order, so swapping two, such as
     * province and city or unionid and openid, still compiles and silently stores wrong values.
     */
    public WechatUserInfoBean(String nickname, int sex, String headimgurl, String country, String province,
                              String city, String unionid, String openid) {
        this.nickname = nickname;
        this.sex = sex;
        this.headimgurl = headimgurl;
        this.country = country;
        this.province = province;
        this.city = city;
        this.unionid = unionid;
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }
}
