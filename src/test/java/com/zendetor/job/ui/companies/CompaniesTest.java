/*
 * Robolectric tests drive the job-seeker company screens against a stub server. Most tests seed
 * the server's shared State under its lock, start the app as MainActivity, usually switch bottom
 * tabs by their titles, then click, type or call list listeners directly while awaiting the
 * expected rows, toasts or stored records. Screens opened for a result are captured with next(),
 * and answer() hands their result back, so a picker's choice reaches the list only after that
 * call. person() runs before startApp() whenever a test needs a signed-in seeker, and confirm()
 * clicks inside the most recently shown dialog.
 */
package com.zendetor.job.ui.companies;

import static com.zendetor.job.ui.StartTestViews.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsActivity;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.ui.chat.receiveinterview.ReceiveInterviewActivity;
import com.zendetor.job.ui.chat.resumedelivery.ResumeDeliveryListActivity;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.shield.ShieldCompanyActivity;
import com.zendetor.job.ui.my.person.shield.ShieldCompanySearchActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.company.list.CompanyFragment;
import com.zendetor.job.ui.person.company.list.CompanyListAdapter;
import com.zendetor.job.ui.person.report.ReportActivity;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.person.select.SingleLabelActivity;
import com.zendetor.job.ui.tools.video.VideoActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Companies for job seekers: list and filters, homepage, reports, browsing records, blocked
 *  companies, applications and interview invitations. */
@RunWith(RobolectricTestRunner.class)
public class CompaniesTest extends StubServerTestBase {

    /**
     * Shortcut to the stub server's live state. Tests both seed it and read back what the app sent
     * through it.
     */
    private State st() {
        return server.state();
    }

    /**
     * Registers a person-type user with this phone number and password, then signs them in, so the
     * app started afterwards sees a seeker session. The same number is what the report screen is
     * expected to prefill.
     */
    private State.User person() {
        State.User u = server.addUser("13900000011", "secret1", State.TYPE_PERSON, "seeker");
        signIn(u);
        return u;
    }

    /**
     * Clicks the bottom-tab label found anywhere in the main window, then looks up the fragment of
     * the given class that the tab shows.
     */
    private static <T extends Fragment> T tab(MainActivity main, String title, Class<T> cls) {
        clickText(main.getWindow().getDecorView(), title);
        return fragment(main, cls);
    }

