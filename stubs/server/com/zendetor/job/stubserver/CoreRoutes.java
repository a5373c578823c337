/* The stub server's core endpoints: site config and the start path (WelcomeActivity), captchas,
   SMS codes, registration, login and the current user. Each answer comes from State. */
package com.zendetor.job.stubserver;

import static com.zendetor.job.stubserver.StubServer.fail;
import static com.zendetor.job.stubserver.StubServer.ok;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class CoreRoutes {

    /** Parameter names the client may use for the same thing (the API service names them). */
    private static final String[] PHONE = {"phone", "mobile"};
    private static final String[] SMS_CODE = {"code", "sms_code", "smscode", "smsCode", "verify_code"};
    private static final String[] SMS_TYPE = {"type", "code_type", "codeType"};
    private static final String[] PASSWORD = {"password", "psw", "pwd"};
    private static final String[] ACCOUNT = {"account", "username", "phone"};
    private static final String[] PIC_KEY = {"key", "captcha_key", "picCode", "pic_code"};
    private static final String[] PIC_TEXT = {"captcha", "code", "picVerify", "pic_verify"};

    /** SystemConst.PHONE_REGEX */
    private static final String PHONE_REGEX = "^1[3-9]\\d{9}$";

    private CoreRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state();

        // ---- site config and start path ----

        // ConfigBean; "include" (ConfigBeanMapUtils) limits the answer to the keys it names.
        s.route("getConfig", req -> {
            String include = req.str("include");
            if (include == null || include.trim().isEmpty()) return ok(new LinkedHashMap<>(st.config));
            Map<String, Object> out = new LinkedHashMap<>();
            for (String key : include.split(",")) {
                key = key.trim();
                if (st.config.containsKey(key)) out.put(key, st.config.get(key));
            }
            return ok(out);
        });
        // Page styles, answered as the JSON text the Welcome callbacks parse with JSONObject.
        s.route("getJobListPageData", req -> ok(new Gson().toJson(st.pageConfigs.get("job"))));
        s.route("getResumeListPageData", req -> ok(new Gson().toJson(st.pageConfigs.get("resume"))));
        s.route("getCompanyListPageData", req -> ok(new Gson().toJson(st.pageConfigs.get("company"))));
        s.route("adminKeFuTel", req -> ok(st.kefuMobile));
        s.route("getCompanySubsite", req -> ok(State.map("SITE_LIST", st.sites)));
        s.route("getDict", req -> {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> r : st.regions) {
                if (!Integer.valueOf(0).equals(r.get("pid"))) children.add(r);
            }
            return ok(State.map("SITE_LIST", st.sites, "REGION_LIST_V2", st.regions, "CHILD_REGION_LIST_V2", children));
        });
        // Once a day per user (WelcomeActivity.initPage); the days are kept.
        s.userRoute("loginLog", req -> {
            List<String> days = st.loginLogs.computeIfAbsent(req.user.id, k -> new ArrayList<>());
            String today = LocalDate.now().toString();
            if (!days.contains(today)) days.add(today);
            return ok(true);
        });

        // ---- captchas ----

        // Whether the SMS forms must show a captcha: config "captcha" 1 = picture, 2 = slider, 0 = none.
        s.route("captcha_visible", req -> ok(intConfig(st, "captcha") != 0));
        // A new picture captcha: its key and a PNG of its text.
        s.route("getPicVerify", req -> {
            int len = req.integer(4, "length", "len", "picLen", "pic_len");
            String key = st.issuePicCaptcha(len);
            String text = st.picCaptchas.get(key).value;
            return ok(State.map("key", key, "img", "data:image/png;base64," + png(text), "length", text.length()));
        });
        // Checks the typed picture text against the key; success hands out a one-time captcha for sendSmsCode.
        s.route("getCaptcha", req -> {
            String key = req.str(PIC_KEY);
            String text = req.str(PIC_TEXT);
            State.Issued issued = key == null ? null : st.picCaptchas.get(key);
            if (issued == null || !issued.valid()) return fail(400, "图形验证码已过期，请刷新");
            if (text == null || !issued.value.equalsIgnoreCase(text.trim())) return fail(400, "图形验证码错误");
            st.picCaptchas.remove(key);
            return ok(State.map("captcha", st.issueCaptchaToken()));
        });
        // The slider captcha's ticket stands for a solved slider (the Tencent service cannot be had).
        s.route("captchaTencent", req -> {
            String ticket = req.str("ticket");
            // Any non-empty ticket passes here and is never verified, unlike the Tencent captcha
            // service, which checks a ticket before it counts as solved.
            if (ticket == null || ticket.trim().isEmpty()) return fail(400, "验证失败，请重试");
            return ok(State.map("captcha", st.issueCaptchaToken()));
        });

        // ---- SMS codes ----

        // Issues a 4-digit code for (phone, code type); tests read it with StubServer.lastSmsCode.
        s.route("sendSmsCode", req -> {
            String phone = req.str(PHONE);
            int type = req.integer(State.SMS_LOGIN, SMS_TYPE);
            if (phone == null || !phone.matches(PHONE_REGEX)) return fail(400, "请输入正确的手机号");
            if (intConfig(st, "captcha") != 0 && !st.useCaptchaToken(req.str("captcha"))) {
                return fail(400, "请先完成图形验证");
            }
            State.User user = st.userByPhone(phone);
            // A logged-in caller may ask a login-type code for a new phone (ChangeAccountInfoActivity).
            if ((type == State.SMS_LOGIN && req.user == null || type == State.SMS_LOG_OFF) && user == null) {
                return fail(404, "您的手机号" + phone + "尚未注册");
            }
            if (type == State.SMS_REGISTER && user != null) return fail(400, "该手机号已注册，请直接登录");
            st.issueSmsCode(phone, type);
            return ok("短信验证码已发送");
        });

        // ---- registration and login ----

        s.route("register", req -> register(st, req, req.integer(State.TYPE_PERSON, "type", "user_type"), null));
        s.route("registerCompany", req -> {
            String company = req.str("company_name", "companyName", "company");
            if (company == null || company.trim().isEmpty()) return fail(400, "请输入企业名称");
            return register(st, req, State.TYPE_COMPANY, company.trim());
        });
        // Phone + SMS code (type 81). An unregistered phone answers 404: the app offers registration.
        s.route("phoneLogin", req -> {
            String phone = req.str(PHONE);
            if (phone == null || !phone.matches(PHONE_REGEX)) return fail(400, "请输入正确的手机号");
            if (!st.useSmsCode(phone, State.SMS_LOGIN, req.str(SMS_CODE))) return fail(400, "验证码错误或已失效");
            State.User user = st.userByPhone(phone);
            if (user == null) return fail(404, "您的手机号" + phone + "尚未注册");
            return login(st, user);
        });
        // Account (phone or username) + password. No password set answers 106 (switch to SMS login).
        s.route("pswLogin", req -> {
            String account = req.str(ACCOUNT);
            String password = req.str(PASSWORD);
            State.User user = account == null ? null : st.userByAccount(account.trim());
            if (user != null && user.password == null) return fail(106, "该账号未设置密码，请使用手机验证码登录");
            if (user == null || password == null || !user.password.equals(password)) return fail(400, "账号或密码错误");
            return login(st, user);
        });
        s.userRoute("getUserInfo", req -> ok(req.user.toBean()));

        // ---- uploads ----

        // Multipart: the first file part is kept and served back at its url (UploadImageBean {id, url}).
        s.userRoute("uploadImage", req -> {
            if (req.files.isEmpty()) return fail(400, "请选择图片");
            StubServer.FilePart part = req.files.values().iterator().next();
            State.Upload up = st.addUpload(req.user.id, part.fileName, part.contentType, part.bytes, s.baseUrl());
            return ok(State.map("id", up.id, "url", up.url));
        });
    }

    private static StubServer.Reply register(State st, StubServer.Req req, int type, String companyName) {
        String phone = req.str(PHONE);
        String username = req.str("username", "user_name", "name");
        if (username == null || username.trim().isEmpty()) return fail(400, "请输入姓名");
        if (phone == null || !phone.matches(PHONE_REGEX)) return fail(400, "请输入正确的手机号");
        if (st.userByPhone(phone) != null) return fail(400, "该手机号已注册，请直接登录");
        if (!st.useSmsCode(phone, State.SMS_REGISTER, req.str(SMS_CODE))) return fail(400, "验证码错误或已失效");
        State.User user = st.addUser(phone, null, type == State.TYPE_COMPANY ? State.TYPE_COMPANY : State.TYPE_PERSON,
                username.trim());
        user.companyName = companyName;
        return login(st, user);
    }

    private static StubServer.Reply login(State st, State.User user) {
        if (user.blockedMessage != null) return fail(10010, user.blockedMessage);
        st.newToken(user);
        return ok(user.toBean());
    }

    private static int intConfig(State st, String key) {
        Object v = st.config.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? 0 : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A small PNG showing text, base64-encoded. */
    private static String png(String text) throws IOException {
        BufferedImage img = new BufferedImage(24 * text.length() + 16, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 8, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
