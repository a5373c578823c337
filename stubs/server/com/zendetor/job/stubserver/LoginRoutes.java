/* The stub server's login endpoints beyond CoreRoutes: the registered-phone check, WeChat login and
   binding, sub-account login, and the two WeChat web API calls the app makes to turn a sign-in
   code into a WeChat profile (HttpUtils sends them to this server's sns/... paths). A WeChat
   sign-in code stands for the WeChat user "wx-<code>": its openid and unionid derive from it. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;
import static com.zendetor.job.stubserver.StubServer.raw;

import java.util.LinkedHashMap;
import java.util.Map;

final class LoginRoutes {

    private static final String PHONE_REGEX = "^1[3-9]\\d{9}$";

    private LoginRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();
        // WeChat access token -> the sign-in code it was issued for.
        Map<String, String> wechatTokens = new LinkedHashMap<>();

        // ExistPhoneBean {id: true} for a registered phone; 404 otherwise (the screens offer to register).
        s.route("existPhone", req -> {
            String phone = req.str("phone", "mobile");
            if (phone == null || !phone.matches(PHONE_REGEX)) return fail(400, "请输入正确的手机号");
            if (st.userByPhone(phone) == null) return fail(404, "您的手机号" + phone + "尚未注册");
            return ok(State.map("id", true));
        });

        // ---- WeChat web API (access_token by code, then the profile) ----
        s.route("sns/oauth2/access_token", req -> {
            String code = req.str("code");
            if (code == null || code.isEmpty()) return raw(State.map("errcode", 40029, "errmsg", "invalid code"));
            String token = st.hex(12);
            // These tokens stay in this map for as long as the server runs, so they never expire
            // here, although 7200 seconds is announced as WeChat does.
            wechatTokens.put(token, code);
            return raw(State.map("access_token", token, "openid", "openid-" + code, "expires_in", 7200));
        });
        // WeChat's userinfo call also takes the openid; this stub ignores it, looks up only the
        // access token and answers no privilege list.
        s.route("sns/userinfo", req -> {
            String code = wechatTokens.get(req.str("access_token"));
            if (code == null) return raw(State.map("errcode", 40001, "errmsg", "invalid access_token"));
            return raw(State.map("openid", "openid-" + code, "nickname", "wx-" + code, "sex", 0,
                    "headimgurl", "", "country", "", "province", "", "city", "", "unionid", "unionid-" + code));
        });

        // An unbound unionid answers 10011: the app opens the bind screen.
        s.route("loginByWechat", req -> {
            String unionid = req.str("unionid");
            for (State.User u : st.users.values()) {
                if (unionid != null && unionid.equals(u.wechatUnionid)) return login(st, u);
            }
            return fail(10011, "该微信尚未绑定账号");
        });
        // Phone + SMS code (type 81) logs in and binds the WeChat to that account.
        s.route("bindWechatByCode", req -> {
            String phone = req.str("phone");
            State.User user = phone == null ? null : st.userByPhone(phone);
            if (user == null) return fail(404, "您的手机号" + phone + "尚未注册");
            if (!st.useSmsCode(phone, State.SMS_LOGIN, req.str("smscode", "code"))) return fail(400, "验证码错误或已失效");
            return bind(st, user, req.str("unionid"));
        });
        // Account + password logs in and binds; no password set answers 106 as pswLogin does.
        s.route("bindWechatByPassword", req -> {
            String account = req.str("account");
            String password = req.str("password");
            State.User user = account == null ? null : st.userByAccount(account.trim());
            if (user != null && user.password == null) return fail(106, "该账号未设置密码，请使用手机验证码登录");
            if (user == null || password == null || !user.password.equals(password)) return fail(400, "账号或密码错误");
            return bind(st, user, req.str("unionid"));
        });
        // The signed-in account (one just registered from the bind screen) binds the WeChat.
        s.userRoute("bindWechatByToken", req -> bind(st, req.user, req.str("unionid")));

        // A sub-account logs in with its phone, the SMS code (type 81) and its main account's id.
        s.route("childAccountLogin", req -> {
            String phone = req.str("phone");
            State.User user = phone == null ? null : st.userByPhone(phone);
            if (user == null) return fail(404, "您的手机号" + phone + "尚未注册");
            int main = req.integer(-1, "main_account_id");
            if (user.mainAccountId == 0 || user.mainAccountId != main) return fail(400, "该手机号不是此主账号的子账号");
            if (!st.useSmsCode(phone, State.SMS_LOGIN, req.str("smscode", "code"))) return fail(400, "验证码错误或已失效");
            return login(st, user);
        });
    }

    private static StubServer.Reply bind(State st, State.User user, String unionid) {
        if (unionid == null || unionid.isEmpty()) return fail(400, "微信信息缺失");
        for (State.User u : st.users.values()) {
            if (u != user && unionid.equals(u.wechatUnionid)) return fail(400, "该微信已绑定其他账号");
        }
        if (user.blockedMessage != null) return fail(10010, user.blockedMessage);
        user.wechatUnionid = unionid;
        return login(st, user);
    }

    private static StubServer.Reply login(State st, State.User user) {
        if (user.blockedMessage != null) return fail(10010, user.blockedMessage);
        st.newToken(user);
        return ok(user.toBean());
    }
}