    /** Hands a picker's result back to the screen that started it. */
    private static void answer(Activity from, Activity picker) {
        // The picker's own intent is passed as the request, with its result code and data, so
        // `from` receives it as if the picker had finished. This is why a new instance, not the
        // one that launched the picker, can be handed the result.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The company rows come from the adapter attached to the fragment's RecyclerView. getData()
     * gives the loaded companies and getViewByPosition() gives the bound row views.
     */
    private static CompanyListAdapter rows(CompanyFragment list) {
        return (CompanyListAdapter) list.binding.rl.getAdapter();
    }

    /** In the list's site-area chooser: 总站, then 东城区, confirmed; the chooser is returned to answer with. */
    private MultiWorkAreaChooseActivity pickDongcheng(MainActivity main, CompanyFragment list) {
        // Left index 1 is taken on trust as 总站. The right-hand item is found by name, so a change
        // in district order does not break the pick. The chooser is returned unanswered, so the
        // caller decides when, and to which screen, its result is delivered.
        list.binding.companyArea.cslFilter.performClick();
        MultiWorkAreaChooseActivity area = next(main, MultiWorkAreaChooseActivity.class);
        BaseQuickAdapter<?, ?> left = (BaseQuickAdapter<?, ?>) area.binding.rlLeft.getAdapter();
        left.getOnItemClickListener().onItemClick(left, area.binding.rlLeft, 1); // 总站
        BaseQuickAdapter<?, ?> right = (BaseQuickAdapter<?, ?>) area.binding.rlRight.getAdapter();
        int dongcheng = right.getData().stream().map(o -> ((MultiChooseRightBean) o).getName()).collect(Collectors.toList()).indexOf("东城区");
        right.getOnItemClickListener().onItemClick(right, area.binding.rlRight, dongcheng);
        // Click throttling is cleared so the confirm click that follows the two item clicks is not
        // dropped.
        clearClickThrottles();
        area.binding.bottomButton.btConfirm.performClick();
        return area;
    }

    /**
     * Only the newest dialog is searched, so this must run right after the action that opened it.
     */
    private static void confirm(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Fourteen companies are seeded. The first load is expected to show 10 rows, and onLoadMore()
     * brings the rest for 14. Each filter then narrows the same list: industry leaves the three
     * with subarea_id 1, the area pick leaves the two with region 110100, and welfare 包吃 leaves
     * only 星辰科技, whose welfare string holds it among comma-separated items.
     */
    @Test
    public void companyListPagesAndFiltersByIndustryAreaWelfareAndKeyword() throws Exception {
        // Seeding holds the state's monitor so any code that locks the same object sees the
        // companies whole.
        synchronized (st()) {
            st().sites.clear();
            for (int i = 0; i < 11; i++) st().addCompany("公司" + i, 736);
            st().addCompany("星辰科技", 736).putAll(State.map("subarea_id", 1, "region", 110100, "welfare", "五险一金,包吃"));
            st().addCompany("太阳科技", 736).putAll(State.map("subarea_id", 1, "region", 110100, "welfare", "包住"));
            st().addCompany("月光科技", 736).putAll(State.map("subarea_id", 1, "region", 110200));
        }
        MainActivity main = (MainActivity) startApp();
        CompanyFragment list = tab(main, "企业", CompanyFragment.class);
        await(() -> rows(list).getData().size() == 10);
        list.onLoadMore();
        await(() -> rows(list).getData().size() == 14);

        // Each filter opens a picker activity, whose result is delivered with answer() before
        // awaiting the new row count.
        list.binding.companySubarea.cslFilter.performClick();
        Activity industry = next(main, SingleLabelActivity.class);
        clickWhenShown(() -> industry.getWindow().getDecorView(), "技工专区");
        clickText(industry.getWindow().getDecorView(), "确定");
        answer(main, industry);
        await(() -> rows(list).getData().size() == 3);
        assertEquals("技工专区", list.binding.companySubarea.tvName.getText().toString());

        list.binding.companyArea.cslFilter.performClick();
        Activity area = next(main, JobRegionSelectActivity.class);
        clickText(area.getWindow().getDecorView(), "东城区");
        clickText(area.getWindow().getDecorView(), "确定");
        answer(main, area);
        await(() -> rows(list).getData().size() == 2);

        list.binding.companyWelfare.cslFilter.performClick();
        Activity welfare = next(main, MultiLabelActivity.class);
        clickText(welfare.getWindow().getDecorView(), "包吃");
        clickText(welfare.getWindow().getDecorView(), "确定");
        answer(main, welfare);
        // The row's name view must already be bound, not just the data present, before its text
        // can be read below.
        await(() -> rows(list).getData().size() == 1 && rows(list).getViewByPosition(0, com.zendetor.job.R.id.tv_company_name) != null);
        assertEquals("包吃", list.binding.companyWelfare.tvName.getText().toString());
        assertEquals("星辰科技", ((android.widget.TextView) rows(list).getViewByPosition(0, com.zendetor.job.R.id.tv_company_name)).getText().toString());

        // The expected empty list shows the keyword is combined with the filters still set. 月光科技
        // matches the text but fails the area and welfare choices.
        list.binding.edtSearch.setText("月光");
        list.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(list).getData().isEmpty());
    }

    /**
     * With two districts picked, the two companies whose regions match them are expected, out of
     * three. The filter label joins the picked names with 、 in the order they were clicked.
     */
    @Test
    public void companyListFiltersByEveryAreaPicked() throws Exception {
        synchronized (st()) {
            st().sites.clear();
            st().addCompany("星辰科技", 736).put("region", 110100);
            st().addCompany("月光科技", 736).put("region", 110200);
            st().addCompany("远山科技", 736).put("region", 110000);
        }
        MainActivity main = (MainActivity) startApp();
        CompanyFragment list = tab(main, "企业", CompanyFragment.class);
        await(() -> rows(list).getData().size() == 3);
        list.binding.companyArea.cslFilter.performClick();
        Activity area = next(main, JobRegionSelectActivity.class);
        clickText(area.getWindow().getDecorView(), "东城区");
        clickText(area.getWindow().getDecorView(), "朝阳区");
        clickText(area.getWindow().getDecorView(), "确定");
        answer(main, area);
        await(() -> rows(list).getData().size() == 2);
        assertEquals("东城区、朝阳区", list.binding.companyArea.tvName.getText().toString());
    }

    /**
     * The main screen is recreated while the area chooser is open, and the chooser's result is
     * delivered to the new instance. The expected single row shows the pick still reaches the
     * restored company page.
     */
    @Test
    public void areaPickedWhileTheMainScreenIsRecreatedFiltersTheCompanyListShown() throws Exception {
        synchronized (st()) {
            st().addCompany("星辰科技", 736).put("region", 110100);
            st().addCompany("东区物流", 737).put("region", 110200);
        }
        MainActivity main = (MainActivity) startApp();
        CompanyFragment before = tab(main, "企业", CompanyFragment.class);
        await(() -> rows(before).getData().size() == 2);
        MultiWorkAreaChooseActivity area = pickDongcheng(main, before);
        MainActivity again = (MainActivity) recreate(main); // rotated while the chooser was open
        answer(again, area);
        // The fragment is looked up again because `before` belongs to the destroyed activity and
        // no longer receives results.
        CompanyFragment list = fragment(again, CompanyFragment.class); // the page the pager restored
        await(() -> rows(list).getData().size() == 1 && "星辰科技".equals(rows(list).getData().get(0).getName()));
    }

    /**
     * On start the home page shows a sub-site OptionPicker dialog. It is kept so the site can be
     * switched later, after an area has narrowed the company list.
     */
    @Test
    public void siteSwitchDropsTheAreaPickedForTheCompanyList() throws Exception {
        synchronized (st()) {
            st().addCompany("星辰科技", 736).put("region", 110100);
            st().addCompany("东区物流", 737).put("region", 110200);
        }
        MainActivity main = (MainActivity) startApp();
        // Both conditions are needed: the latest dialog may be another type, or not yet showing,
        // right after startup.
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker && ShadowDialog.getLatestDialog().isShowing());
        OptionPicker sites = (OptionPicker) ShadowDialog.getLatestDialog(); // the home page's sub-site picker
        CompanyFragment list = tab(main, "企业", CompanyFragment.class);
        await(() -> rows(list).getData().size() == 2);
        MultiWorkAreaChooseActivity area = pickDongcheng(main, list);
        answer(main, area);
        await(() -> rows(list).getData().size() == 1 && "星辰科技".equals(rows(list).getData().get(0).getName()));

        // Choosing position 1 and pressing OK switches site. After that only 东区物流 is expected,
        // although its region was excluded by the area picked, so the area choice is dropped on
        // the switch.
        sites.setDefaultPosition(1);
        sites.getOkView().performClick(); // 东区分站: the list starts over without the area
        await(() -> rows(list).getData().size() == 1 && "东区物流".equals(rows(list).getData().get(0).getName()));
    }

