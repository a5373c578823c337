/*
 * Drives the login, WeChat binding, sub-account and registration screens in Robolectric against
 * the stub server of StubServerTestBase, each flow starting from the guest main screen. Each test
 * seeds users or config on server and opens a screen through openLogin or the register helpers. It
 * then fills binding views and clicks through click, which clears the click throttles first. Waits
 * go through await, on toasts, dialogs, SMS codes or the next activity. sendCode links the picture
 * captcha a screen holds to the SMS code the server records, and loggedInAs checks that
 * SystemConst ends up holding the expected user's id and token.
 */
package com.zendetor.job.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.mm.opensdk.openapi.WXStandIn;
import com.zendetor.job.SmartCaptchaActivity;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, WeChat binding, sub-account login and registration, from the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StubServerTestBase {
    /**
     * The two seeded phone numbers; a test that needs an unregistered phone types another one,
     * such as 13900000009.
     */
    static final String P1 = "13900000001", P2 = "13900000002";

    /** The login screen opened from the My tab of the guest main screen. */
    private LoginActivity openLogin() throws Exception {
        // Taps the My tab by its text, then the not-logged-in header, which starts LoginActivity;
        // next returns that started activity.
        Activity main = startApp();
        StartTestViews.clickText(main.getWindow().getDecorView(), "我的");
        click(main.findViewById(com.zendetor.job.R.id.ll_my_fragment_unlogin_top));
        LoginActivity a = next(main, LoginActivity.class);
        // Every test begins with the agreement box already ticked.
        a.binding.cbAgreement.setChecked(true);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static void click(View v) throws Exception {
        // Cleared before each click, because tests tap far faster than the screens' throttles
        // allow.
        clearClickThrottles();
        v.performClick();
    }

    private static void toast(String text) {
        // Matches either the toast's own text or, for a toast with a custom view, a TextView
        // inside that view.
        await(() -> ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || shows(ShadowToast.getLatestToast().getView(), text)));
    }

    private static boolean shows(View root, String text) {
        // A TextView matches only on exact text via contentEquals; any other view that is not a
        // group fails; a ViewGroup matches if any child does, searched depth first.
        if (root instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) root).getText());
        if (!(root instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void dialogClick(String text) {
        // Polls until the newest dialog is showing and contains the text, and only then clicks it,
        // inside the same poll; returning false keeps await waiting, so the click never lands on a
        // closed dialog.
        await(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing() || !shows(d.getWindow().getDecorView(), text)) return false;
            StartTestViews.clickText(d.getWindow().getDecorView(), text);
            return true;
        });
    }

    private void loggedInAs(Activity from, State.User u) {
        // Waits for MainActivity to start from the given screen, then compares the stored user id,
        // as the string of u.id, and the token with the seeded user's.
        next(from, MainActivity.class);
        assertEquals(String.valueOf(u.id), SystemConst.getUserId());
        assertEquals(u.token, SystemConst.getToken());
    }

    /** The screen's own picture code (picKey, not one another screen asked for later), the SMS it earns, then the login code; a wrong code shows the server's message. */
    private String sendCode(String picKey, View send, android.widget.EditText pic, String phone) throws Exception {
        // pic is null for screens without a picture-captcha field, in which case only the send
        // click happens.
        if (pic != null) pic.setText(server.picCaptcha(picKey));
        click(send);
        // A one-element array lets the lambda hand back the code it polled, since a lambda cannot
        // assign a local variable.
        String[] c = new String[1];
        // The assignment inside the condition keeps the last value polled, so c[0] holds the code
        // once it is non-null.
        await(() -> (c[0] = server.lastSmsCode(phone)) != null);
        return c[0];
    }

    @Test
    public void smsLoginWithPictureCodeAndCountdown() throws Exception {
        // No password is given, so this user can only log in by SMS.
        State.User u = server.addUser(P1, null, State.TYPE_PERSON, "alice");
        LoginActivity a = openLogin();
        // Waits until the screen has fetched its picture code and shown the captcha row;
        // mCaptchaVisible is static, so it is read from the class.
        await(() -> a.mPicCode != null && LoginActivity.mCaptchaVisible);
        a.binding.etPhone.setText(P1);
        String code = sendCode(a.mPicCode, a.binding.sms.tvSend, a.binding.etPicverify, P1);
        // After a send, the button shows a countdown ending in "s后重试" and stays disabled.
        await(() -> a.binding.sms.tvSend.getText().toString().endsWith("s后重试"));
        assertTrue(!a.binding.sms.tvSend.isEnabled());
        // Picks a code sure to differ from the real one: if the server sent 0000, the test types
        // 1111, otherwise 0000.
        a.binding.sms.etCode.setText(code.equals("0000") ? "1111" : "0000");
        click(a.binding.btPhoneLogin);
        toast("验证码错误或已失效");
        a.binding.sms.etCode.setText(code);
        click(a.binding.btPhoneLogin);
        loggedInAs(a, u);
    }

    @Test
    public void emptyOrMalformedPhoneIsRefusedBeforeSending() throws Exception {
        LoginActivity a = openLogin();
        // With the phone field still empty, the send click is refused on the device.
        click(a.binding.sms.tvSend);
        toast("请输入手机号");
        a.binding.etPhone.setText("12345");
        click(a.binding.sms.tvSend);
        toast("请输入正确的手机号");
        // Neither refusal reached the server: no captcha fetch and no SMS send were counted.
        assertEquals(0, server.calls("getCaptcha") + server.calls("sendSmsCode"));
    }

    @Test
    public void passwordLoginShowsBlockMessageThenLogsIn() throws Exception {
        State.User blocked = server.addUser(P2, "secret1", State.TYPE_PERSON, "blocked");
        // The blocked user's message is what the server returns on its login attempt.
        blocked.blockedMessage = "账号已被冻结";
        State.User ok = server.addUser(P1, "secret1", State.TYPE_COMPANY, "acme");
        LoginActivity a = openLogin();
        // tvChange switches the screen to the password form.
        click(a.binding.tvChange);
        a.binding.etAccount.setText(P2);
        a.binding.psw.etPsw.setText("secret1");
        click(a.binding.btPswLogin);
        // The block message shows in a dialog; dismissing it leaves the form filled, so only the
        // account needs retyping.
        dialogClick("知道了");
        // Typed as the username acme rather than the phone, and the test expects password login to
        // accept it.
        a.binding.etAccount.setText("acme");
        click(a.binding.btPswLogin);
        loggedInAs(a, ok);
    }

    @Test
    public void accountWithoutPasswordIsSwitchedToSmsLogin() throws Exception {
        server.addUser(P1, null, State.TYPE_PERSON, "nopsw");
        LoginActivity a = openLogin();
        click(a.binding.tvChange);
        a.binding.etAccount.setText(P1);
        // Any password will do; the account has none, so the answer is a dialog whose 去登录 button
        // switches the screen to the SMS form, as the visibility checks confirm.
        a.binding.psw.etPsw.setText("x");
        click(a.binding.btPswLogin);
        dialogClick("去登录");
        assertEquals(View.VISIBLE, a.binding.cslPhoneLogin.getVisibility());
        assertEquals(View.GONE, a.binding.cslPswLogin.getVisibility());
    }

    @Test
    public void sliderCaptchaTicketGoesWithTheSmsRequest() throws Exception {
        server.addUser(P1, null, State.TYPE_PERSON, "alice");
        // With captcha config 2, the send click opens SmartCaptchaActivity instead of asking for a
        // picture code.
        server.setConfig("captcha", 2);
        LoginActivity a = openLogin();
        await(() -> LoginActivity.mCaptchaVisible);
        a.binding.etPhone.setText(P1);
        click(a.binding.sms.tvSend);
        SmartCaptchaActivity c = next(a, SmartCaptchaActivity.class);
        // the captcha page calls its bridge with the solved slider's ticket
        ((SmartCaptchaActivity.JsBridge) shadowOf(c.binding.webview).getJavascriptInterface("jsBridge"))
                .getData("ticket-1--,--rand-1");
        // The SMS only appears after the bridge has received the ticket, and by then the captcha
        // screen must be finishing.
        await(() -> server.lastSmsCode(P1) != null);
        assertTrue(c.isFinishing());
    }

    /** WeChat sign-in of an unbound WeChat: 10011 opens the bind screen. */
    private LoginBindWechatActivity wechatToBind(LoginActivity a, String code) throws Exception {
        // The auth code given here is what the next WeChat sign-in returns; the tests expect code
        // c1 to end up as unionid-c1 on the bound user.
        WXStandIn.setNextAuthCode(code);
        click(a.binding.ivWechat);
        // The WeChat click starts an activity; its intent is used to build and set up
        // WXEntryActivity.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, wx).setup();
        LoginBindWechatActivity b = next(a, LoginBindWechatActivity.class);
        // The bind screen has an SMS form and a password form; waiting until either is visible
        // means the screen has finished setting up.
        await(() -> b.binding.cslPhoneLogin.getVisibility() == View.VISIBLE || b.binding.cslPswLogin.getVisibility() == View.VISIBLE);
        return b;
    }

    @Test
    public void unboundWechatBindsByPasswordThenLogsInDirectly() throws Exception {
        State.User u = server.addUser(P1, "secret1", State.TYPE_PERSON, "alice");
        LoginActivity a = openLogin();
        LoginBindWechatActivity b = wechatToBind(a, "c1");
        // Switches the bind screen straight to its password form.
        b.showPswLogin(true);
        b.binding.etAccount.setText(P1);
        b.binding.psw.etPsw.setText("secret1");
        click(b.binding.btPswLogin);
        // Binding finishes the bind screen; the unionid and the stored user id then show that the
        // account was bound and signed in.
        await(b::isFinishing);
        assertEquals("unionid-c1", u.wechatUnionid);
        assertEquals(String.valueOf(u.id), SystemConst.getUserId());

        // A second sign-in with the same code now finds a bound account and goes straight to the
        // main screen, with no bind screen.
        WXStandIn.setNextAuthCode("c1");
        click(a.binding.ivWechat);
        Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        loggedInAs(a, u);
    }

    @Test
    public void unboundWechatBindsBySmsCode() throws Exception {
        State.User u = server.addUser(P1, null, State.TYPE_PERSON, "alice");
        LoginActivity a = openLogin();
        LoginBindWechatActivity b = wechatToBind(a, "c2");
        await(() -> b.mPicCode != null && LoginBindWechatActivity.mCaptchaVisible);
        b.binding.etPhone.setText(P1);
        String code = sendCode(b.mPicCode, b.binding.sms.tvSend, b.binding.etPicverify, P1);
        b.binding.sms.etCode.setText(code);
        click(b.binding.btPhoneLogin);
        await(b::isFinishing);
        assertEquals("unionid-c2", u.wechatUnionid);
    }

    @Test
    public void subAccountLoginAndUnregisteredPhonePrompt() throws Exception {
        // Turns on sub-account login in the server config.
        server.setConfig("sub_account", true);
        State.User mainUser = server.addUser(P1, "secret1", State.TYPE_COMPANY, "acme");
        State.User child = server.addUser(P2, null, State.TYPE_COMPANY, "hr");
        // Links the child to the main account, whose id the login form must name.
        child.mainAccountId = mainUser.id;
        LoginActivity a = openLogin();
        click(a.binding.tvChildAccount);
        ChildAccountLoginActivity c = next(a, ChildAccountLoginActivity.class);
        c.binding.cbAgreement.setChecked(true);
        await(() -> c.mPicCode != null);
        // An unregistered phone: sending a code to it brings up a dialog that leads to the
        // account-type chooser.
        c.binding.etPhone.setText("13900000009");
        click(c.binding.sms.tvSend);
        dialogClick("前往注册");
        next(c, ChooseAccountTypeActivity.class);

        c.binding.etPhone.setText(P2);
        String code = sendCode(c.mPicCode, c.binding.sms.tvSend, c.binding.etPicverify, P2);
        await(() -> !c.binding.sms.tvSend.isEnabled()); // its "sent" toast comes before the login's
        // The child's own id is not a main account, so the first attempt gets the server's
        // not-a-sub-account message.
        c.binding.etMainAccountId.setText(String.valueOf(child.id));
        c.binding.sms.etCode.setText(code);
        click(c.binding.btChildAccountLogin);
        toast("该手机号不是此主账号的子账号");
        c.binding.etMainAccountId.setText(String.valueOf(mainUser.id));
        click(c.binding.btChildAccountLogin);
        loggedInAs(c, child);
    }

    private RegisterActivity openRegister(boolean company) throws Exception {
        // Reaches the chooser through the login screen's register link.
        LoginActivity a = openLogin();
        click(a.binding.tvRegister);
        return chooseType(a, company);
    }

    private RegisterActivity chooseType(Activity from, boolean company) throws Exception {
        // Picks the company or the person card, then waits for the register screen's picture code,
        // which sendCode needs.
        ChooseAccountTypeActivity t = next(from, ChooseAccountTypeActivity.class);
        click(company ? t.binding.company.cslType : t.binding.person.cslType);
        RegisterActivity r = next(t, RegisterActivity.class);
        r.binding.cbAgreement.setChecked(true);
        await(() -> r.mPicCode != null);
        return r;
    }

    @Test
    public void jobSeekerRegistersNewPhoneAndExistingPhoneIsOfferedLogin() throws Exception {
        // P1 is taken, so trying to register it offers to log in instead.
        server.addUser(P1, null, State.TYPE_PERSON, "alice");
        RegisterActivity r = openRegister(false);
        r.binding.etPhone.setText(P1);
        click(r.binding.msgVerify.tvSend);
        dialogClick("前往登录");
        // The dialog's button starts LoginActivity with the phone passed in its extras.
        Intent login = shadowOf(r).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(P1, login.getStringExtra("phone"));

        // Then registers the free phone P2 as a job seeker.
        r.binding.etPhone.setText(P2);
        r.binding.etName.setText("小王");
        String code = sendCode(r.mPicCode, r.binding.msgVerify.tvSend, r.binding.etPicVerify, P2);
        r.binding.msgVerify.etCode.setText(code);
        click(r.binding.btRegister);
        await(r::isFinishing);
        // The server now holds the new user, and the app is signed in as that user.
        State.User u = server.state().userByPhone(P2);
        assertEquals(State.TYPE_PERSON, u.type);
        assertEquals(String.valueOf(u.id), SystemConst.getUserId());
    }

    @Test
    public void companyRegistersWithItsName() throws Exception {
        // The company path also asks for a company name, which the server stores on the new user.
        RegisterActivity r = openRegister(true);
        r.binding.etPhone.setText(P2);
        r.binding.etName.setText("老李");
        r.binding.etCompany.setText("某某科技");
        String code = sendCode(r.mPicCode, r.binding.msgVerify.tvSend, r.binding.etPicVerify, P2);
        r.binding.msgVerify.etCode.setText(code);
        click(r.binding.btRegister);
        await(r::isFinishing);
        State.User u = server.state().userByPhone(P2);
        assertEquals(State.TYPE_COMPANY, u.type);
        assertEquals("某某科技", u.companyName);
        assertNotNull(SystemConst.getToken());
    }

    @Test
    public void registeringFromWechatBindScreenBindsTheNewAccount() throws Exception {
        // Registration started from the bind screen carries the WeChat sign-in with it, so the new
        // account ends up bound to unionid-c3 and signed in.
        LoginBindWechatActivity b = wechatToBind(openLogin(), "c3");
        click(b.binding.tvRegisterBind);
        RegisterActivity r = chooseType(b, false);
        r.binding.etPhone.setText(P2);
        r.binding.etName.setText("小王");
        r.binding.msgVerify.etCode.setText(sendCode(r.mPicCode, r.binding.msgVerify.tvSend, r.binding.etPicVerify, P2));
        click(r.binding.btRegister);
        await(r::isFinishing);
        State.User u = server.state().userByPhone(P2);
        assertEquals("unionid-c3", u.wechatUnionid);
        assertEquals(u.token, SystemConst.getToken());
    }
}
