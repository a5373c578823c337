/* The stub server's "my page" and account endpoints: the resume summary and prompts of MyFragment,
   switching role, account settings (logout, phone, user name, avatar), real-name check, log-off,
   feedback and the advisor card. Answers come from State. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MyRoutes {

    private static final String PHONE_REGEX = "^1[3-9]\\d{9}$";

    private MyRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // ---- my page ----

        // CheckShowBean: prompt for a password when the account has none; for the resume when it is thin.
        s.userRoute("checkPswShow", req -> ok(State.map("show", req.user.password == null)));
        s.userRoute("checkCompleteShow", req -> ok(State.map("show", score(req.user) <= 60)));

        // ---- switch role: the other account of the same phone (config one_phone_number_with_diffent_role) ----

        s.userRoute("switchUserTypeCheck", req -> {
            if (!Boolean.TRUE.equals(st.config.get("one_phone_number_with_diffent_role"))) {
                return fail(400, "本站未开启身份切换");
            }
            return other(st, req.user, req.integer(0, "type")) != null ? ok(true)
                    : fail(400, "该手机号的" + (req.integer(0, "type") == State.TYPE_COMPANY ? "企业" : "求职者") + "账号不存在");
        });
        s.userRoute("switchUserType", req -> {
            State.User to = other(st, req.user, req.integer(0, "type"));
            if (to == null || !Boolean.TRUE.equals(st.config.get("one_phone_number_with_diffent_role"))) {
                return fail(400, "账号不存在");
            }
            st.newToken(to);
            return ok(to.toBean());
        });

        // ---- account ----

        // The token stops working.
        s.userRoute("logout", req -> {
            req.user.token = null;
            return ok(true);
        });
        s.userRoute("changeUsername", req -> {
            String name = req.str("username");
            if (name == null || name.trim().isEmpty()) return fail(400, "请输入用户名");
            State.User same = st.userByAccount(name.trim());
            if (same != null && same != req.user) return fail(400, "该用户名已被使用");
            req.user.username = name.trim();
            return ok(true);
        });
        // Step one of a phone change: a login-type code sent to the account's own phone.
        s.userRoute("checkOldPhone", req -> {
            if (req.user.phone == null || !req.user.phone.equals(req.str("phone"))) return fail(400, "手机号与账号不符");
            if (!st.useSmsCode(req.user.phone, State.SMS_LOGIN, req.str("code"))) return fail(400, "验证码错误或已失效");
            req.user.oldPhoneChecked = true;
            return ok(true);
        });
        s.userRoute("checkNewPhone", req -> {
            String phone = req.str("phone");
            if (phone == null || !phone.matches(PHONE_REGEX)) return fail(400, "请输入正确的手机号");
            if (st.userByPhone(phone) != null) return fail(400, "该手机号已被其他账号使用");
            return ok(true);
        });
        // Step two: the new phone with its code; an account with a phone must have passed step one.
        s.userRoute("changePhone", req -> {
            String phone = req.str("phone");
            if (req.user.phone != null && !req.user.phone.isEmpty() && !req.user.oldPhoneChecked) {
                return fail(400, "请先验证当前手机号");
            }
            if (phone == null || st.userByPhone(phone) != null) return fail(400, "该手机号已被其他账号使用");
            if (!st.useSmsCode(phone, State.SMS_LOGIN, req.str("code"))) return fail(400, "验证码错误或已失效");
            // A seeker's resume keeps the old phone until the app copies the new one (updateResumePhone).
            if (req.user.type == State.TYPE_PERSON) ResumeRoutes.resume(st, req.user).putIfAbsent("phone", req.user.phone);
            req.user.phone = phone;
            req.user.oldPhoneChecked = false;
            return ok(true);
        });

        // Name, ID number and a code (type 93) sent to the account's phone.
        s.userRoute("realNameAuth", req -> {
            String name = req.str("name");
            String card = req.str("id_card");
            if (name == null || name.trim().isEmpty()) return fail(400, "请输入您的姓名");
            if (!validIdCard(card)) return fail(400, "身份证号码不正确");
            if (!st.useSmsCode(req.user.phone, State.SMS_REAL_NAME, req.str("smscode", "code"))) {
                return fail(400, "验证码错误或已失效");
            }
            req.user.realName = name.trim();
            req.user.idCard = card.toUpperCase();
            return ok(true);
        });
        // Reason ("account") and a code (type 1) sent to the account's phone; the account is removed.
        s.userRoute("logOff", req -> {
            String reason = req.str("account");
            if (reason == null || reason.trim().isEmpty()) return fail(400, "请输入账号注销原因");
            if (!st.useSmsCode(req.user.phone, State.SMS_LOG_OFF, req.str("code", "smscode"))) {
                return fail(400, "验证码错误或已失效");
            }
            st.users.remove(req.user.id);
            return ok(true);
        });

        // ---- service ----

        // AdminCardBean {name, headimg, phone, wx_qrcode_image {url}}; none: null.
        s.userRoute("adminCard", req -> ok(st.adminCard));
    }

    /** Percent of the account's parts that are filled in. */
    private static int score(State.User u) {
        int filled = (u.username != null ? 1 : 0) + (u.avatar.isEmpty() ? 0 : 1) + (u.realName != null ? 1 : 0);
        return filled * 100 / 3;
    }

    private static State.User other(State st, State.User me, int type) {
        for (State.User u : st.users.values()) {
            if (u != me && u.type == type && u.phone != null && u.phone.equals(me.phone)) return u;
        }
        return null;
    }

    /** 15 digits, or 17 digits and the GB 11643 check character. */
    static boolean validIdCard(String card) {
        if (card == null) return false;
        card = card.toUpperCase();
        if (card.matches("\\d{15}")) return true;
        if (!card.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }
}
