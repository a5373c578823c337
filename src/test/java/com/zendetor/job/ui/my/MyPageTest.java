/*
 * Exercises the My tab and the account settings it leads to, for job seekers and for companies, in
 * Robolectric against the stub server. Tests seed users, resumes, config and other rows into
 * server.state() while holding its lock, then start the app signed in through openMy, which also
 * stores the host MainActivity in main. They tap views through the generated bindings and wait
 * with await on server state, SystemConst, toasts or dialogs. Screens that need SMS codes go
 * through smsCode, which reads the screen's mPicCode by reflection to fill in the picture captcha
 * first. The settings helpers share the me and settings fields, so openSettings must run before
 * anything that reads them.
 */
package com.zendetor.job.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.about.AboutUsActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;
import com.zendetor.job.ui.my.settings.AccountSettingActivity;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;
import com.zendetor.job.ui.my.settings.logoff.LogOffActivity;
import com.zendetor.job.ui.my.settings.realname.RealNameAuthActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The My tab of a job seeker: dashboard, role switch, cache, about, customer service, and the account
    settings it opens: push, logout, account info and avatar, real name, log-off, feedback; the My tab
    of a company: counters, rights, logo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every settings row on screen
public class MyPageTest extends StubServerTestBase {

    /**
     * Host activity from the last openMy call; tests start their next() lookups from it.
     */
    MainActivity main;

    /** Signs in, starts the app and opens the My tab (a job seeker's once its resume has loaded). */
    MyFragment openMy(State.User user) throws Exception {
        // Signing in before the app starts makes it open straight onto that account's My tab.
        signIn(user);
        MyFragment my = startAppOnMy();
        main = (MainActivity) my.requireActivity();
        // Only the job-seeker tab loads a resume; waiting for it keeps assertions from running
        // before the header has its data.
        if (user.type == State.TYPE_PERSON) await(() -> my.mResumeBean != null);
        return my;
    }

    static boolean dialogShows(String text) {
        // Checks once, without waiting: true only if the newest dialog is showing and has a shown
        // TextView containing the text; callers wrap it in await.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && has(d.getWindow().getDecorView(), text);
    }

