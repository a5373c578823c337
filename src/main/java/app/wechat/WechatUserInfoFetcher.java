/*
 * When run, performs the two-step WeChat OAuth exchange. It trades the login code for an access
 * token and openid, then reads the user's profile with them. The profile is handed to the listener
 * as a WechatUserInfoBean, or null on any failure.
 */
package app.wechat;

import com.zendetor.job.bean.WechatUserInfoBean;
import com.zendetor.job.utils.wechat.OnGetWechatUserInfoListener;
import com.zendetor.job.utils.wechat.WeChatUtils;

import org.json.JSONObject;

public final class WechatUserInfoFetcher implements Runnable {
    public final String code;
    public final OnGetWechatUserInfoListener listener;

    public WechatUserInfoFetcher(String code, OnGetWechatUserInfoListener listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            //第二步通过code获取access_token、openid
            String codeUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_APP_ID&secret=YOUR_APP_SECRET&code=" + code + "&grant_type=authorization_code";
            // A reply without access_token or openid makes getString throw, which ends in the
            // catch block.
            JSONObject json = new JSONObject(WeChatUtils.getUrl(codeUrl));
            String access_token = json.getString("access_token");
            String openId = json.getString("openid");
            //第三步通过access_token、openid 获取  微信个人信息
            String access_token_openid_url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId;
            JSONObject json1 = new JSONObject(WeChatUtils.getUrl(access_token_openid_url));
            String nickName = json1.getString("nickname");
            // sex is read as an int; a non-numeric value throws JSONException.
            int sex = json1.getInt("sex");
            String headImgUrl = json1.getString("headimgurl");
            String country = json1.getString("country");
            String province = json1.getString("province");
            String city = json1.getString("city");
            // unionid is required too; if the reply lacks it, the whole profile is discarded and
            // the listener gets null.
            String unionId = json1.getString("unionid");

            WechatUserInfoBean wechatUserInfoBean = new WechatUserInfoBean(nickName, sex, headImgUrl, country, province, city, unionId, openId);
            if (listener != null) {
                listener.onGetWechatUserInfo(wechatUserInfoBean);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onGetWechatUserInfo(null);
            }
            e.printStackTrace();
        }
    }
}
