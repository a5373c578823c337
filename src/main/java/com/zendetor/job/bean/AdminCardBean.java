/*
 * Holds a contact card read from the server: three strings, plus a nested image whose url gives
 * the QR code picture. There are only getters, so every field stays null unless it is filled
 * reflectively.
 */
package com.zendetor.job.bean;

/**
 * The customer service card: name, avatar, phone and WeChat QR image.
 */
public class AdminCardBean {

    private String name;
    private String headimg;
    private String phone;
    private WxQrcodeImage wx_qrcode_image;

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPhone() {
        return phone;
    }

    public WxQrcodeImage getWx_qrcode_image() {
        return wx_qrcode_image;
    }

    public static class WxQrcodeImage {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