    static boolean has(View v, String text) {
        // Matches by substring and only on views that are shown, descending into every ViewGroup;
        // a short phrase such as 确定切换吗 therefore matches a longer confirmation message.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void clickInDialog(String text) {
        // Clicks without waiting, so callers first confirm with dialogShows, or rely on a dialog
        // the previous step opened.
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    State.User seeker() {
        // Each call adds a passwordless job seeker on the same phone as PHONE.
        return server.addUser("13900000001", null, State.TYPE_PERSON, "小王");
    }

    @Test
    public void dashboardShowsResumeGuideBannerAndPasswordPrompt() throws Exception {
        // Seeding here, as in every such block, happens only while holding the state's lock.
        synchronized (server.state()) {
            // A guide pointing to real-name auth; the header is expected to show its prompt text.
            server.state().guides.add(State.map("message", "完成实名认证", "router", "account-real-name-auth"));
            server.state().ads.put("ad27", Collections.singletonList(State.map("title", "招聘会", "image", "", "url", "")));
        }
        // The company user has a password so it can sign in and open a chat below.
        State.User me = seeker(), hr = server.addUser("13900000031", "secret1", State.TYPE_COMPANY, "hr");
        synchronized (server.state()) { // a resume with its basic info only: a score of 30
            server.state().resumes.put(me.id, State.map("name", "小王", "works", new ArrayList<>(), "educations", new ArrayList<>(),
                    "projects", new ArrayList<>(), "trains", new ArrayList<>()));
        }
        signIn(hr);
        call(hr, "getIMUserId", "{\"id\":" + me.id + "}"); // the company opens a chat with me
        MyFragment my = openMy(me);
        await(() -> my.mHeaderPersonMyBinding.tvResumePercent.getText().toString().startsWith("您尚未实名认证"));
        await(() -> my.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeRoot.getVisibility() == View.VISIBLE
                && "30分".equals(my.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeTvResumeScoreTotal.getText().toString()));
        // me has no password, so the prompt to set one pops up.
        await(() -> dialogShows("您的账号尚未设置密码"));
        // No applications were made, while the one chat hr opened counts once.
        assertEquals("0", my.mHeaderPersonMyBinding.deliver.tvNum.getText().toString());
        assertEquals("1", my.mHeaderPersonMyBinding.communicate.tvNum.getText().toString());
    }

    @Test
    public void switchRoleLogsIntoTheCompanyAccountOfThePhone() throws Exception {
        // With this config one phone may hold both roles; the company on the same phone is what
        // the switch signs into.
        server.setConfig("one_phone_number_with_diffent_role", true);
        State.User company = server.addUser("13900000001", "secret1", State.TYPE_COMPANY, "星辰HR");
        State.User me = seeker();
        // The switch still lands in the company account even though the two passwords differ.
        me.password = "secret2";
        MyFragment my = openMy(me);
        my.mHeaderPersonMyBinding.cslMyZhaoren.performClick();
        await(() -> dialogShows("确定切换吗"));
        clickInDialog("确定");
        // Waits until the token the server issued to the company is the one the app has stored.
        await(() -> company.token != null && company.token.equals(SystemConst.getToken()));
        assertEquals(State.TYPE_COMPANY, SystemConst.getUserInfoBean().getType());
    }

    @Test
    public void clearCacheAsksThenReloads() throws Exception {
        MyFragment my = openMy(seeker());
        // Resume loads so far; after clearing the cache, a reload must raise this count.
        int before = server.calls("getResume");
        my.mFooterPersonMyBinding.clearCache.cslMenu.performClick();
        await(() -> dialogShows("是否清除缓存"));
        clickInDialog("确定");
        await(() -> server.calls("getResume") > before);
    }

    @Test
    public void aboutUsShowsVersionAndOpensAgreement() throws Exception {
        MyFragment my = openMy(seeker());
        my.mFooterPersonMyBinding.aboutUs.cslMenu.performClick();
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertTrue(about.binding.tvAboutUsVer.getText().toString().startsWith("当前版本"));
        about.binding.tvAboutUsTerms.performClick();
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customerServiceFromSettingsShowsPhoneAndCalls() throws Exception {
        // The customer-service phone the server's config hands to the service screen.
        server.setConfig("kefu_tel", "4001234567");
        MyFragment my = openMy(seeker());
        my.mFooterPersonMyBinding.accountSetting.cslMenu.performClick();
        AccountSettingActivity settings = next(main, AccountSettingActivity.class);
        // The settings rows load after the screen opens, so the row is awaited before it is
        // clicked.
        await(() -> has(settings.getWindow().getDecorView(), "联系客服"));
        StartTestViews.clickText(settings.getWindow().getDecorView(), "联系客服");
        KefuActivity kefu = next(settings, KefuActivity.class);
        assertEquals("4001234567", kefu.binding.tvPhone.getText().toString());
        kefu.binding.tvPhoneCall.performClick();
        await(() -> dialogShows("是否拨打客服电话"));
    }

    static final String PHONE = "13900000001";
    /**
     * me is the seeker that openSettings signs in, and settings is the screen it opened; later
     * steps of a test read both.
     */
    State.User me;
    AccountSettingActivity settings;

    AccountSettingActivity openSettings() throws Exception {
        // Given password secret1 before signing in; openSettings then waits for the 注销账号 row, the
        // last one, which the tall screen config keeps visible.
        me = seeker();
        me.password = "secret1";
        openMy(me).mFooterPersonMyBinding.accountSetting.cslMenu.performClick();
        AccountSettingActivity s = settings = next(main, AccountSettingActivity.class);
        await(() -> has(s.getWindow().getDecorView(), "注销账号"));
        return s;
    }

    /** The picture captcha the screen holds, then the SMS code of the phone typed into the code field. */
    void smsCode(android.app.Activity screen, android.widget.EditText pic, android.view.View send,
                 android.widget.EditText code, String phone) throws Exception {
        // Remembers the last code already sent to this phone, so a code left from an earlier send
        // is not taken for the new one.
        String last = server.lastSmsCode(phone);
        // Read by reflection from whichever screen is passed, so each screen must declare an
        // mPicCode field.
        java.lang.reflect.Field key = screen.getClass().getDeclaredField("mPicCode");
        key.setAccessible(true);
        String[] text = new String[1];
        await(() -> {
            try {
                // Until the screen's key maps to an issued captcha, text stays null and the wait
                // continues.
                State.Issued issued = server.state().picCaptchas.get((String) key.get(screen));
                return (text[0] = issued == null ? null : issued.value) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        pic.setText(text[0]);
        clearClickThrottles(); // typing took the user past the click throttles
        send.performClick();
        // Waits for a code that differs from the remembered one, then types it into the code
        // field.
        await(() -> server.lastSmsCode(phone) != null && !server.lastSmsCode(phone).equals(last));
        code.setText(server.lastSmsCode(phone));
    }

    @Test
    public void settingsSwitchPushAndLogout() throws Exception {
        AccountSettingActivity s = openSettings();
        // Push may start either on or off; turning it off asks for confirmation and turning it on
        // does not.
        boolean push = SystemConst.getPushOpen();
        StartTestViews.clickText(s.getWindow().getDecorView(), "消息推送");
        if (push) clickInDialog("确定");
        assertEquals(!push, SystemConst.getPushOpen());
        // Clicking btChatPhrase asks whether to log out; confirming clears both the app's token
        // and the server's token for me.
        s.binding.btChatPhrase.performClick();
        await(() -> dialogShows("是否退出登录"));
        clickInDialog("退出");
        await(() -> TextUtils.isEmpty(SystemConst.getToken()));
        assertNull(me.token);
    }

    @Test
    public void changeUsernameAndPhoneBySmsCodes() throws Exception {
        StartTestViews.clickText(openSettings().getWindow().getDecorView(), "账号与手机号");
        ChangeAccountInfoActivity c = next(settings, ChangeAccountInfoActivity.class);
        c.binding.etUsername.setText("王小二");
        // The username is saved on its own button, before any phone change.
        c.binding.btUsername.performClick();
        await(() -> "王小二".equals(me.username));
        // The phone field starts disabled; verifying the current phone by SMS enables it for a new
        // number.
        await(() -> !c.binding.etPhone.isEnabled());
        smsCode(c, c.binding.etPic.etVerify, c.binding.etSms.tvSend, c.binding.etSms.etCode, PHONE);
        c.binding.btSubmit.performClick();
        await(() -> c.binding.etPhone.isEnabled());
        c.binding.etPhone.setText("13700000002");
        // The second round sends a code to the new number, which the submit then saves.
        smsCode(c, c.binding.etPic.etVerify, c.binding.etSms.tvSend, c.binding.etSms.etCode, "13700000002");
        c.binding.btSubmit.performClick();
        await(() -> "13700000002".equals(me.phone));
        // Once the phone has changed, a dialog offers to update the resume's phone as well.
        await(() -> dialogShows("同步修改"));
        clickInDialog("同步修改"); // the resume's contact phone too
        await(c::isFinishing);
        assertEquals("13700000002", server.state().resumes.get(me.id).get("phone"));
    }

    @Test
    public void avatarPickedFromGalleryIsSaved() throws Exception {
        StartTestViews.clickText(openSettings().getWindow().getDecorView(), "账号与手机号");
        ChangeAccountInfoActivity c = next(settings, ChangeAccountInfoActivity.class);
        // Granting storage permissions lets the avatar tap open the picture selector.
        shadowOf(c.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the gallery's tap throttle counts from boot
        c.binding.ivAvatar.performClick();
        assertTrue(shadowOf(c).getNextStartedActivity().getComponent().getClassName().endsWith("PictureSelectorSupporterActivity"));
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        // Writes two bytes to a temporary .jpg so the chosen photo has a real path to upload.
        photo.setRealPath(java.nio.file.Files.write(java.io.File.createTempFile("avatar", ".jpg").toPath(), new byte[]{1, 2}).toString());
        // What the gallery hands back once a photo is chosen.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new java.util.ArrayList<>(Collections.singletonList(photo)));
        await(() -> "头像修改成功".equals(latestToast()));
        // The server saved an avatar path that keeps the .jpg extension.
        assertTrue(me.avatar.endsWith(".jpg"));
    }

    @Test
    public void realNameAuthWithIdNumberAndSmsCode() throws Exception {
        // Turns on the real-name auth row in settings, which asks for confirmation before opening
        // its screen.
        server.setConfig("real_name_auth", true);
        AccountSettingActivity s = openSettings();
        await(() -> has(s.getWindow().getDecorView(), "实名认证"));
        StartTestViews.clickText(s.getWindow().getDecorView(), "实名认证");
        clickInDialog("确定");
        RealNameAuthActivity r = next(s, RealNameAuthActivity.class);
        r.binding.etName.setText("王小明");
        r.binding.etCardNo.setText("11010519491231002X");
        // Waits for the current phone to load, since the SMS code is sent to it.
        await(() -> r.binding.tvCurrentPhone.getText().length() > 0);
        smsCode(r, r.binding.etPicCode, r.binding.tvSmsCodeSend, r.binding.etSmsCode, PHONE);
        r.binding.btVerify.performClick();
        await(() -> "王小明".equals(me.realName));
    }

    @Test
    public void logOffWithReasonAndSmsCodeRemovesAccount() throws Exception {
        AccountSettingActivity s = openSettings();
        StartTestViews.clickText(s.getWindow().getDecorView(), "注销账号");
        LogOffActivity l = next(s, LogOffActivity.class);
        l.binding.etLogOff.setText("不再找工作");
        // Waits for the screen's private mCurrentPhone, read by reflection, before sending the
        // code.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(l, "mCurrentPhone") != null);
        smsCode(l, l.binding.etPic.etVerify, l.binding.etSms.tvSend, l.binding.etSms.etCode, PHONE);
        l.binding.btLogOff.performClick();
        clickInDialog("确定");
        // The account is gone once the server's users map no longer holds me.id.
        await(() -> server.state().users.get(me.id) == null);
    }

    @Test
    public void logOffWithoutCaptchaSendsTheSmsCode() throws Exception {
        // With captcha config 0, the send click goes out without a picture code, so smsCode is not
        // used.
        server.setConfig("captcha", 0);
        AccountSettingActivity s = openSettings();
        StartTestViews.clickText(s.getWindow().getDecorView(), "注销账号");
        LogOffActivity l = next(s, LogOffActivity.class);
        l.binding.etLogOff.setText("不再找工作");
        await(() -> org.robolectric.util.ReflectionHelpers.getField(l, "mCurrentPhone") != null);
        l.binding.etSms.tvSend.performClick();
        await(() -> server.lastSmsCode(PHONE) != null);
    }

    @Test
    public void feedbackSentEmptyIsRefused() throws Exception {
        StartTestViews.clickText(openSettings().getWindow().getDecorView(), "意见反馈");
        next(settings, FeedBackActivity.class).binding.btSubmit.performClick();
        await(() -> "请输入意见反馈的内容".equals(latestToast()));
        // The empty form is refused on the device, and no report call reaches the server.
        assertEquals(0, server.calls("report"));
    }

    @Test
    public void feedbackReachesServer() throws Exception {
        StartTestViews.clickText(openSettings().getWindow().getDecorView(), "意见反馈");
        FeedBackActivity f = next(settings, FeedBackActivity.class);
        f.binding.etReportDesc.setText("希望多些夜班岗位");
        // Waits for the phone the screen loads, which the server then stores on the report.
        await(() -> f.getMPhone() != null);
        f.binding.btSubmit.performClick();
        await(() -> !server.state().reports.isEmpty());
        assertEquals(PHONE, server.state().reports.get(0).get("phone"));
    }

    @Test
    public void companyMyShowsCountersAndRights() throws Exception {
        State.User hr = server.addUser("13900000031", "secret1", State.TYPE_COMPANY, "hr");
        State.User viewer = seeker();
        // Marks hr as a VIP for the rights header.
        hr.isVip = true;
        synchronized (server.state()) {
            // Adding a position also yields hr's company_id, which links the browse record and the
            // application to hr's company.
            Object cid = com.zendetor.job.stubserver.PositionRoutes.addPosition(server.state(), hr, "司机").get("company_id");
            server.state().browseRecords.add(State.map("id", 1, "user_id", viewer.id, "company_id", cid, "type", 2));
            server.state().applications.add(State.map("id", 2, "user_id", viewer.id, "company_id", cid, "info_id", 0));
            // e_money 120 is expected as the balance and view_resumes 8 as the resume-package
            // count.
            server.state().companyRights.put(hr.id, State.map("meal_name", "金牌套餐", "vip_expired_at", "2027-12-31",
                    "remain_days", 300, "e_money", 120, "fair_ticket", 2, "sms_count", 5, "view_resumes", 8));
        }
        MyFragment my = openMy(hr);
        // Waits on the balance, which arrives last; the other values are read once it shows.
        await(() -> "120".contentEquals(my.mHeaderCompanyMyBinding.eBalanceHeaderCompanyMy.tvNum.getText()));
        assertEquals("金牌套餐", my.mHeaderCompanyMyBinding.layoutMyVip.tvHearderCompanyMyVipName.getText().toString());
        assertEquals("8", my.mHeaderCompanyMyBinding.resumePackageHeaderCompanyMy.tvNum.getText().toString());
        // The single seeded application and browse record give the counts of 1 checked here.
        assertEquals("1", my.mHeaderCompanyMyBinding.receiveHearderCompanyMy.tvCompanyMyMenuNum.getText().toString());
        assertEquals("1", my.mCompanySettingBeans.get(0).getValue());
    }

    @Test
    public void companyAdvisorShownFromMy() throws Exception {
        synchronized (server.state()) {
            // The advisor card the server returns to the company's My tab.
            server.state().adminCard = State.map("name", "李顾问", "headimg", "", "phone", "13700000009");
        }
        MyFragment my = openMy(server.addUser("13900000031", "secret1", State.TYPE_COMPANY, "hr"));
        // Waits for company info, so the advisor tap has data to open the service screen with.
        await(() -> my.mCompanyInfoBean != null);
        // Cleared here as well, because this click bypasses the click helper.
        clearClickThrottles();
        my.mHeaderCompanyMyBinding.cslHearderCompanyMyKefu.performClick();
        KefuActivity kefu = next(main, KefuActivity.class);
        assertEquals("专属顾问", kefu.binding.tvTitle.getText().toString());
        assertEquals("李顾问", kefu.binding.tvPhoneTitle.getText().toString());
    }

    @Test
    public void companyLogoChangedFromMy() throws Exception {
        State.User hr = server.addUser("13900000031", "secret1", State.TYPE_COMPANY, "hr");
        MyFragment[] my = {openMy(hr)};
        java.io.File picked = java.io.File.createTempFile("logo", ".jpg");
        java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
        java.util.ArrayList<Object> selected = new java.util.ArrayList<>();
        selected.add(new com.zendetor.job.bean.MediaBean(picked.getPath()));
        // What the gallery hands back after the avatar is tapped (the picker itself is the library's).
        new app.ui.my.listeners.AvatarPictureSelectedListener(my[0]).onSelector(selected);
        // Done when an upload exists and its first key matches the logo_id on the company whose
        // user_id is hr.id, so the logo was both uploaded and linked to hr's company.
        await(() -> {
            synchronized (server.state()) {
                return !server.state().uploads.isEmpty() && server.state().uploads.keySet().iterator().next().toString()
                        .equals(String.valueOf(server.state().companies.stream()
                                .filter(c -> Integer.valueOf(hr.id).equals(c.get("user_id"))).findFirst().get().get("logo_id")));
            }
        });
    }
}