    /**
     * Opening a company from the list loads its homepage and records a browse: the first stored
     * browse record has type 2 and the signed-in user's id.
     */
    @Test
    public void companyHomepageShowsInfoJobsAlbumAndPlaysVideo() throws Exception {
        State.User me = person();
        synchronized (st()) {
            Map<String, Object> c = st().addCompany("星辰科技", 736);
            c.putAll(State.map("intro", "做软件", "category", State.map("id", 1, "name", "互联网"),
                    "video", State.map("status", "FINISH", "url", "http://video.example/a.mp4", "cover", "http://img.example/c.jpg"),
                    "elegantDemeanour", Collections.singletonList(State.map("id", "9", "url", "http://img.example/1.jpg"))));
            st().addJob(c, "Java工程师", 0);
        }
        MainActivity main = (MainActivity) startApp();
        CompanyFragment list = tab(main, "企业", CompanyFragment.class);
        await(() -> rows(list).getData().size() == 1);
        rows(list).getOnItemClickListener().onItemClick(rows(list), list.binding.rl, 0);
        CompanyDetailActivity detail = next(main, CompanyDetailActivity.class);
        // The intro text and the single job row arrive together from the detail response, so both
        // are awaited before the category and album checks.
        await(() -> detail.binding.llJobs.getChildCount() == 1 && "做软件".equals(detail.binding.tvIntro.getText().toString()));
        assertEquals("互联网", detail.binding.tvInfo.getText().toString());
        assertEquals(1, detail.binding.llAlbum.getChildCount());
        assertEquals(2, st().browseRecords.get(0).get("type"));
        assertEquals(me.id, st().browseRecords.get(0).get("user_id"));

        // The video seeded with status FINISH opens in VideoActivity, which is expected to load
        // the seeded URL.
        detail.binding.tvVideo.performClick();
        VideoActivity video = next(detail, VideoActivity.class);
        assertEquals("http://video.example/a.mp4", shadowOf(video.binding.videoView).getVideoURIString());
    }

