/*
 * Robolectric tests that drive the company side of the app against a stub server and check the
 * company's pages. Each test first seeds the server's State with a company user, job seekers with
 * resumes, rights, applications or records. It then starts MainActivity through tab, moves between
 * pages by clicking views or calling adapter listeners directly, and polls with await until the UI
 * or the server state shows the expected result. company or setUp must run first, because the
 * helpers read hr. Tests that switch to the seeker's account reset main so that the next tab call
 * starts the app again as that user.
 */
package com.zendetor.job.ui.talent;

import static com.zendetor.job.ui.StartTestViews.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.stubserver.PositionRoutes;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat_jiedian.ChatJieDianActivity;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.company.resumes.details.remark.VelvaNorRemarkActivity;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.company.interview.CompanyReceiveInterviewActivity;
import com.zendetor.job.ui.my.company.moneymanage.CompanyMoneyManageActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.my.company.velvanor.VelvaNorSettingActivity;
import com.zendetor.job.ui.my.company.viewstar.CompanyViewResumeActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Company talent pages: talent pool, resume detail, collecting, contact, download, labels and
 *  remarks, invitations, received/viewed/starred resumes and interviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the My page's rows all on screen
@SuppressWarnings("unchecked")
public class TalentTest extends StubServerTestBase {

    /**
     * Created lazily by tab on its first call. Tests set it back to null after signing in as
     * another user, so the next tab call starts a fresh app.
     */
    private MainActivity main;
    /**
     * Set by company; myCompany, receivedDetail and the rights lookups all read its id, so company
     * must be called before them.
     */
    private State.User hr;

    private State st() {
        return server.state();
    }

    /** The company account signed in (a paid plan makes it a VIP). */
    private void company(boolean vip) {
        hr = server.addUser("13900000021", "secret1", State.TYPE_COMPANY, "hr");
        hr.companyName = "星辰科技";
        hr.isVip = vip;
        signIn(hr);
    }

    /** Its company, once the app has asked for it. */
    private Map<String, Object> myCompany() {
        // A one-element array lets the polling lambda hand the found company out, since a lambda
        // cannot assign a local variable.
        Object[] c = new Object[1];
        await(() -> {
            synchronized (st()) {
                // The lookup holds the state's lock like the seeding code does, and polls until
                // the app's request has created the company row. The match uses Integer.equals, so
                // it succeeds only when the stored user_id is an Integer of the same value.
                return (c[0] = st().companies.stream().filter(x -> Integer.valueOf(hr.id).equals(x.get("user_id"))).findFirst().orElse(null)) != null;
            }
        });
        return (Map<String, Object>) c[0];
    }

    /** A job seeker whose resume expects the category and has a work experience. */
    private State.User seeker(String phone, String name, String category) {
        State.User seeker = server.addUser(phone, "secret1", State.TYPE_PERSON, name);
        synchronized (st()) {
            // The resume is keyed by the seeker's id. works holds one entry naming the signed-in
            // company, and the other sections are empty mutable lists that tests replace or fill.
            st().resumes.put(seeker.id, State.map("name", name, "edu", "5", "info_subarea", "1", "info_category", category,
                    "works", Collections.singletonList(State.map("id", 1, "company", "星辰科技")),
                    "educations", new ArrayList<>(), "projects", new ArrayList<>(), "trains", new ArrayList<>()));
        }
        return seeker;
    }

    /** A company signed in and a job seeker with a resume; returns the seeker. */
    private State.User setUp(String seekerName) {
        company(false);
        // Category "11" is the one the talent-pool filter test later selects.
        return seeker("13900000022", seekerName, "11");
    }

    private <T extends Fragment> T tab(String title, Class<T> cls) throws Exception {
        if (main == null) main = (MainActivity) startApp();
        // Clicks the bottom tab by its title, then returns that tab's fragment from main.
        clickText(main.getWindow().getDecorView(), title);
        return fragment(main, cls);
    }

