package com.zendetor.job.ui.positions;

import static com.zendetor.job.ui.StartTestViews.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.BottomChooseReleaseEvent;
import com.zendetor.job.stubserver.PositionRoutes;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.RefreshPositionActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A company's positions: release, edit, the hiring / top / stopped lists, refresh and top. */
@RunWith(RobolectricTestRunner.class)
public class PositionsTest extends StubServerTestBase {

    private State.User company;

    /** Signs a company in (with one position when title is given) and opens its positions tab. */
    private CompanyPositionsFragment positions(String title) throws Exception {
        company = server.addUser("13900000021", "secret1", State.TYPE_COMPANY, "acme");
        company.companyName = "acme";
        if (title != null) synchronized (server.state()) { PositionRoutes.addPosition(server.state(), company, title); }
        signIn(company);
        MainActivity main = (MainActivity) startApp();
        clickText(main.getWindow().getDecorView(), "职位");
        Object[] f = new Object[1];
        await(() -> (f[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(CompanyPositionsFragment.class::isInstance).findFirst().orElse(null)) != null);
        return (CompanyPositionsFragment) f[0];
    }

    /** The page of that status once its rows arrived. */
    private static PositionsPageFragment page(CompanyPositionsFragment tab, int index, int rows) {
        tab.binding.rl.viewPager2.setCurrentItem(index, false);
        await(() -> tab.mPages[index] != null && tab.mPages[index].mAdapter != null
                && tab.mPages[index].mAdapter.getData().size() == rows && (rows == 0 || tab.mPages[index].binding.rl.getChildCount() == rows));
        return tab.mPages[index];
    }

    private static void set(Object o, Object... kv) throws Exception {
        for (int i = 0; i < kv.length; i += 2) {
            java.lang.reflect.Field f = CompanyPositionReleaseActivity.class.getDeclaredField((String) kv[i]);
            f.setAccessible(true);
            f.set(o, kv[i + 1]);
        }
    }

    /** The release form filled as its pickers fill it, except the name. */
    private CompanyPositionReleaseActivity form(CompanyPositionsFragment tab) throws Exception {
        tab.binding.rl.tvRelease.performClick();
        CompanyPositionReleaseActivity r = next(tab.getActivity(), CompanyPositionReleaseActivity.class);
        java.lang.reflect.Field company = CompanyPositionReleaseActivity.class.getDeclaredField("mCompanyBean");
        company.setAccessible(true);
        await(() -> { try { return company.get(r) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        set(r, "mPreTitle", "acme", "mPositionLeftId", "10", "mPositionRightId", "11", "mWorkTypeCode", "1",
                "mLow", "3000", "mHigh", "5000", "mPositionDesc", "搬运货物", "mRegionId", "110100");
        LiveEventBus.get(BottomChooseReleaseEvent.class).post(new BottomChooseReleaseEvent(false, 2, "1", "高中", "1", "一年"));
        r.binding.salaryRange.tvInfoValue.setText("3000-5000元/月");
        r.binding.positionArea.tvInfoValue.setText("北京市-东城区");
        r.binding.positionWorkAddress.edtInfoValue.setText("东城区一号");
        r.binding.positionContact.edtInfoValue.setText("张三");
        r.binding.positionPhone1.edtInfoValue.setText("13900000021");
        r.binding.email.edtInfoValue.setText("hr@acme.cn");
        return r;
    }

    @Test
    public void releasedPositionIsListedForJobSeekers() throws Exception {
        CompanyPositionReleaseActivity r = form(positions(null));
        r.binding.positionName.edtInfoValue.setText("仓库管理员");
        r.binding.btConfirm.performClick();
        await(() -> r.isFinishing());
        assertEquals("发布成功", latestToast());
        Map<String, Object> job = server.state().jobs.get(0);
        assertEquals("acme:仓库管理员", job.get("title"));
        assertEquals("hr@acme.cn", job.get("contact_email"));
        assertEquals("10", job.get("pcategory_id"));
    }

    @Test
    public void positionWithEmptyTitleIsNotReleased() throws Exception {
        CompanyPositionReleaseActivity r = form(positions(null));
        r.binding.btConfirm.performClick();
        assertEquals("请输入职位名称", latestToast());
        assertTrue(server.state().positions.isEmpty());
    }

    @Test
    public void authCenterRefusalOffersTheSupportLine() throws Exception {
        CompanyPositionsFragment tab = positions(null);
        server.state().authRefusals.put(company.id, new Object[]{800400, "账号审核中"});
        tab.binding.rl.tvRelease.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号审核中");
        assertEquals(null, shadowOf(tab.getActivity()).peekNextStartedActivity());
    }

    @Test
    public void editSavesTheLoadedPosition() throws Exception {
        CompanyPositionsFragment tab = positions("acme:司机");
        server.state().positions.get(0).putAll(State.map("pcategory_id", "10", "category_id", "11", "edu", "1",
                "work_years", "1", "content", "开车", "salary", "面议", "salary_face", "1", "address", "朝阳区",
                "contact_name", "李四", "contact_mobile", "13900000021"));
        page(tab, 0, 1).binding.rl.getChildAt(0).performClick();
        CompanyPositionReleaseActivity r = next(tab.getActivity(), CompanyPositionReleaseActivity.class);
        await(() -> "司机".equals(r.binding.positionName.edtInfoValue.getText().toString()));
        set(r, "mRegionId", "110100");
        r.binding.positionArea.tvInfoValue.setText("北京市");
        r.binding.positionName.edtInfoValue.setText("货车司机");
        r.binding.btConfirm.performClick();
        await(() -> r.isFinishing());
        assertEquals("保存成功", latestToast());
        assertEquals("acme:货车司机", server.state().positions.get(0).get("title"));
    }

    @Test
    public void stoppedPositionLeavesTheJobListAndCanBeDeleted() throws Exception {
        CompanyPositionsFragment tab = positions("司机");
        clickText(page(tab, 0, 1).binding.rl, "暂停");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "已暂停招聘".equals(latestToast()));
        assertTrue(server.state().jobs.isEmpty());
        clickText(page(tab, 2, 1).binding.rl, "删除");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "删除成功".equals(latestToast()));
        assertTrue(server.state().positions.isEmpty());
        page(tab, 2, 0);
    }

    @Test
    public void refreshAndAutoRefresh() throws Exception {
        CompanyPositionsFragment tab = positions("司机");
        server.state().positions.get(0).put("refresh_time", "2020-01-01 00:00:00");
        clickText(page(tab, 0, 1).binding.rl, "刷新");
        await(() -> "刷新成功".equals(latestToast()));
        assertFalse(server.state().positions.get(0).get("refresh_time").toString().startsWith("2020"));
        clickText(tab.mPages[0].binding.rl, "自动刷新");
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(8);
        await(() -> "设置成功".equals(latestToast()));
        assertEquals(12, server.state().positions.get(0).get("refresh_cron"));
    }

    @Test
    public void stalePromptOpensThePositions() throws Exception {
        MainActivity main = (MainActivity) positions(null).getActivity();
        Intent i = new Intent(main, RefreshPositionActivity.class).putExtra(RefreshPositionActivity.POSITION_NUM, 3);
        RefreshPositionActivity prompt = Robolectric.buildActivity(RefreshPositionActivity.class, i).setup().get();
        assertTrue(prompt.binding.tvRefreshPositionNum.getText().toString().contains("3 条在招职位"));
        main.selectTab("resumes");
        prompt.binding.tvRefresh.performClick();
        await(() -> main.binding.viewPager.getCurrentItem() == main.indexOfTab("positions"));
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void topIsPaidInCoinsAndCanBeCancelled() throws Exception {
        CompanyPositionsFragment tab = positions("司机");
        PositionsPageFragment hiring = page(tab, 0, 1);
        clickText(hiring.binding.rl, "置顶");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        clickText(d.getWindow().getDecorView(), "确定置顶");
        await(() -> "E币余额不足，请先充值".equals(latestToast()));
        server.state().companyRights.get(company.id).put("e_money", 30);
        clickText(hiring.binding.rl, "置顶");
        await(() -> ShadowDialog.getLatestDialog() != d);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定置顶");
        await(() -> "置顶成功".equals(latestToast()));
        assertEquals(10, server.state().companyRights.get(company.id).get("e_money"));
        clickText(page(tab, 1, 1).binding.rl, "取消置顶");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "已取消置顶".equals(latestToast()));
        page(tab, 1, 0);
    }
}