    /**
     * skipTo opens the report screen directly with job title, id 7, company name and id 3. The
     * phone field is expected to fill with the signed-in user's number.
     */
    @Test
    public void reportOfJobIsSentWithUsersContact() throws Exception {
        person();
        MainActivity main = (MainActivity) startApp();
        ReportActivity.skipTo(main, "Java工程师", 7, "星辰科技", 3);
        ReportActivity report = next(main, ReportActivity.class);
        await(() -> "13900000011".contentEquals(report.binding.etReportPhone.getText()));
        // The first radio in the reason group is picked by checking its view id.
        report.binding.rgReportType.check(report.binding.rgReportType.getChildAt(0).getId());
        report.binding.etReportDesc.setText("虚假招聘");
        report.binding.btSubmit.performClick();
        await(report::isFinishing);
        Map<String, Object> sent = st().reports.get(0);
        // The job id is expected as the string "7", not the int passed to skipTo.
        assertEquals("7", sent.get("info_id"));
        assertEquals("虚假招聘", sent.get("content"));
    }

    /**
     * Submitting with no reason picked should only show the toast. The server's report call count
     * stays at zero.
     */
    @Test
    public void emptyReportIsNotSent() throws Exception {
        person();
        MainActivity main = (MainActivity) startApp();
        ReportActivity.skipTo(main, "Java工程师", 7, "星辰科技", 3);
        ReportActivity report = next(main, ReportActivity.class);
        report.binding.btSubmit.performClick();
        await(() -> "请选择举报原因".equals(latestToast()));
        assertEquals(0, server.calls("report"));
    }

    /**
     * Two browse records of the user are seeded, one of type 1 and one of type 2. The first page
     * is expected to list one of them, and the second tab the other.
     */
    @Test
    public void browsingRecordsListBothWaysAndDelete() throws Exception {
        State.User me = person();
        synchronized (st()) {
            st().browseRecords.add(State.map("id", 50, "user_id", me.id, "company_id", 3, "name", "星辰科技", "addtime", "", "type", 1));
            st().browseRecords.add(State.map("id", 51, "user_id", me.id, "company_id", 4, "name", "月光科技", "addtime", "", "type", 2));
        }
        MainActivity main = (MainActivity) startApp();
        tab(main, "消息", MsgFragment.class).binding.tvBrowsingRecords.performClick();
        BrowsingRecordsActivity records = next(main, BrowsingRecordsActivity.class);
        BrowsingRecordsFragment viewedMe = (BrowsingRecordsFragment) records.getSupportFragmentManager().getFragments().get(0);
        await(() -> viewedMe.mAdapter.getData().size() == 1);
        clickText(records.getWindow().getDecorView(), "星辰科技");
        // The delete icon is found in the first visible row view, so the row must already be laid
        // out, which the await above implies.
        View delete = viewedMe.binding.rl.getChildAt(0).findViewById(com.zendetor.job.R.id.iv_delete_icon);
        delete.performClick();
        confirm("删除");
        await(() -> viewedMe.mAdapter.getData().isEmpty());
        // Deleting through the dialog removes the record on the server too: one of the two
        // remains.
        assertEquals(1, st().browseRecords.size());

        records.binding.tvFollowing.performClick();
        // The second page fragment is created only after its tab is clicked, so the fragment count
        // reaching two is awaited before its rows are read.
        await(() -> records.getSupportFragmentManager().getFragments().size() == 2
                && ((BrowsingRecordsFragment) records.getSupportFragmentManager().getFragments().get(1)).mAdapter.getData().size() == 1);
    }

    /**
     * A company is blocked from the shield-company search. A fresh app start must then leave its
     * job out of the home list, and unblocking from the shield list empties it.
     */
    @Test
    public void blockedCompanyLeavesJobListUntilUnblocked() throws Exception {
        person();
        synchronized (st()) {
            st().addJob(st().addCompany("星辰科技", 736), "Java工程师", 0);
            st().addJob(st().addCompany("月光科技", 736), "焊工", 0);
        }
        MainActivity main = (MainActivity) startApp();
        ShieldCompanyActivity.skipTo(tab(main, "我的", MyFragment.class));
        ShieldCompanyActivity shield = next(main, ShieldCompanyActivity.class);
        shield.binding.tvShieldCompanySearch.performClick();
        ShieldCompanySearchActivity search = next(shield, ShieldCompanySearchActivity.class);
        search.binding.etSearch.setText("星辰");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.mAdapter.getData().size() == 1);
        clickText(search.getWindow().getDecorView(), "屏蔽");
        confirm("确定");
        // After blocking, the search row's time view is expected to read 已屏蔽 instead of a date.
        await(() -> "已屏蔽".equals(statusOf(search)));

