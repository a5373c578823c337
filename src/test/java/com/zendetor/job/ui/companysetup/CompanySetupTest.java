/*
 * Drives the company-side setup screens under Robolectric against the stub server, then checks
 * what ends up in the server's shared state. Each test starts with a fresh company user signed in
 * by the @Before method. It builds an activity, taps its views and hands results back by hand with
 * receiveResult, because child screens are never really started. It polls with await until
 * asynchronous loads and saves settle, then reads the first stored company map. Some tests then
 * sign in a job seeker and open the same company's homepage to check that saved values are shown
 * there. The static helpers toast, videoTile, videoTileShowsVideo and pickVideo are used from
 * other test classes as well.
 */
package com.zendetor.job.ui.companysetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.stubserver.StubServer;
import com.zendetor.job.ui.company.guide_register.CompanyAuthenticationActivity;
import com.zendetor.job.ui.company.guide_register.AuthenticationLicenceClickListener;
import com.zendetor.job.ui.company.guide_register.CompanyBasicInfoActivity;
import com.zendetor.job.ui.company.guide_register.CompanyCompleteInfoActivity;
import com.zendetor.job.ui.company.guide_register.CompanyContractActivity;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.company.info.CompanyInfoActivity;
import com.zendetor.job.ui.my.company.verification.PlatformVerificationActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.company.list.CompanyFragment;
import com.zendetor.job.ui.person.company.list.CompanyListAdapter;
import com.zendetor.job.ui.tools.video.VideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.company.register.listener.AuthenticationPictureSelectorCallback;

/** Company register guide, complete info, company info page and platform verification. */
@RunWith(RobolectricTestRunner.class)
public class CompanySetupTest extends StubServerTestBase {

    /**
     * The company account created before each test; signIn(user) with it switches back after a
     * seeker session has replaced it.
     */
    State.User user;

    @Before
    public void company() {
        // The user must be signed in before any activity is built, so that the screens load this
        // company's data.
        user = server.addUser("13900000001", "pw123456", State.TYPE_COMPANY, "王经理");
        signIn(user);
    }

    /**
     * Tests assume the company they act on is the only one, at index 0. The lock is released on
     * return, so callers that change the map afterwards take server.state() again themselves.
     */
    Map<String, Object> stored() {
        synchronized (server.state()) {
            return server.state().companies.get(0);
        }
    }