    /** The first resume of the talent pool, opened. */
    private CompanyResumeDetailActivity poolDetail() throws Exception {
        CompanyResumesFragment pool = tab("人才", CompanyResumesFragment.class);
        // Exactly one row is expected, since setUp adds a single seeker.
        await(() -> pool.mAdapter.getData().size() == 1);
        // The adapter's item listener is called directly for position 0, with the RecyclerView
        // passed as the clicked view, instead of clicking a row.
        pool.mAdapter.getOnItemClickListener().onItemClick(pool.mAdapter, pool.binding.rl, 0);
        CompanyResumeDetailActivity detail = next(main, CompanyResumeDetailActivity.class);
        // mResumeBean is set once the detail has loaded, so the tests read the page only after
        // that.
        await(() -> detail.mResumeBean != null);
        return detail;
    }

    /** The seeker's application, opened from the My page's received resumes. */
    private CompanyResumeDetailActivity receivedDetail(State.User seeker) throws Exception {
        tab("我的", MyFragment.class);
        Map<String, Object> company = myCompany();
        synchronized (st()) {
            company.put("address", "北京市朝阳区");
            // Application 500 links the seeker, a new position of hr and the company. The
            // position's title is what later tests assert as the job applied for.
            st().applications.add(State.map("id", 500, "user_id", seeker.id, "info_id", PositionRoutes.addPosition(st(), hr, "Java工程师").get("id"),
                    "company_id", company.get("id"), "title", "Java工程师"));
        }
        // The received-resumes entry appears only after the company has loaded, hence the polling
        // click.
        clickWhenShown("收到的简历");
        CompanyReceiveResumeActivity received = next(main, CompanyReceiveResumeActivity.class);
        await(() -> received.mAdapter.getData().size() == 1);
        received.mAdapter.getOnItemClickListener().onItemClick(received.mAdapter, received.binding.rl, 0);
        // The detail is started from the received-resumes activity, not from main, so the started
        // activity is looked up there.
        CompanyResumeDetailActivity detail = next(received, CompanyResumeDetailActivity.class);
        await(() -> detail.mResumeBean != null);
        return detail;
    }