        // Starting the app again reloads the home list. Some job item must appear, and 星辰科技's
        // Java工程师 must be absent.
        HomeFragment home = tab((MainActivity) startApp(), "首页", HomeFragment.class);
        await(() -> home.mAdapter.getData().stream().anyMatch(o -> o instanceof com.zendetor.job.bean.JobBean.Items));
        assertTrue(home.mAdapter.getData().stream().noneMatch(o -> o instanceof com.zendetor.job.bean.JobBean.Items
                && "Java工程师".equals(((com.zendetor.job.bean.JobBean.Items) o).getTitle())));

        // Restarting the shield screen stands in for coming back from search. The blocked entry is
        // expected to show up there.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(shield); // back from the search
        await(() -> shield.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_shield_company_time) != null);
        String blockedAt = ((android.widget.TextView) shield.mAdapter.getViewByPosition(0, com.zendetor.job.R.id.tv_shield_company_time)).getText().toString();
        // The label must begin with 屏蔽时间： followed by today's ISO date. The assertion message
        // carries the actual text.
        assertTrue(blockedAt, blockedAt.startsWith("屏蔽时间：" + java.time.LocalDate.now()));
        clickText(shield.getWindow().getDecorView(), "解除屏蔽");
        confirm("确定");
        await(() -> shield.mAdapter.getData().isEmpty());
    }

    /**
     * Returns null while the search list has no row yet, so the await above keeps polling instead
     * of throwing.
     */
    private static String statusOf(ShieldCompanySearchActivity search) {
        View row = search.binding.rl.getChildAt(0);
        return row == null ? null : ((android.widget.TextView) row.findViewById(com.zendetor.job.R.id.tv_shield_company_time)).getText().toString();
    }

    /**
     * Two applications are seeded. Only the second points at a job stored with salary and welfare,
     * and its row must show that job's title, salary range, defaults for education and experience,
     * welfare and company.
     */
    @Test
    public void applicationsListAndDeleteOne() throws Exception {
        State.User me = person();
        synchronized (st()) {
            Map<String, Object> job = st().addJob(st().addCompany("星辰科技", 736), "焊工", 0);
            job.putAll(State.map("salary_low", 5000, "salary_high", 7000, "welfare", "包住"));
            st().applications.add(State.map("id", 60, "info_id", 7, "user_id", me.id, "title", "Java工程师"));
            st().applications.add(State.map("id", 61, "info_id", job.get("id"), "user_id", me.id, "title", "焊工"));
        }
        MainActivity main = (MainActivity) startApp();
        tab(main, "消息", MsgFragment.class).binding.tvResumeDelivery.performClick();
        ResumeDeliveryListActivity sent = next(main, ResumeDeliveryListActivity.class);
        await(() -> java.util.Arrays.asList("焊工", "5000-7000元", "学历不限", "经验不限", "包住", "星辰科技")
                .equals(com.zendetor.job.ui.StartTestViews.rowTexts(sent.mAdapter, 1))); // each row shows its job
        // A long press on row 0 asks to delete it, and confirming with 确认 leaves one row. The
        // server keeps only the application with id 61.
        sent.mAdapter.getOnItemLongClickListener().onItemLongClick(sent.mAdapter, sent.binding.rl, 0);
        confirm("确认");
        await(() -> sent.mAdapter.getData().size() == 1);
        assertEquals(61, st().applications.get(0).get("id"));
    }

    /**
     * Accepting a seeded offline interview invitation sets its accepted flag on the server.
     */
    @Test
    public void interviewInvitationIsAccepted() throws Exception {
        State.User me = person();
        synchronized (st()) {
            st().interviews.add(State.map("id", 70, "info_id", 7, "user_id", me.id, "type", "offline",
                    "date", "2026-12-20 10:00", "address", "科技园", "remark", ""));
        }
        MainActivity main = (MainActivity) startApp();
        tab(main, "消息", MsgFragment.class).binding.tvReceiveInterview.performClick();
        ReceiveInterviewActivity invites = next(main, ReceiveInterviewActivity.class);
        await(() -> invites.mAdapter.getData().size() == 1);
        // Throttling is cleared so the row click right after the list appears is not dropped.
        clearClickThrottles();
        invites.mAdapter.getOnItemClickListener().onItemClick(invites.mAdapter, invites.binding.rl, 0);
        confirm("接受");
        await(() -> Boolean.TRUE.equals(st().interviews.get(0).get("accepted")));
        // The list is expected to be fetched twice: once on opening and once after accepting.
        await(() -> "已接受面试邀请".equals(latestToast()) && server.calls("getReceiveInterviewList") == 2);
    }
}