    /** The latest toast's text (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // Robolectric records plain toast text when there is any; otherwise the text sits
        // somewhere in the toast's custom view.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // Breadth-first walk of the view tree, where the first TextView found wins. For a layout
        // holding an ImageView and then a TextView, the result is the TextView's text; with no
        // TextView at all, the result is null.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(t.getView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void registerGuideSavesBasicInfoLicenceAndContact() throws Exception {
        CompanyBasicInfoActivity basic = Robolectric.buildActivity(CompanyBasicInfoActivity.class).setup().get();
        // The private field is read by reflection; clicking before the bean has loaded would leave
        // the save without the company it belongs to.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(basic, "mCompanyBean") != null); // its save goes with the company's id
        basic.binding.companyName.edtInfoValue.setText("星辰科技有限公司");
        basic.binding.contactName.edtInfoValue.setText("王经理");
        basic.binding.button.performClick();
        // Saving is asynchronous, so the test waits until an intent is queued before asking next
        // for the complete-info screen.
        await(() -> shadowOf(basic).peekNextStartedActivity() != null);
        next(basic, CompanyCompleteInfoActivity.class);

        // The authentication step is built directly; the complete-info step in between is left
        // untouched here.
        CompanyAuthenticationActivity auth = Robolectric.buildActivity(CompanyAuthenticationActivity.class).setup().get();
        File pic = File.createTempFile("licence", ".jpg");
        Files.write(pic.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        ArrayList<MediaBean> picked = new ArrayList<>();
        picked.add(new MediaBean(pic.getPath()));
        // The picture picker UI is bypassed by calling the selector callback with one MediaBean
        // that points at the temp .jpg.
        new AuthenticationPictureSelectorCallback(new AuthenticationLicenceClickListener(auth)).onSelector(picked);
        // The tips text changing to this value is the signal that the licence upload has finished.
        await(() -> "点击更换营业执照".contentEquals(auth.binding.tvLicenceTips.getText()));
        auth.binding.button.performClick();
        await(() -> shadowOf(auth).peekNextStartedActivity() != null);
        CompanyContractActivity contract = next(auth, CompanyContractActivity.class);
        // The contact mobile is prefilled with the signed-in account's phone number from the setup
        // method.
        await(() -> "13900000001".contentEquals(contract.binding.contactMobile.edtInfoValue.getText()));
        contract.binding.contactEmail.edtInfoValue.setText("hr@xc.example");
        contract.binding.button.performClick();
        // The screen must close and show "资料已提交" before the stored company is read.
        await(contract::isFinishing);
        await(() -> "资料已提交".equals(toast()));
        Map<String, Object> c = stored();
        assertEquals("星辰科技有限公司", c.get("name"));
        assertEquals("王经理", c.get("contact_name"));
        // The uploaded licence is recorded as certificate id "1", a String.
        assertEquals("1", c.get("certificate_id"));
        assertEquals("hr@xc.example", c.get("email"));
    }

    @Test
    public void completeInfoSavesShortNameIndustryIntroWelfareAndAddressThatTheHomepageShows() throws Exception {
        // Seeds the data the pickers need: address 900 owned by this user, and category 11 under
        // the first subarea's "infoCategory".
        synchronized (server.state()) {
            server.state().addresses.add(State.map("id", 900, "user_id", user.id, "name", "总部",
                    "address", "长安街1号", "adcode", 0, "location", java.util.Arrays.asList(116.4, 39.9)));
            server.state().subareas.get(0).put("infoCategory", java.util.Arrays.asList(State.map("id", 11, "name", "物流仓储")));
        }
        CompanyCompleteInfoActivity a = Robolectric.buildActivity(CompanyCompleteInfoActivity.class).setup().get();
        // Both the company bean and the area list (two entries) must be loaded before any menu is
        // tapped.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(a, "mCompanyBean") != null
                && a.firstAreaBeanList.size() == 2);
        a.binding.includeCompanyType.cslMenu.performClick();
        CompanyChooseCategoryActivity industry = next(a, CompanyChooseCategoryActivity.class);
        await(() -> industry.binding.rlCategoryRight.getChildCount() == 1);
        industry.binding.rlCategoryRight.getChildAt(0).performClick();
        // The category screen's result is passed back by hand, because separately built activities
        // do not deliver results to each other.
        shadowOf(a).receiveResult(industry.getIntent(), Activity.RESULT_OK, shadowOf(industry).getResultIntent());
        a.binding.includeCompanyDesc.cslMenu.performClick();
        EditContentActivity intro = next(a, EditContentActivity.class);
        intro.binding.etChatPhraseEdit.setText("专注仓储物流");
        intro.binding.tvChatPhraseEditSave.performClick();
        shadowOf(a).receiveResult(intro.getIntent(), Activity.RESULT_OK, shadowOf(intro).getResultIntent());
        a.binding.includeCompanyNickname.cslMenu.performClick();
        // The nickname, welfare and map screens are not built; their results are faked with the
        // extras the activity reads: "content", "ids" and "addressId".
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("content", "星辰"));
        a.binding.includeCompanyWelfare.csl.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("ids", "五险一金,双休"));
        a.binding.includeCompanyMap.tvMapTips.performClick();
        // addressId 900 matches the seeded address, so its "address" value, "长安街1号", becomes the
        // company's address.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("addressId", 900));
        a.binding.button.performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // A successful save moves the flow on to the authentication step.
        next(a, CompanyAuthenticationActivity.class);
        Map<String, Object> c = stored();
        assertEquals("星辰", c.get("short_name"));
        assertEquals("五险一金,双休", c.get("welfare"));
        assertEquals("长安街1号", c.get("address"));
        // The category, seeded as int 11, is stored as the String "11".
        assertEquals("11", c.get("category_id"));
        assertEquals("专注仓储物流", c.get("intro"));

        CompanyDetailActivity homepage = seekerOpensTheCompany();
        await(() -> "专注仓储物流".equals(homepage.binding.tvIntro.getText().toString()));
        // The welfare list is stored comma-separated and shown on the homepage joined by two
        // spaces: "五险一金,双休" becomes "五险一金  双休".
        assertEquals("五险一金  双休", homepage.binding.tvWelfare.getText().toString());
        assertEquals("地址：长安街1号", homepage.binding.tvAddress.getText().toString());
    }

    @Test
    public void companyInfoPageEditsARowAndSavesIt() {
        CompanyInfoActivity a = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        // Waits for exactly one getCompanySubsite call, so the rows are complete before scrolling.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(a, "mCompanyBean") != null && server.calls("getCompanySubsite") == 1);
        a.binding.rl.scrollToPosition(5); // header, then the rows up to QQ
        clickWhenShown(() -> StartTestViews.laidOut(a.binding.rl), "QQ");
        // The edit screen's result is faked with "content" set to the new QQ number.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("content", "10001"));
        // Nothing is stored until the title bar's right button saves the whole page.
        a.binding.title.tvRight1.performClick();
        await(a::isFinishing);
        await(() -> "保存成功".equals(toast()));
        assertEquals("10001", stored().get("qq"));
    }

    /** A job seeker starts the app and opens the (only) company's homepage from 企业. */
    private CompanyDetailActivity seekerOpensTheCompany() throws Exception {
        // Signing in a person-type user replaces the company session; tests that go on as the
        // company must call signIn(user) again.
        signIn(server.addUser("13900000022", "secret2", State.TYPE_PERSON, "小王"));
        MainActivity seeker = (MainActivity) startApp();
        StartTestViews.clickText(seeker.getWindow().getDecorView(), "企业");
        CompanyFragment list = fragment(seeker, CompanyFragment.class);
        // The list must hold exactly one company, the one under test, before row 0 is opened.
        await(() -> ((CompanyListAdapter) list.binding.rl.getAdapter()).getData().size() == 1);
        CompanyListAdapter rows = (CompanyListAdapter) list.binding.rl.getAdapter();
        // The adapter's item listener is called directly for position 0 instead of tapping a row
        // view.
        rows.getOnItemClickListener().onItemClick(rows, list.binding.rl, 0);
        CompanyDetailActivity homepage = next(seeker, CompanyDetailActivity.class);
        return homepage;
    }