    /** Clicks the My page's entry once it shows (after the company has loaded). */
    private void clickWhenShown(String text) {
        clearClickThrottles();
        await(() -> {
            try {
                // The My tab is clicked again on each poll before the entry is searched for.
                clickText(tab("我的", MyFragment.class).getView(), text); // not the message tab's entries
                return true;
            } catch (Exception e) {
                throw new AssertionError(e);
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    private static boolean dialogShows(String text) {
        // Only the latest dialog is checked, so an older dialog that is still open does not count.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        // The text matches as a substring, and only in a TextView that isShown, which requires the
        // view and all its ancestors to be visible. Buttons are TextViews, so button labels match
        // too.
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text) && v.isShown()) return true;
        // Depth-first search through every child of a ViewGroup. Views that are not groups stop
        // the loop at once.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Waits for the dialog showing the text and presses its button. */
    private static void answer(String text, String button) {
        await(() -> dialogShows(text));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    @Test
    public void talentPoolPagesAndNarrowsToTheChosenCategory() throws Exception {
        // Ten seekers in category "12" and one in "11" make eleven resumes. The first page shows
        // at least ten of them, and loading more brings the count to exactly eleven.
        company(false);
        for (int i = 0; i < 10; i++) seeker("1390000010" + i, "求职者" + i, "12");
        seeker("13900000120", "张三", "11");
        CompanyResumesFragment pool = tab("人才", CompanyResumesFragment.class);
        await(() -> pool.mAdapter.getData().size() >= 10);
        pool.mAdapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> pool.mAdapter.getData().size() == 11);

        pool.binding.resumeSubarea.cslFilter.performClick();
        // The filter opens MultiChooseActivity. Its result is then faked with receiveResult,
        // carrying the extras the pool reads.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(MultiChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // Right id "11" matches the category of only the last seeker, and left id "1" matches the
        // subarea every seeker was given.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("selectLeftIds", "1")
                .putExtra("selectRightIds", "11").putExtra("selectRightNames", "焊工"));
        // After filtering, only the seeker with category "11" remains.
        await(() -> pool.mAdapter.getData().size() == 1 && "张三".equals(pool.mAdapter.getData().get(0).getName()));
        assertEquals("焊工", pool.binding.resumeSubarea.tvName.getText().toString());
    }

    @Test
    public void searchMadeWhileTheNextPageLoadsShowsItsResult() throws Exception {
        company(false);
        for (int i = 0; i < 10; i++) seeker("1390000010" + i, "求职者" + i, "12");
        seeker("13900000120", "张三", "11");
        CompanyResumesFragment pool = tab("人才", CompanyResumesFragment.class);
        // Exactly ten rows means the eleventh resume is not on the first page.
        await(() -> pool.mAdapter.getData().size() == 10);
        pool.mAdapter.getLoadMoreModule().loadMoreToLoading();
        // Running the main looper sends the load-more request. The looper is not run again before
        // awaitAnswers, so the answer stays queued.
        ShadowLooper.idleMainLooper(); // the next page is asked for
        awaitAnswers(1);
        pool.binding.edtSearch.setText("张三");
        pool.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both answers now wait in the main queue, the page's answer first, so the search result
        // must win over the late page.
        awaitAnswers(2); // the search's answer comes after the next page's
        await(() -> pool.mAdapter.getData().size() == 1 && "张三".equals(pool.mAdapter.getData().get(0).getName()));
    }

    /** Waits, the main thread not running, until n answers wait for it (handed on by RxAndroid's main-thread scheduler). */
    private static void awaitAnswers(int n) throws InterruptedException {
        // The main thread is never run here; the queue is only inspected.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // Polls every 10 ms and fails with "timed out" after 10 seconds.
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            int answers = 0;
            // The queue's private linked list (mMessages, then each message's next) is read
            // through reflection while holding the queue's lock.
            synchronized (queue) {
                for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                    // A queued message counts as an answer when its callback's class belongs to
                    // RxAndroid's HandlerScheduler.
                    if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith("io.reactivex.android.schedulers.HandlerScheduler")) answers++;
                }
            }
            if (answers >= n) return;
        }
    }

    /**
     * The phone-screen qualifiers replace the class's tall-screen height, so the resume rows must
     * be scrolled into view.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen
    public void poolResumeShowsItsSectionsAndIsCollectedThenUncollected() throws Exception {
        State.User seeker = setUp("张三");
        synchronized (st()) {
            // One education, project and training are added so that all five section titles
            // appear.
            st().resumes.get(seeker.id).putAll(State.map("educations", Collections.singletonList(State.map("school", "北京大学")),
                    "projects", Collections.singletonList(State.map("name", "招聘系统")),
                    "trains", Collections.singletonList(State.map("agency", "达内"))));
        }
        CompanyResumeDetailActivity detail = poolDetail();
        assertEquals("张三", detail.binding.titleResumeDetail.tvTitle.getText().toString());
        assertEquals(View.GONE, detail.binding.lock.getRoot().getVisibility()); // the name is shown: not locked
        assertEquals(View.VISIBLE, detail.binding.titleResumeDetail.ivRight2.getVisibility());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) detail.binding.rl.getAdapter();
        List<String> titles = rows.getData().stream()
                .filter(o -> o instanceof ResumeTitleBean).map(o -> ((ResumeTitleBean) o).getType()).collect(Collectors.toList());
        assertEquals(Arrays.asList("基本信息", "工作经历", "教育经历", "项目经历", "培训经历"), titles);
        // The header's application and wishes come first, so position header count + 2 is the work
        // row. Scrolling makes RecyclerView bind it.
        detail.binding.rl.scrollToPosition(rows.getHeaderLayoutCount() + 2); // below the header's application and wishes
        await(() -> detail.binding.rl.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount() + 2) != null); // the work row is seen

        // ivRight2 toggles collecting. The server records a collect as a resume record of type 2
        // and removes it again on the second click.
        detail.binding.titleResumeDetail.ivRight2.performClick();
        await(() -> "已收藏".equals(detail.binding.memResumeCenter.tvCollect.getText().toString()));
        assertTrue(st().resumeRecords.stream().anyMatch(r -> r.get("type").equals(2) && r.get("resume_id").equals(seeker.id)));
        detail.binding.titleResumeDetail.ivRight2.performClick();
        await(() -> "收藏".equals(detail.binding.memResumeCenter.tvCollect.getText().toString()));
        assertTrue(st().resumeRecords.stream().noneMatch(r -> r.get("type").equals(2)));
    }

    @Test
    public void contactOffersRechargeWithoutCoinsAndIsCalledOnceCoinsCoverIt() throws Exception {
        State.User seeker = setUp("张三");
        CompanyResumeDetailActivity detail = poolDetail();
        detail.binding.bottomBt.btCall.performClick();
        // The first dialog confirms the cost of 10 coins. With no coins, the second dialog offers
        // a recharge, which opens the money page.
        answer("查看联系方式将消耗10E币", "确定");
        answer("E币不足", "去充值");
        next(detail, CompanyMoneyManageActivity.class);

        synchronized (st()) {
            // 10 coins exactly cover the 10-coin cost shown in the confirmation.
            st().companyRights.get(hr.id).put("e_money", 10); // as a paid plan leaves it
        }
        detail.binding.bottomBt.btCall.performClick();
        answer("查看联系方式将消耗10E币", "确定");
        // The call dialog shows the seeker's phone. Pressing call fires ACTION_DIAL with a tel:
        // URI, and the balance drops from 10 to 0.
        answer(seeker.phone, "呼叫");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + seeker.phone, dial.getDataString());
        assertEquals(0, st().companyRights.get(hr.id).get("e_money"));
    }

    @Test
    public void downloadChecksTheQuotaConfirmsTheCostAndSavesTheFile() throws Exception {
        company(true);
        State.User seeker = seeker("13900000022", "张三", "11");
        synchronized (st()) {
            // A VIP company with 10 coins and no downloads left.
            st().companyRights.put(hr.id, State.map("e_money", 10, "view_resumes", 0));
            st().resumes.get(seeker.id).put("educations", Collections.singletonList(State.map("id", 2, "school", "北京大学", "degree", "5", "major", "物流管理")));
        }
        CompanyResumeDetailActivity detail = poolDetail();
        detail.binding.titleResumeDetail.ivRight1.performClick();
        // The first dialog reports one download used from a remaining 0. Continuing leads to the
        // used-up dialog, and the file is still saved after it.
        answer("下载将消耗1次下载次数，剩余0次", "继续");
        answer("下载次数已用完", "确定");
        await(() -> latestToast() != null && latestToast().startsWith("已保存:"));
        // The toast prefix is 4 characters long, so substring(4) leaves the saved file's path. The
        // file is read as UTF-8.
        String saved = new String(Files.readAllBytes(new File(latestToast().substring(4)).toPath()), "UTF-8");
        assertTrue(saved, saved.contains("姓名：张三\n学历：本科\n") && saved.contains("工作经历：\n  星辰科技\n")
                && saved.contains("教育经历：\n  北京大学 · 本科 · 物流管理\n"));
        // The balance drops from 10 to 0 even though no downloads were left.
        assertEquals(0, st().companyRights.get(hr.id).get("e_money"));
    }

    @Test
    public void labelsAreManagedThenSetOnAReceivedResume() throws Exception {
        company(false);
        CompanyResumeDetailActivity detail = receivedDetail(seeker("13900000022", "张三", "11"));
        detail.binding.bottomBtReceive.marker.csl.performClick();
        VelvaNorRemarkActivity remark = next(detail, VelvaNorRemarkActivity.class);
        // With no labels yet, the remark page shows its empty-label text, and clicking it opens
        // the label settings.
        await(() -> remark.binding.tvRemarkLabelEmpty.getVisibility() == View.VISIBLE);
        remark.binding.tvRemarkLabelEmpty.performClick();
        VelvaNorSettingActivity labels = next(remark, VelvaNorSettingActivity.class);
        for (String name : new String[]{"优秀", "待定"}) {
            // before is captured on each pass so the lambda can wait for that pass's single
            // addition.
            int before = labels.mItems.size();
            labels.binding.edtVelvaNorName.setText(name);
            labels.binding.btVelvaNorAdd.performClick();
            await(() -> labels.mItems.size() == before + 1);
        }
        clickText(labels.binding.labelsVelvaNor, "待定");
        // Deleting a label asks for confirmation first, and one of the two labels remains.
        answer("确定删除标签【待定】吗", "删除");
        await(() -> labels.mItems.size() == 1);

        // The settings page's finish is faked by delivering RESULT_OK for the intent that started
        // it, which makes the remark page reload its labels.
        shadowOf(remark).receiveResult(labels.getIntent(), Activity.RESULT_OK, null);
        await(() -> remark.mLabels.size() == 1);
        clickText(remark.binding.labelsRemark, "优秀");
        remark.binding.btRemarkSave.performClick();
        await(remark::isFinishing);
        // The saved remark is keyed "hrId:resumeId" and stores the chosen label's id as a string.
        assertEquals(String.valueOf(labels.mItems.get(0).getId()),
                st().resumeRemarks.get(hr.id + ":" + detail.mId).get("label_ids"));
    }

    @Test
    public void receivedResumeInvitesToCompleteItAndToAVideoInterviewThatBothSidesList() throws Exception {
        company(false);
        State.User seeker = seeker("13900000022", "张三", "11");
        synchronized (st()) {
            // Birthday and work experience feed the age and experience text of the company's
            // interview list.
            st().resumes.get(seeker.id).putAll(State.map("birthday", "1995-03-01", "work_exp", "2"));
        }
        // Turning on this server config makes the interview dialog offer a video interview.
        server.setConfig("vip_company_video_interview_enable_flag", true);
        CompanyResumeDetailActivity detail = receivedDetail(seeker);
        detail.binding.bottomBtReceive.complete.csl.performClick();
        InviteCompleteResumeActivity invite = next(detail, InviteCompleteResumeActivity.class);
        invite.binding.btInviteSend.performClick();
        await(invite::isFinishing);
        // Sending without changing anything stores these default fields.
        assertEquals("edu,project,cert,skill", st().completeInvites.get(0).get("fields"));

        detail.binding.bottomBtReceive.interview.csl.performClick();
        answer("选择面试方式", "视频面试");
        await(() -> dialogShows("邀请面试"));
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // The time field opens a date picker. Its positive button then opens a time picker, whose
        // positive button completes the time before the invite popup is confirmed.
        clickText(popup.getWindow().getDecorView(), "请选择面试时间");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // date
        // The date picker's positive button opens a TimePickerDialog. The next line accepts it
        // with its positive button.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "面试邀请已发送".equals(latestToast()));
        assertEquals("Java工程师", st().interviews.get(0).get("title")); // the job applied for

        clickWhenShown("面试邀请");
        CompanyReceiveInterviewActivity interviews = next(main, CompanyReceiveInterviewActivity.class);
        await(() -> interviews.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_interview_info) != null);
        // The expected age is only the difference in calendar years from 1995.
        assertEquals((java.time.LocalDate.now().getYear() - 1995) + "岁 · 本科 · 1-3年",
                ((TextView) interviews.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_interview_info)).getText().toString());
        assertTrue(interviews.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_video_state).isShown());

        // Signing in as the seeker and clearing main makes tab start a new app under that account.
        signIn(seeker); // the job seeker's invitations show it, and contacting the company opens the chat about the job
        main = null;
        tab("消息", MsgFragment.class).binding.tvReceiveInterview.performClick();
        ReceiveInterviewActivity received = next(main, ReceiveInterviewActivity.class);
        await(() -> received.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_job_title) != null);
        String invitation = ((TextView) received.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_job_title)).getText().toString();
        // The invitation shows the interview kind and the chosen date, with the hour and :00
        // minutes.
        assertTrue(invitation, invitation.matches("视频面试\n时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:00"));
        clearClickThrottles();
        clickText(received.binding.rl, "联系企业");
        next(received, ChatJieDianActivity.class);
    }

    @Test
    public void openedResumeIsListedInTheSeekersViewedMe() throws Exception {
        State.User seeker = setUp("张三");
        // Opening the pool detail is enough for the server to record that the company viewed the
        // seeker.
        poolDetail();
        signIn(seeker);
        main = null;
        tab("消息", MsgFragment.class).binding.tvBrowsingRecords.performClick();
        BrowsingRecordsActivity records = next(main, BrowsingRecordsActivity.class);
        // The first fragment of the records page is the viewed-me list, which must show the
        // company's name.
        BrowsingRecordsFragment viewedMe = (BrowsingRecordsFragment) records.getSupportFragmentManager().getFragments().get(0);
        await(() -> viewedMe.mAdapter.getData().size() == 1 && "星辰科技".equals(viewedMe.mAdapter.getData().get(0).getName()));
    }

    @Test
    public void viewedStarredAndWhoViewedTheCompanyAreListed() throws Exception {
        company(false);
        State.User seeker = seeker("13900000022", "张三", "11");
        tab("我的", MyFragment.class);
        Map<String, Object> company = myCompany();
        synchronized (st()) {
            // Types 1 and 2 are a viewed and a collected resume record, and the browse record has
            // the company viewing the seeker. Together they give each of the three tabs one row.
            st().resumeRecords.add(State.map("company_user", hr.id, "resume_id", seeker.id, "type", 1));
            st().resumeRecords.add(State.map("company_user", hr.id, "resume_id", seeker.id, "type", 2));
            st().browseRecords.add(State.map("id", 9, "user_id", seeker.id, "company_id", company.get("id"),
                    "name", "星辰科技", "addtime", "2026-01-02", "type", 2));
        }
        clickWhenShown("查看的简历");
        CompanyViewResumeActivity records = next(main, CompanyViewResumeActivity.class);
        // null stands for the tab shown on opening. The other two tabs are clicked, and each must
        // list the seeker alone.
        for (View tab : new View[]{null, records.binding.tvTab2, records.binding.tvTab3}) {
            if (tab != null) tab.performClick();
            await(() -> records.mAdapter.getData().size() == 1 && "张三".equals(records.mAdapter.getData().get(0).getName()));
        }
    }

    @Test
    public void receivedApplicationOpensDetailAndSavesAnEmptyRemark() throws Exception {
        company(false);
        CompanyResumeDetailActivity detail = receivedDetail(seeker("13900000022", "张三", "11"));
        assertEquals("张三", detail.binding.titleChatResume.tvName.getText().toString());
        // A detail opened from an application hides the pool's title bar and bottom buttons, and
        // shows the chat-style title with the seeker's name instead.
        assertFalse(detail.binding.titleResumeDetail.getRoot().isShown() || detail.binding.bottomBt.getRoot().isShown());
        await(() -> detail.mHeaderResumeDetailBinding.tvApplyPosition.isShown());
        assertEquals("Java工程师", detail.mHeaderResumeDetailBinding.tvApplyPosition.getText().toString());
        detail.binding.bottomBtReceive.marker.csl.performClick();
        VelvaNorRemarkActivity remark = next(detail, VelvaNorRemarkActivity.class);
        // Saving without typing anything still stores a remark, as an empty string.
        remark.binding.btRemarkSave.performClick();
        await(remark::isFinishing);
        assertEquals("", st().resumeRemarks.get(hr.id + ":" + detail.mId).get("remark"));
    }
}
