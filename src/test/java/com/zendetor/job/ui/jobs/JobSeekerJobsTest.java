/*
 * Drives a job seeker's screens against the stub server. Each test seeds one person user plus a
 * company in site 736 with a Java job and an urgent 焊工 job, then signs in and opens the app or a
 * single activity. Each screen a click starts is taken with next and driven through its views and
 * adapters. A picker's result is handed back to the screen that asked for it with receiveResult,
 * because Robolectric does not deliver activity results by itself. Assertions compare row texts
 * read from adapters with expected lists, and check the server state each action changes: stars,
 * subscriptions, resume fields and applications.
 */
package com.zendetor.job.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.R;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.companysetup.WorkAddressTest;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.person.select.JobRegionSelectActivity_new;
import com.zendetor.job.ui.person.select.MultiLabelActivity;
import com.zendetor.job.ui.person.select.MultiWorkAreaChooseActivity;
import com.zendetor.job.ui.chat.subscribe.SubscribeActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A job seeker's jobs: the job list and its filters, urgent jobs, search, announcements, a job's
 *  detail and applying to it, the starred jobs and the subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerJobsTest extends StubServerTestBase {
    /** The rows of the Java job, of 焊工 and of 焊工 as an urgent job (title, tag, salary, labels, company). */
    private static final List<String> JAVA_ROW = Arrays.asList("Java工程师", "8000-12000元", "本科", "1-3年", "五险一金", "包吃", "星辰科技");
    /**
     * Rows read as title, optional tag, salary, labels, company. 焊工 has no salary, education or
     * years seeded, so its row shows 面议, 学历不限 and 经验不限.
     */
    private static final List<String> WELDER_ROW = Arrays.asList("焊工", "面议", "学历不限", "经验不限", "星辰科技");
    /**
     * The same 焊工 job drawn as an urgent row: 置顶 sits between title and salary, and 急聘 comes
     * before the other labels.
     */
    private static final List<String> URGENT_ROW = Arrays.asList("焊工", "置顶", "面议", "急聘", "学历不限", "经验不限", "星辰科技");
    /**
     * Set by seed. signIn uses it, and the per-user server maps (stars, subscriptions, resumes,
     * bans) are keyed by its id.
     */
    private State.User seeker;
    /**
     * The Java job's server map, kept so tests can change its fields and read its id and
     * company_id.
     */
    private Map<String, Object> java;

    private void seed() {
        synchronized (server.state()) {
            State st = server.state();
            seeker = st.addUser("13900000001", "pw123456", State.TYPE_PERSON, "小王");
            Map<String, Object> company = st.addCompany("星辰科技", 736);
            java = st.addJob(company, "Java工程师", 0);
            // These fields produce JAVA_ROW. Salary 8000 to 12000 shows as 8000-12000元, edu "5" as
            // 本科, work_years "2" as 1-3年, and the welfare text splits at the comma into two
            // labels, 五险一金 and 包吃.
            java.putAll(State.map("salary_low", 8000, "salary_high", 12000, "edu", "5", "work_years", "2", "welfare", "五险一金,包吃"));
            // 焊工 is the only urgent job and has 1 as its last addJob argument.
            st.addJob(company, "焊工", 1).put("urgent", true);
        }
    }

    /**
     * Entries that are not JobBean.Items are named by their class's simple name. The urgent block
     * at the head of the list therefore reads "Items", and a whole list compares as, for example,
     * [Items, Java工程师].
     */
    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getData().stream().map(o -> o instanceof JobBean.Items ? ((JobBean.Items) o).getTitle()
                : o.getClass().getSimpleName()).collect(Collectors.toList());
    }

    /**
     * Signs in the seeker, so seed must run first, then switches MainActivity to its job tab and
     * returns that fragment.
     */
    private JobFragment openJobTab() throws Exception {
        signIn(seeker);
        MainActivity main = (MainActivity) startApp();
        main.selectTab("job");
        return fragment(main, JobFragment.class);
    }

    @Test
    public void jobListShowsUrgentThenJobsAndKeywordFilters() throws Exception {
        seed();
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        // Urgent jobs come as one block ahead of the ordinary list, so the two entries are that
        // block and the Java job.
        await(() -> titles(adapter).equals(Arrays.asList("Items", "Java工程师")));
        await(() -> URGENT_ROW.equals(StartTestViews.rowTexts(adapter, 0)) && JAVA_ROW.equals(StartTestViews.rowTexts(adapter, 1)));
        jobs.binding.title.etSearch.setText("Java");
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // does.
        jobs.binding.title.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> titles(adapter).equals(Collections.singletonList("Java工程师")));
        jobs.binding.title.etSearch.setText("厨师");
        jobs.binding.title.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword that no job matches leaves no entries at all, not even the urgent block.
        await(() -> adapter.getData().isEmpty());
    }

    @Test
    public void moreFilterPickedNarrowsTheList() throws Exception {
        seed();
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> adapter.getData().size() == 2);
        jobs.binding.jobMore.cslFilter.performClick();
        MultiLabelActivity more = next(jobs.requireActivity(), MultiLabelActivity.class);
        BaseQuickAdapter<?, ?> labels = (BaseQuickAdapter<?, ?>) more.binding.rlRight.getAdapter();
        // Each label code is "group:value". Clicking by the index of its code picks education 5
        // and welfare 五险一金, which only the Java job has.
        List<String> codes = labels.getData().stream().map(l -> ((com.zendetor.job.bean.CodeValueBean) l).getCode()).collect(Collectors.toList());
        for (String code : new String[]{"edu:5", "welfare:五险一金"}) {
            labels.getOnItemClickListener().onItemClick(labels, more.binding.rlRight, codes.indexOf(code));
        }
        more.binding.bottomButton.btConfirm.performClick();
        // Hands the picker's result code and intent back to the job list, which then reloads with
        // the filter.
        shadowOf(jobs.requireActivity()).receiveResult(more.getIntent(), shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        await(() -> titles(adapter).equals(Collections.singletonList("Java工程师")));
        // After a pick the filter's caption reads 筛选.
        assertEquals("筛选", jobs.binding.jobMore.tvName.getText().toString());
    }

    @Test
    public void nearbyListsOnlyTheJobNearTheDevice() throws Exception {
        seed();
        synchronized (server.state()) { // without sites and sub-regions the list opens the picker with 附近
            server.state().sites.clear();
            // Keeps only the top-level regions (pid 0), so no sub-regions remain.
            server.state().regions.removeIf(r -> !Integer.valueOf(0).equals(r.get("pid")));
            // The Java job at 39.9, 116.4 and the device at 39.91, 116.41 are near each other; 焊工
            // has no coordinates and drops out.
            java.putAll(State.map("lat", 39.9, "lng", 116.4));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WorkAddressTest.here(39.91, 116.41);
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> adapter.getData().size() == 2);
        jobs.binding.jobArea.cslFilter.performClick();
        JobRegionSelectActivity_new area = next(jobs.requireActivity(), JobRegionSelectActivity_new.class);
        // Chooses 附近 and confirms; the result is delivered by hand on the next line.
        area.binding.tvJobNearby.performClick();
        area.binding.bottom.btConfirm.performClick();
        shadowOf(jobs.requireActivity()).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        await(() -> titles(adapter).equals(Collections.singletonList("Java工程师")));
    }

    @Test
    public void tradeAreaPickedNarrowsTheList() throws Exception {
        seed();
        synchronized (server.state()) { // without sites and sub-regions the list opens the picker with the trade areas
            server.state().sites.clear();
            server.state().regions.removeIf(r -> !Integer.valueOf(0).equals(r.get("pid")));
            server.state().tradeAreas.add(State.map("id", 5, "name", "国贸商圈", "site_id", 736));
            server.state().tradeAreas.add(State.map("id", 6, "name", "望京商圈", "site_id", 736));
            // Only the Java job is in 望京商圈 (id 6), so choosing that area leaves it alone.
            java.put("trading_area_id", 6);
        }
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> adapter.getData().size() == 2);
        jobs.binding.jobArea.cslFilter.performClick();
        JobRegionSelectActivity_new area = next(jobs.requireActivity(), JobRegionSelectActivity_new.class);
        // Three rows: 不限 first, then the two seeded trade areas, all filled from the server before
        // one can be clicked.
        await(() -> area.binding.lvTradeArea.getChildCount() == 3);
        StartTestViews.clickText(area.binding.lvTradeArea, "望京商圈");
        area.binding.bottom.btConfirm.performClick();
        shadowOf(jobs.requireActivity()).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        await(() -> titles(adapter).equals(Collections.singletonList("Java工程师")));

        clearClickThrottles(); // reset goes back to the first trade area, 不限: every job again
        jobs.binding.jobArea.cslFilter.performClick();
        JobRegionSelectActivity_new again = next(jobs.requireActivity(), JobRegionSelectActivity_new.class);
        await(() -> again.binding.lvTradeArea.getChildCount() == 3);
        // Cancel resets the choice to 不限 and confirm sends it, so the urgent block and the Java
        // job both come back.
        again.binding.bottom.btCancel.performClick();
        again.binding.bottom.btConfirm.performClick();
        shadowOf(jobs.requireActivity()).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        await(() -> titles(adapter).equals(Arrays.asList("Items", "Java工程师")));
    }

    @Test
    public void areaPickedInASiteNarrowsTheList() throws Exception {
        seed();
        synchronized (server.state()) { // regions of the 总站 whose ids are 1 and 12
            server.state().regions.add(State.map("id", 1, "pid", 0, "site_id", 736, "value", 1, "label", "海淀区"));
            server.state().regions.add(State.map("id", 12, "pid", 0, "site_id", 736, "value", 12, "label", "西城区"));
            // Puts the Java job in 西城区, region 12, so picking that region alone keeps it and drops
            // 焊工.
            java.put("region", 12);
        }
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> adapter.getData().size() == 2);
        jobs.binding.jobArea.cslFilter.performClick();
        MultiWorkAreaChooseActivity area = next(jobs.requireActivity(), MultiWorkAreaChooseActivity.class);
        BaseQuickAdapter<?, ?> left = (BaseQuickAdapter<?, ?>) area.binding.rlLeft.getAdapter();
        left.getOnItemClickListener().onItemClick(left, area.binding.rlLeft, 1); // 总站
        BaseQuickAdapter<?, ?> right = (BaseQuickAdapter<?, ?>) area.binding.rlRight.getAdapter();
        // Finds 西城区 by its name rather than by a fixed index.
        int xicheng = right.getData().stream().map(o -> ((MultiChooseRightBean) o).getName()).collect(Collectors.toList()).indexOf("西城区");
        right.getOnItemClickListener().onItemClick(right, area.binding.rlRight, xicheng);
        // Confirm comes right after the item clicks, so the throttle is cleared to let this click
        // through.
        clearClickThrottles();
        area.binding.bottomButton.btConfirm.performClick();
        shadowOf(jobs.requireActivity()).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        await(() -> titles(adapter).equals(Collections.singletonList("Java工程师")));
    }

    @Test
    public void urgentJobListOpensJob() {
        seed();
        // skipIntent only starts the activity; the recorded intent is used to build it.
        ImmediateJobListActivity.skipIntent(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImmediateJobListActivity urgent = Robolectric.buildActivity(ImmediateJobListActivity.class, intent).setup().get();
        // Only 焊工 is urgent, so the list has exactly one row, drawn as URGENT_ROW.
        await(() -> urgent.mAdapter.getData().size() == 1 && URGENT_ROW.equals(StartTestViews.rowTexts(urgent.mAdapter, 0)));
        clearClickThrottles(); // no click of an earlier test throttles this one
        urgent.mAdapter.getOnItemClickListener().onItemClick(urgent.mAdapter, urgent.binding.rl, 0);
        JobDetailActivity detail = next(urgent, JobDetailActivity.class);
        // Clicking the row opens that job's detail, which loads 焊工 from the server.
        await(() -> detail.mJobDetailBean != null && "焊工".equals(detail.mJobDetailBean.getTitle()));
    }

    @Test
    public void searchSuggestsRemembersAndShowsResults() throws Exception {
        seed();
        MainActivity main = (MainActivity) startApp();
        // Takes the HomeFragment so the home page, with its search box, is in place before the box
        // is clicked.
        fragment(main, HomeFragment.class);
        StartTestViews.clickText(main.getWindow().getDecorView(), "搜索职位/公司");
        SearchActivity search = next(main, SearchActivity.class);
        search.binding.etSearch.setText("焊");
        // Typing 焊 brings one suggestion from the server, matching 焊工.
        await(() -> search.mSuggestAdapter.getData().size() == 1);
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching records the term in the history list before the result page opens.
        assertEquals(1, search.mHistoryAdapter.getData().size());
        SearchResultActivity result = next(search, SearchResultActivity.class);
        // The result page draws 焊工 as a plain row, without the urgent tag or label.
        await(() -> titles(result.mAdapter).equals(Collections.singletonList("焊工")) && WELDER_ROW.equals(StartTestViews.rowTexts(result.mAdapter, 0)));
    }

    @Test
    public void announcementListOpensDetail() throws Exception {
        synchronized (server.state()) {
            server.state().announcements.add(State.map("id", 5, "type", 1, "title", "春季招聘会", "content", "3月开幕"));
        }
        MainActivity main = (MainActivity) startApp();
        // The notice block's more button exists only once the home page has drawn it, so wait for
        // it before clicking.
        await(() -> main.findViewById(R.id.tv_notice_more) != null);
        main.findViewById(R.id.tv_notice_more).performClick();
        AnnouncementListActivity list = next(main, AnnouncementListActivity.class);
        await(() -> list.mAdapter.getData().size() == 1);
        list.mAdapter.getOnItemClickListener().onItemClick(list.mAdapter, list.binding.rl, 0);
        AnnouncementDetailActivity detail = next(list, AnnouncementDetailActivity.class);
        // The detail page shows the announcement's content text.
        await(() -> "3月开幕".equals(detail.binding.tvContent.getText().toString()));
    }

    /** The Java job's detail, opened from the job list. */
    private JobDetailActivity openDetail() throws Exception {
        // Needs seed to have run. It opens the Java job at adapter position 1, because position 0
        // is the urgent block.
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> adapter.getData().size() == 2);
        adapter.getOnItemClickListener().onItemClick(adapter, jobs.binding.rl, 1);
        JobDetailActivity detail = next(jobs.requireActivity(), JobDetailActivity.class);
        // The detail bean is filled by the server's answer, so wait for it before returning.
        await(() -> detail.mJobDetailBean != null);
        return detail;
    }

    @Test
    public void detailShowsInterestJobsAndBadgesAndStars() throws Exception {
        seed();
        synchronized (server.state()) {
            // auth 1 on the company leads to the 资质核验 badge showing and the real-name badge
            // staying GONE, as asserted below.
            server.state().companies.get(0).put("auth", 1);
        }
        JobDetailActivity detail = openDetail();
        java.util.function.Supplier<BaseQuickAdapter<?, ?>> interest = () -> (BaseQuickAdapter<?, ?>) detail.binding.rl.getAdapter(); // the interest answer sets a new one
        await(() -> interest.get().getData().size() == 1 && WELDER_ROW.equals(StartTestViews.rowTexts(interest.get(), 0)));
        await(() -> detail.flVerification.getVisibility() == android.view.View.VISIBLE); // the badges answer on their own
        assertEquals("资质核验", detail.tvQualificationVerification.getText().toString());
        assertEquals(android.view.View.GONE, detail.tvRealNameVerification.getVisibility());
        // ivRight2 toggles the star. The first click stars the job on the server and in the bean,
        // and the second removes it.
        detail.binding.title.ivRight2.performClick();
        // getOrDefault is used because the seeker has no starred entry until the first star is
        // saved.
        await(() -> server.state().starredJobs.getOrDefault(seeker.id, Collections.emptyList()).contains(java.get("id")));
        await(() -> detail.mJobDetailBean.isIs_star());
        detail.binding.title.ivRight2.performClick();
        await(() -> server.state().starredJobs.get(seeker.id).isEmpty());
    }

    @Test
    public void detailShowsTheJobAndItsSiteVerificationAndItsCompanyIsSubscribed() throws Exception {
        seed();
        synchronized (server.state()) {
            java.putAll(State.map("address", "朝阳区1号", "content", "开发后台服务"));
            // verification 2 together with the company address makes the detail show 实地核验 followed
            // by that address.
            server.state().companies.get(0).putAll(State.map("verification", 2, "address", "朝阳区1号"));
        }
        JobDetailActivity detail = openDetail();
        await(() -> detail.binding.tvSiteVerification.getVisibility() == android.view.View.VISIBLE);
        // The requirement line joins education and years with " · ", and welfare is shown as
        // stored, comma included.
        assertEquals(Arrays.asList("8000-12000元", "本科 · 1-3年", "五险一金,包吃", "朝阳区1号", "开发后台服务", "星辰科技", "实地核验：朝阳区1号"),
                Stream.of(detail.binding.tvSalary, detail.binding.tvRequire, detail.binding.tvWelfare, detail.binding.tvAddress,
                        detail.binding.tvContent, detail.binding.tvCompanyName, detail.binding.tvSiteVerification)
                        .map(t -> t.getText().toString()).collect(Collectors.toList()));
        detail.binding.tvCompanyName.performClick();
        CompanyDetailActivity company = next(detail, CompanyDetailActivity.class);
        StartTestViews.clickText(company.getWindow().getDecorView(), "订阅");
        await(() -> "已订阅".contentEquals(company.binding.titleCompany.tvRight1.getText()));
        // Subscribing from the company page adds the Java job's company_id to the seeker's company
        // subscriptions, and the button reads 已订阅.
        assertEquals(Collections.singletonList(java.get("company_id")), server.state().companySubscriptions.get(seeker.id));
    }

    @Test
    public void applyFromDetailSavesTheMissingFieldsThenChecksBanThenRecords() throws Exception {
        seed();
        synchronized (server.state()) { // the resume lacks the name and the education
            server.state().resumes.put(seeker.id, State.map("gender", "1", "birthday", "1998-01-01", "work_exp", "2",
                    "works", new java.util.ArrayList<>(), "educations", new java.util.ArrayList<>()));
            // An entry in applyBans makes applying fail with that text as the toast. It is cleared
            // below for the second try.
            server.state().applyBans.put(seeker.id, "账号已被限制投递");
        }
        JobDetailActivity detail = openDetail();
        // Applying with a resume that lacks name and education first shows the
        // PerfectResumeInfoDialog, so wait until a shown dialog holds one.
        detail.binding.title.tvRight1.performClick();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && StartTestViews.find(d.getWindow().getDecorView(), PerfectResumeInfoDialog.class::isInstance) != null));
        android.view.View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) StartTestViews.find(popup, android.widget.EditText.class::isInstance)).setText("王小明");
        StartTestViews.clickText(popup, "最高学历");
        com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker degree =
                (com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker) ShadowDialog.getLatestDialog();
        degree.setDefaultPosition(4); // 本科
        degree.getOkView().performClick();
        // Saving writes the missing fields to the resume before the ban is checked, so the resume
        // holds them even though this apply fails.
        StartTestViews.clickText(popup, "保存并投递");
        await(() -> "账号已被限制投递".equals(latestToast()));
        Map<String, Object> resume = server.state().resumes.get(seeker.id);
        // The name typed and edu "5", the value stored for the 本科 row at picker position 4.
        assertEquals(Arrays.asList("王小明", "5"), Arrays.asList(resume.get("name"), resume.get("edu")));
        synchronized (server.state()) {
            server.state().applyBans.clear();
        }
        // Second try: the resume is complete and no ban is left, so the application is recorded
        // under the Java job's company.
        detail.binding.title.tvRight1.performClick();
        await(() -> "投递成功".equals(latestToast()));
        assertEquals(java.get("company_id"), server.state().applications.get(0).get("company_id"));
    }

    private MyFragment openMine() throws Exception {
        signIn(seeker);
        MainActivity main = (MainActivity) startApp();
        main.selectTab("mine");
        return fragment(main, MyFragment.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mySubscriptionsSubscribeTwoPositionCategoriesAndUnsubscribeACompany() throws Exception {
        seed();
        synchronized (server.state()) {
            // The seeker already follows the Java job's company, so the subscription list opens
            // with that one row.
            server.state().companySubscriptions.put(seeker.id, new java.util.ArrayList<>(Collections.singletonList((Integer) java.get("company_id"))));
            // Subarea 0 gets 焊工 (11) and 电工 (12), and subarea 1 gets 厨师 (21), so the picker's
            // right list switches between two and one rows.
            List<Object> categories = (List<Object>) server.state().subareas.get(0).get("infoCategory");
            categories.add(State.map("id", 11, "subarea_id", 1, "name", "焊工"));
            categories.add(State.map("id", 12, "subarea_id", 1, "name", "电工"));
            ((List<Object>) server.state().subareas.get(1).get("infoCategory")).add(State.map("id", 21, "subarea_id", 2, "name", "厨师"));
        }
        MyFragment my = openMine();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) my.binding.rl.getAdapter();
        // An array lets the lambda store the row index it finds while the await condition is
        // checked.
        int[] row = new int[1];
        await(() -> (row[0] = rows.getData().stream().map(o -> ((com.zendetor.job.bean.MySettingBean) o).getName())
                .collect(Collectors.toList()).indexOf("我的订阅")) >= 0);
        clearClickThrottles();
        rows.getOnItemClickListener().onItemClick(rows, my.binding.rl, row[0]);
        SubscribeActivity subs = next(my.requireActivity(), SubscribeActivity.class);
        await(() -> subs.mAdapter.getData().size() == 1);

        StartTestViews.clickText(subs.getWindow().getDecorView(), "职位订阅");
        MultiWorkAreaChooseActivity pick = next(subs, MultiWorkAreaChooseActivity.class);
        BaseQuickAdapter<?, ?> right = (BaseQuickAdapter<?, ?>) pick.binding.rlRight.getAdapter();
        // The picker opens on the first group, whose two categories, 焊工 and 电工, show on the right.
        await(() -> right.getData().size() == 2);
        BaseQuickAdapter<?, ?> left = (BaseQuickAdapter<?, ?>) pick.binding.rlLeft.getAdapter();
        left.getOnItemClickListener().onItemClick(left, pick.binding.rlLeft, 1); // another group shows its categories
        assertEquals(1, right.getData().size());
        left.getOnItemClickListener().onItemClick(left, pick.binding.rlLeft, 0);
        // Picks 焊工 in the first group.
        right.getOnItemClickListener().onItemClick(right, pick.binding.rlRight, 0);
        right.getOnItemClickListener().onItemClick(right, pick.binding.rlRight, 1); // the second keeps the first
        right.getOnItemClickListener().onItemClick(right, pick.binding.rlRight, 1); // dropped again, to be found by search
        pick.binding.search.etSearch.setText("电");
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) pick.binding.rlSearchResult.getAdapter();
        found.getOnItemClickListener().onItemClick(found, pick.binding.rlSearchResult, 0); // 电工 joins 焊工
        // Two are chosen: 焊工 from the list and 电工 from the search result.
        assertEquals("已选(2)", pick.binding.buttomSelect.tvSeleteNum.getText().toString());
        clearClickThrottles();
        pick.binding.bottomButton.btConfirm.performClick();
        await(() -> "已保存".equals(latestToast()));
        // The saved ids are the category ids, 11 then 12, in the order they were picked.
        assertEquals(Arrays.asList(11, 12), server.state().positionSubscriptions.get(seeker.id));

        // The item child click handler is called directly with a view carrying iv_job_more's id,
        // which unsubscribes row 0's company.
        android.view.View more = new android.view.View(subs);
        more.setId(R.id.iv_job_more);
        clearClickThrottles();
        subs.mAdapter.getOnItemChildClickListener().onItemChildClick(subs.mAdapter, more, 0);
        // The row leaves the list and the company leaves the seeker's server subscriptions.
        await(() -> subs.mAdapter.getData().isEmpty());
        assertTrue(server.state().companySubscriptions.get(seeker.id).isEmpty());
    }

    @Test
    public void starredJobsListAndUnStar() throws Exception {
        seed();
        synchronized (server.state()) {
            server.state().starredJobs.put(seeker.id, new java.util.ArrayList<>(Collections.singletonList((Integer) java.get("id"))));
        }
        MyFragment my = openMine();
        // The collect entry in the 我的 header opens the starred jobs list.
        my.mHeaderPersonMyBinding.collect.cslMenu.performClick();
        CalveBexActivity starred = next(my.requireActivity(), CalveBexActivity.class);
        // The starred Java job is drawn with the same row texts as in the job list.
        await(() -> JAVA_ROW.equals(StartTestViews.rowTexts(starred.mAdapter, 0)));
        // A long press asks for confirmation, and 确认 removes the star on the server and the row
        // from the list.
        starred.mAdapter.getOnItemLongClickListener().onItemLongClick(starred.mAdapter, starred.binding.rl, 0);
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(() -> starred.mAdapter.getData().isEmpty());
        assertTrue(server.state().starredJobs.get(seeker.id).isEmpty());
    }
}