    /** The intro video's tile on the company info screen (the upload tile or the video), scrolled to and laid out; null before it loads. */
    static android.view.View videoTile(CompanyInfoActivity a) {
        // The video section is in the last item, so scrolling there first ensures the "公司视频" title
        // and its sibling rl_item list are laid out.
        a.binding.rl.scrollToPosition(a.binding.rl.getAdapter().getItemCount() - 1);
        android.view.View title = StartTestViews.find(StartTestViews.laidOut(a.binding.rl),
                v -> v instanceof android.widget.TextView && "公司视频".contentEquals(((android.widget.TextView) v).getText()));
        androidx.recyclerview.widget.RecyclerView tiles = ((android.view.View) title.getParent()).findViewById(com.zendetor.job.R.id.rl_item);
        // The video tile is at adapter position 0; it is null until that list has bound it, which
        // is why callers wrap this in await.
        androidx.recyclerview.widget.RecyclerView.ViewHolder tile = StartTestViews.laidOut(tiles).findViewHolderForAdapterPosition(0);
        return tile == null ? null : tile.itemView;
    }

    static boolean videoTileShowsVideo(CompanyInfoActivity a) {
        // A visible iv_play marks a tile that holds a video rather than the upload tile.
        android.view.View play = videoTile(a).findViewById(com.zendetor.job.R.id.iv_play);
        return play != null && play.getVisibility() == android.view.View.VISIBLE;
    }

