/*
 * Drives the home screen against the stub server. Each test seeds the server's shared state while
 * holding its lock, opens MainActivity, takes its HomeFragment, then waits on the fragment's
 * adapter and fields until the server's answers are drawn. Two helpers support this: one reads the
 * job titles out of the mixed adapter data, and one picks a row in the sub-site OptionPicker
 * dialog. With them, tests check the feed blocks, the subarea and nearby tabs, and the site switch
 * by what the list holds. The last test builds the web page activity from the intent its helper
 * starts.
 */
package com.zendetor.job.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.companysetup.WorkAddressTest;
import com.zendetor.job.ui.home.subareachoose.HomeSubareaChooseActivity;
import com.zendetor.job.ui.person.company.list.CompanyFragment;
import com.zendetor.job.ui.person.company.list.CompanyListAdapter;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home feed from the server, its subarea tabs, the sub-site switch, and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends StubServerTestBase {

    /**
     * Starts the app and returns the HomeFragment hosted by the MainActivity it opens. Every test
     * seeds the server before calling this, so the first requests the page sends already see that
     * data.
     */
    private HomeFragment openHome() throws Exception {
        return fragment((MainActivity) startApp(), HomeFragment.class);
    }

    /** Picks the site at this position in the sub-site picker the home page shows. */
    private static void pickSite(int position) {
        // The picker opens after the click or page load that asks for it, so wait until the newest
        // dialog is a showing OptionPicker. Then select the row by setting its default position
        // and confirm with its OK view.
        await(() -> ShadowDialog.getLatestDialog() instanceof OptionPicker && ShadowDialog.getLatestDialog().isShowing());
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.setDefaultPosition(position);
        picker.getOkView().performClick();
    }

    /**
     * The adapter data mixes job rows with other entries (the job tab object sits in the same
     * list), so only JobBean.Items entries are counted. The result is empty while no job rows are
     * loaded.
     */
    private static List<String> jobTitles(HomeFragment home) {
        List<String> titles = new ArrayList<>();
        for (Object o : home.mAdapter.getData()) {
            if (o instanceof JobBean.Items) titles.add(((JobBean.Items) o).getTitle());
        }
        return titles;
    }

    private void seed() {
        // Writes the shared server state while holding its monitor, so the changes count as one
        // step for any other code that locks the same object.
        synchronized (server.state()) {
            State st = server.state();
            // One banner under the ad26 key and one announcement; the feed test reads the banner
            // title back.
            st.ads.put("ad26", Collections.singletonList(State.map("title", "招聘季", "image", "", "url", "/jobs")));
            st.announcements.add(State.map("id", 1, "type", 1, "title", "春季招聘会", "content", "3月开幕"));
            // One company in site 736 with two jobs whose last addJob argument differs: 0 for
            // Java工程师, 1 for 焊工. Choosing subarea "1" therefore leaves only 焊工.
            Map<String, Object> company = st.addCompany("星辰科技", 736);
            st.addJob(company, "Java工程师", 0);
            st.addJob(company, "焊工", 1);
        }
    }

    @Test
    public void feedShowsServerBlocksAndJobs() throws Exception {
        seed();
        HomeFragment home = openHome();
        // Waits for both job rows and for the banner and notice blocks, which arrive from separate
        // answers in no fixed order.
        await(() -> jobTitles(home).size() == 2 && home.mBanner != null && home.mNotice != null);
        assertEquals("招聘季", home.mBanner.list.get(0).getTitle());
        // The job tab is an entry of the adapter data itself, not a header view.
        assertTrue(home.mAdapter.getData().contains(home.mJobTab));
        await(() -> home.mEnterpriseEntrance.getVisibility() == View.VISIBLE); // the company list answers on its own
    }

    /** Away to "my" and back: the rebuilt page binds each row with its own binder; the urgent row shows its job
     *  (title, tag, salary, labels with the urgent one first, company). */
    @Test
    public void homeRebuiltAfterTabSwitchShowsUrgentAndOtherJobs() throws Exception {
        seed();
        synchronized (server.state()) {
            // jobs.get(1) is 焊工, the second job seed adds; marking it urgent makes its row show 置顶
            // and put 急聘 first among the labels.
            server.state().jobs.get(1).put("urgent", true);
        }
        HomeFragment home = openHome();
        // Leaving for 我的 and coming back rebuilds the home page, which is the case this test
        // covers.
        StartTestViews.clickText(home.requireActivity().getWindow().getDecorView(), "我的");
        StartTestViews.clickText(home.requireActivity().getWindow().getDecorView(), "首页");
        await(() -> jobTitles(home).size() == 2);
        // mJobs.get(0) is the urgent job. Its index in the data plus the header count gives its
        // RecyclerView position, because header views come before the data rows.
        int urgent = home.mAdapter.getData().indexOf(home.mJobs.get(0));
        // Scrolling brings the row on screen so it is bound and its texts can be read.
        home.binding.rl.scrollToPosition(urgent + home.mAdapter.getHeaderLayoutCount());
        await(() -> java.util.Arrays.asList("焊工", "置顶", "面议", "急聘", "学历不限", "经验不限", "星辰科技")
                .equals(StartTestViews.rowTexts(home.mAdapter, urgent)));
    }

    @Test
    public void chosenSubareaBecomesTabThatFiltersJobs() throws Exception {
        seed();
        ActivityController<HomeSubareaChooseActivity> chooser =
                Robolectric.buildActivity(HomeSubareaChooseActivity.class).setup();
        // The subarea names come from the server, so the list must be filled before one can be
        // clicked.
        await(() -> !chooser.get().mSubareas.isEmpty());
        StartTestViews.clickText(chooser.get().getWindow().getDecorView(), "技工专区");
        chooser.get().binding.tvSave.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser.get()).getResultCode());
        // Saving returns RESULT_OK and stores the chosen subarea ids locally as "1"; the home page
        // later shows that subarea as a tab.
        assertEquals("1", SystemConst.getLocalSubareaIds());

        HomeFragment home = openHome();
        await(() -> home.mJobTab != null && home.mJobTab.list.stream().anyMatch(t -> "技工专区".equals(t.title))
                && jobTitles(home).size() == 2); // the first list is in, so it cannot follow the tab's
        // Selecting tab "1" lists that subarea's jobs, and only 焊工 was seeded with 1 as its last
        // addJob argument.
        home.selectTab("1");
        await(() -> jobTitles(home).equals(Collections.singletonList("焊工")));
    }

    /** The 附近 tab lists only the jobs around the device's location. */
    @Test
    public void nearbyTabListsTheJobsAroundTheUser() throws Exception {
        seed();
        synchronized (server.state()) {
            // Puts the Java job at 39.91, 116.41, next to the device position 39.9, 116.4 set
            // below. 焊工 has no coordinates, so the nearby list holds only Java工程师.
            server.state().jobs.get(0).putAll(State.map("lat", 39.91, "lng", 116.41));
        }
        // Both location permissions are granted so the page can read the position
        // WorkAddressTest.here sets.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WorkAddressTest.here(39.9, 116.4);
        HomeFragment home = openHome();
        await(() -> jobTitles(home).size() == 2);
        // The job tab row must be bound before its tab texts exist. Its position is its index in
        // the data plus the header count.
        home.binding.rl.scrollToPosition(home.mAdapter.getData().indexOf(home.mJobTab) + home.mAdapter.getHeaderLayoutCount());
        await(() -> {
            List<String> tabs = StartTestViews.rowTexts(home.mAdapter, home.mAdapter.getData().indexOf(home.mJobTab));
            return tabs != null && tabs.contains("附近");
        });
        StartTestViews.clickText(home.binding.rl, "附近");
        await(() -> jobTitles(home).equals(Collections.singletonList("Java工程师")));
    }

    @Test
    public void pickingSubSiteReloadsFeedForThatSiteAndTheSwitchChangesIt() throws Exception {
        seed();
        HomeFragment home = openHome();
        await(() -> jobTitles(home).size() == 2);
        // Keeps the first LiveData value so a fresh answer can be told apart from the list already
        // drawn.
        Object firstList = home.mViewModel.getJobLiveData().getValue();
        pickSite(1);
        // Picker position 1 is site 737, which has no seeded jobs, so the list empties. Position 0
        // below goes back to 736 and its two jobs.
        assertEquals(737, SystemConst.getSiteId());
        await(() -> home.mViewModel.getJobLiveData().getValue() != firstList && jobTitles(home).isEmpty()); // the site's own answer, not a page drawn before it
        StartTestViews.clickText(home.binding.rl, "切换分站"); // a chosen site can be switched again
        pickSite(0);
        assertEquals(736, SystemConst.getSiteId());
        await(() -> jobTitles(home).size() == 2);
    }

    /** The job tab and the company list ask for no site of their own: the server goes by the one picked. */
    @Test
    public void pickedSubSiteNarrowsTheJobTabAndTheCompanyList() throws Exception {
        synchronized (server.state()) {
            // Two companies in different sites with one job each, so narrowing to one site leaves
            // one title in each list.
            server.state().addJob(server.state().addCompany("星辰科技", 736), "Java工程师", 0);
            server.state().addJob(server.state().addCompany("东区物流", 737), "叉车工", 0);
        }
        MainActivity main = (MainActivity) openHome().requireActivity();
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) fragment(main, JobFragment.class).binding.rl.getAdapter();
        await(() -> jobs.getData().size() == 2); // the job tab's first list (every site), so it cannot follow the pick's
        // Picks site 737 on the home page, then moves to the job tab, which should now show only
        // 叉车工 from the 737 company.
        pickSite(1);
        main.selectTab("job");
        await(() -> jobs.getData().stream().filter(o -> o instanceof JobBean.Items).map(o -> ((JobBean.Items) o).getTitle())
                .collect(Collectors.toList()).equals(Collections.singletonList("叉车工")));
        // The company list under 企业 is narrowed by the same pick, down to 东区物流.
        StartTestViews.clickText(main.getWindow().getDecorView(), "企业");
        CompanyListAdapter companies = (CompanyListAdapter) fragment(main, CompanyFragment.class).binding.rl.getAdapter();
        await(() -> companies.getData().size() == 1 && "东区物流".equals(companies.getData().get(0).getName()));
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        // skipTo only starts the activity; the intent Robolectric records is then used to build
        // the page under test.
        WebViewActivity.skipTo(RuntimeEnvironment.getApplication(), server.baseUrl() + "agreement", "用户协议", true);
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", page.binding.title.tvTitle.getText().toString());
        // The shadow WebView records the last URL loaded, so this checks that the page loads
        // exactly the URL it was given.
        assertEquals(server.baseUrl() + "agreement", shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
