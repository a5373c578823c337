package com.zendetor.job.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.R;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.announcement.details.AnnouncementDetailActivity;
import com.zendetor.job.ui.home.announcement.list.AnnouncementListActivity;
import com.zendetor.job.ui.home.search.SearchActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;
import com.zendetor.job.ui.my.person.calvebex.CalveBexActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;
import com.zendetor.job.ui.person.job.list.JobFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A job seeker's jobs: the job list and its filters, urgent jobs, search, announcements, a job's
 *  detail and applying to it, and the starred jobs. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerJobsTest extends StubServerTestBase {
    private State.User seeker;
    private Map<String, Object> java;

    private void seed() {
        synchronized (server.state()) {
            State st = server.state();
            seeker = st.addUser("13900000001", "pw123456", State.TYPE_PERSON, "小王");
            Map<String, Object> company = st.addCompany("星辰科技", 736);
            java = st.addJob(company, "Java工程师", 0);
            st.addJob(company, "焊工", 1).put("urgent", true);
        }
    }

    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getData().stream().map(o -> o instanceof JobBean.Items ? ((JobBean.Items) o).getTitle()
                : o.getClass().getSimpleName()).collect(Collectors.toList());
    }

    private static boolean shows(android.view.View v, Class<?> cls) {
        if (cls.isInstance(v)) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), cls)) return true;
        }
        return false;
    }

    private JobFragment openJobTab() throws Exception {
        signIn(seeker);
        MainActivity main = (MainActivity) startApp();
        main.selectTab("job");
        JobFragment[] f = new JobFragment[1];
        await(() -> (f[0] = (JobFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof JobFragment).findFirst().orElse(null)) != null);
        return f[0];
    }

    @Test
    public void jobListShowsUrgentThenJobsAndKeywordFilters() throws Exception {
        seed();
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> titles(adapter).equals(Arrays.asList("Items", "Java工程师")));
        jobs.binding.title.etSearch.setText("Java");
        jobs.binding.title.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> titles(adapter).equals(Collections.singletonList("Java工程师")));
        jobs.binding.title.etSearch.setText("厨师");
        jobs.binding.title.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> adapter.getData().isEmpty());
    }

    @Test
    public void urgentJobListOpensJob() {
        seed();
        ImmediateJobListActivity.skipIntent(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ImmediateJobListActivity urgent = Robolectric.buildActivity(ImmediateJobListActivity.class, intent).setup().get();
        await(() -> urgent.mAdapter.getData().size() == 1);
        clearClickThrottles(); // no click of an earlier test throttles this one
        urgent.mAdapter.getOnItemClickListener().onItemClick(urgent.mAdapter, urgent.binding.rl, 0);
        JobDetailActivity detail = next(urgent, JobDetailActivity.class);
        await(() -> detail.mJobDetailBean != null && "焊工".equals(detail.mJobDetailBean.getTitle()));
    }

    @Test
    public void searchSuggestsRemembersAndShowsResults() throws Exception {
        seed();
        MainActivity main = (MainActivity) startApp();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        StartTestViews.clickText(main.getWindow().getDecorView(), "搜索职位/公司");
        SearchActivity search = next(main, SearchActivity.class);
        search.binding.etSearch.setText("焊");
        await(() -> search.mSuggestAdapter.getData().size() == 1);
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, search.mHistoryAdapter.getData().size());
        SearchResultActivity result = next(search, SearchResultActivity.class);
        await(() -> titles(result.mAdapter).equals(Collections.singletonList("焊工")));
    }

    @Test
    public void announcementListOpensDetail() throws Exception {
        synchronized (server.state()) {
            server.state().announcements.add(State.map("id", 5, "type", 1, "title", "春季招聘会", "content", "3月开幕"));
        }
        MainActivity main = (MainActivity) startApp();
        await(() -> main.findViewById(R.id.tv_notice_more) != null);
        main.findViewById(R.id.tv_notice_more).performClick();
        AnnouncementListActivity list = next(main, AnnouncementListActivity.class);
        await(() -> list.mAdapter.getData().size() == 1);
        list.mAdapter.getOnItemClickListener().onItemClick(list.mAdapter, list.binding.rl, 0);
        AnnouncementDetailActivity detail = next(list, AnnouncementDetailActivity.class);
        await(() -> "3月开幕".equals(detail.binding.tvContent.getText().toString()));
    }

    @Test
    public void applyFromDetailChecksResumeAndBanThenRecords() throws Exception {
        seed();
        JobFragment jobs = openJobTab();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter();
        await(() -> adapter.getData().size() == 2);
        adapter.getOnItemClickListener().onItemClick(adapter, jobs.binding.rl, 1);
        JobDetailActivity detail = next(jobs.requireActivity(), JobDetailActivity.class);
        await(() -> detail.mJobDetailBean != null);
        synchronized (server.state()) {
            server.state().resumeMissingFields.put(seeker.id, Collections.singletonList("name"));
        }
        detail.binding.title.tvRight1.performClick();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && shows(d.getWindow().getDecorView(), PerfectResumeInfoDialog.class)));
        ShadowDialog.getLatestDialog().dismiss();
        synchronized (server.state()) {
            server.state().resumeMissingFields.clear();
            server.state().applyBans.put(seeker.id, "账号已被限制投递");
        }
        detail.binding.title.tvRight1.performClick();
        await(() -> "账号已被限制投递".equals(latestToast()));
        synchronized (server.state()) {
            server.state().applyBans.clear();
        }
        detail.binding.title.tvRight1.performClick();
        await(() -> "投递成功".equals(latestToast()));
        assertEquals(java.get("company_id"), server.state().applications.get(0).get("company_id"));
    }

    @Test
    public void starredJobsListAndUnStar() throws Exception {
        seed();
        synchronized (server.state()) {
            server.state().starredJobs.put(seeker.id, new java.util.ArrayList<>(Collections.singletonList((Integer) java.get("id"))));
        }
        signIn(seeker);
        MainActivity main = (MainActivity) startApp();
        main.selectTab("mine");
        MyFragment[] my = new MyFragment[1];
        await(() -> (my[0] = (MyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof MyFragment).findFirst().orElse(null)) != null);
        my[0].mHeaderPersonMyBinding.collect.cslMenu.performClick();
        CalveBexActivity starred = next(main, CalveBexActivity.class);
        await(() -> starred.mAdapter.getData().size() == 1);
        starred.mAdapter.getOnItemLongClickListener().onItemLongClick(starred.mAdapter, starred.binding.rl, 0);
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(() -> starred.mAdapter.getData().isEmpty());
        assertTrue(server.state().starredJobs.get(seeker.id).isEmpty());
    }
}