    /** Taps the video tile and picks the file in the chooser it opens. */
    static void pickVideo(CompanyInfoActivity a, File video) {
        videoTile(a).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the My tab's rows on screen
    public void companyInfoShowsAnIntroVideoWithoutCover() throws Exception {
        MyFragment my = startAppOnMy();
        // The record is created only by the My tab's first call, so the video cannot be put into
        // it before then.
        await(() -> { // the company's record, which the My tab's first call makes
            synchronized (server.state()) {
                return !server.state().companies.isEmpty();
            }
        });
        synchronized (server.state()) { // an intro video as an upload without a cover leaves it
            stored().put("video", State.map("status", "FINISH", "url", server.baseUrl() + "intro.mp4", "cover", ""));
        }
        clickWhenShown(() -> StartTestViews.laidOut(my.binding.rl), "公司信息");
        CompanyInfoActivity a = next(my.requireActivity(), CompanyInfoActivity.class);
        // Passes only if the tile still shows the video even though the stored cover is left
        // unset.
        await(() -> videoTile(a) != null && videoTileShowsVideo(a));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the My tab's rows on screen
    public void introVideoUploadsPlaysOnTheHomepageAndIsDeleted() throws Exception {
        File video = File.createTempFile("intro", ".mp4");
        // 100,000 bytes from a Random seeded with 7 give the same content on every run; the
        // upload's bytes are compared against them byte for byte afterwards.
        byte[] bytes = new byte[100_000];
        new java.util.Random(7).nextBytes(bytes);
        Files.write(video.toPath(), bytes);
        MyFragment my = startAppOnMy();
        clickWhenShown(() -> StartTestViews.laidOut(my.binding.rl), "公司信息");
        CompanyInfoActivity a = next(my.requireActivity(), CompanyInfoActivity.class);
        await(() -> videoTile(a) != null);
        pickVideo(a, video);
        // Collects every text the dialog's label takes. The dialog is gone before the assertions
        // run, so this list is the only record that "上传中 100%" was shown.
        List<String> loading = new ArrayList<>();
        // The progress dialog is taken right after the pick; its label is found by its initial
        // text "上传中...".
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.TextView) StartTestViews.find(dialog.getWindow().getDecorView(), v -> v instanceof android.widget.TextView
                && "上传中...".contentEquals(((android.widget.TextView) v).getText()))).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence t, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence t, int start, int before, int count) {
                loading.add(t.toString());
            }

            public void afterTextChanged(android.text.Editable e) {
            }
        });
        // Requires both the video tile and a dismissed dialog, so the upload has fully finished
        // before the state is read.
        await(() -> videoTileShowsVideo(a) && !dialog.isShowing());
        assertTrue(loading.toString(), loading.contains("上传中 100%"));
        String url = (String) ((Map<?, ?>) stored().get("video")).get("url");
        synchronized (server.state()) {
            // Exactly one upload exists at this point; its URL must equal the company's stored
            // video URL, and its bytes the file's.
            State.Upload up = server.state().uploads.values().iterator().next();
            assertEquals(up.url, url);
            assertTrue(java.util.Arrays.equals(bytes, up.bytes));
        }

        CompanyDetailActivity homepage = seekerOpensTheCompany();
        // tvVideo becomes visible only once the homepage has loaded a video for the company.
        await(() -> homepage.binding.tvVideo.getVisibility() == android.view.View.VISIBLE);
        homepage.binding.tvVideo.performClick();
        VideoActivity player = next(homepage, VideoActivity.class);
        // The player must be given the same URL that the upload produced.
        assertEquals(url, shadowOf(player.binding.videoView).getVideoURIString());

        signIn(user); // the company again, on its info screen
        // A long press asks for confirmation, and "确定" deletes; the stored "video" entry and the
        // tile's play icon must then both be gone.
        videoTile(a).performLongClick();
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> stored().get("video") == null && !videoTileShowsVideo(a));

        // a signature the server did not issue: the video service refuses the upload
        server.userRoute("getVideoSignature", req -> StubServer.ok(State.map("appid", 1400000000, "signature", "not-issued")));
        // The same file is picked again, this time with the rerouted signature.
        pickVideo(a, video);
        await(() -> "上传失败：视频签名无效".equals(toast()) && !ShadowDialog.getLatestDialog().isShowing());
        // A refused upload leaves no video recorded for the company.
        assertNull(stored().get("video"));
    }

    @Test
    public void platformVerificationNeedsLicenceThenIsUnderReview() {
        // The stored company has no name or licence yet, so the status loads as "未核验".
        PlatformVerificationActivity a = Robolectric.buildActivity(PlatformVerificationActivity.class).setup().get();
        await(() -> "未核验".contentEquals(a.binding.tvStatus.getText()));
        a.binding.tvApply.performClick();
        // Applying without a company name and a licence is refused with a toast, and the status
        // stays unchanged.
        await(() -> "请先完善公司名称并上传营业执照".equals(toast()));
        Map<String, Object> c = stored();
        // Name and certificate are written straight into the stored company under the state lock,
        // in place of the guided steps.
        synchronized (server.state()) {
            c.put("name", "星辰科技");
            c.put("certificate_id", "1");
        }
        a.binding.tvApply.performClick();
        await(() -> "核验审核中".contentEquals(a.binding.tvStatus.getText()));
        assertEquals("已提交核验申请，请等待审核", toast());
        // Once the application is under review, the apply button is hidden.
        assertEquals(android.view.View.GONE, a.binding.tvApply.getVisibility());
    }
}
