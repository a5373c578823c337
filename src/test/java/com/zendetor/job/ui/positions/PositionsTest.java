/*
 * Drives a company's position screens end to end under Robolectric against the stub server, and
 * checks both what the UI shows and what the server state holds afterwards. Each test starts from
 * positions(), which adds a company user and, optionally, one position, then signs in and opens
 * the positions tab. seed() adds the category, template, banned word and address that the form
 * flows need, so it must run after positions() has set company. The helpers page(), pick() and
 * back() wait for list rows, confirm wheel pickers and pass activity results back by hand through
 * the shadows. Some state changes are made while holding the state object's monitor, and one route
 * override depends on that same monitor.
 */
package com.zendetor.job.ui.positions;

import static com.zendetor.job.ui.StartTestViews.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.R;
import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.stubserver.PositionRoutes;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.stubserver.StubServer;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.company.RefreshPositionActivity;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.company.position.release.CompanyReleaseSalaryActivity;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.ui.companysetup.WorkAddressTest;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.AddressPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.PickerDialog;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A company's positions: release, edit, the hiring / top / stopped lists, refresh and top. */
@RunWith(RobolectricTestRunner.class)
public class PositionsTest extends StubServerTestBase {

    /**
     * The company user of the current test. It is set by positions() or directly in a test, and
     * seed() reads it for the address's user_id, as do later lookups of companyRights and
     * authRefusals.
     */
    private State.User company;

    /** Signs a company in (with one position when title is given) and opens its positions tab. */
    private CompanyPositionsFragment positions(String title) throws Exception {
        company = server.addUser("13900000021", "secret1", State.TYPE_COMPANY, "acme");
        // The release test expects stored titles to carry this name as a prefix, as in acme:仓库管理员.
        company.companyName = "acme";
        // Adds the position while holding the state object's monitor, as the seeding code does, so
        // the server cannot read the state halfway through the change.
        if (title != null) synchronized (server.state()) { PositionRoutes.addPosition(server.state(), company, title); }
        signIn(company);
        MainActivity main = (MainActivity) startApp();
        clickText(main.getWindow().getDecorView(), "职位");
        // The fragment is returned only after the tab label has been tapped, so its binding and
        // mPages belong to the visible tab.
        return fragment(main, CompanyPositionsFragment.class);
    }

    /** The page of that status once its rows arrived. */
    private static PositionsPageFragment page(CompanyPositionsFragment tab, int index, int rows) {
        // Switches without animation so the page is created at once. The tests use index 0 for
        // hiring, 1 for topped and 2 for stopped positions.
        tab.binding.rl.viewPager2.setCurrentItem(index, false);
        // Waits until the page exists and its adapter holds exactly rows items. Unless rows is 0,
        // it also waits until the RecyclerView has laid out that many children, so callers can
        // click row views directly. A rows value of 0 is used to wait for a list to become empty.
        await(() -> tab.mPages[index] != null && tab.mPages[index].mAdapter != null
                && tab.mPages[index].mAdapter.getData().size() == rows && (rows == 0 || tab.mPages[index].binding.rl.getChildCount() == rows));
        return tab.mPages[index];
    }

    /** Shows the result the screen finished with to the screen that opened it. */
    private static void back(android.app.Activity to, android.app.Activity from) {
        // Feeds from's result code and data into to's onActivityResult, matched by from's own
        // start intent. Call it only after from has set its result; the tests usually wait for
        // isFinishing first.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Taps the row until its wheel picker shows, then confirms the picker's choice (an address picker's: these names). */
    private static void pick(View row, String... address) {
        // Remembers the current dialog so the loop can tell when a new picker has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            // Taps again on each poll while no new dialog has shown, so a tap that did not open
            // the picker is retried.
            if (ShadowDialog.getLatestDialog() == before) row.performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        // With exactly three names the new dialog is cast to AddressPicker and its wheels are
        // preset. With any other count, the picker's default choice is confirmed.
        if (address.length == 3) ((AddressPicker) ShadowDialog.getLatestDialog()).setDefaultValue(address[0], address[1], address[2]);
        ((PickerDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
    }

    /** A position category (11 in subarea 1) with a description template, and a work address of the company. */
    private void seed() {
        // Seeds under the state's monitor, like positions().
        synchronized (server.state()) {
            // Category 11 goes into the first subarea's infoCategory list, so the category screen
            // shows exactly one right-hand entry.
            server.state().subareas.get(0).put("infoCategory", Arrays.asList(State.map("id", 11, "name", "叉车工")));
            // Templates are keyed by the category id as a string. The release test picks this
            // template and expects its content to be saved.
            server.state().jobDescTemplates.put("11", Arrays.asList(State.map("name", "叉车模板", "content", "负责叉车装卸")));
            // The release test first enters text containing this word and expects the save to be
            // refused.
            server.state().bannedWords.add("传销");
            // Dereferences company.id, so company must already be set. The map address screen
            // lists this address as its only row, and jobs saved with it carry address_id 900.
            server.state().addresses.add(State.map("id", 900, "user_id", company.id, "name", "总部",
                    "address", "长安街1号", "adcode", 110100, "location", Arrays.asList(116.4, 39.9)));
        }
    }

    /**
     * Fills every field of the release form, including category, salary, description, sub-site
     * area and map address. It then checks the stored job, reopens it for editing, and finds it as
     * a job seeker in both the list and the map.
     */
    @Test
    public void positionReleasedInASubSiteRegionIsEditedThereAndListedForJobSeekersAndOnTheMap() throws Exception {
        CompanyPositionsFragment tab = positions(null);
        seed();
        tab.binding.rl.tvRelease.performClick();
        CompanyPositionReleaseActivity r = next(tab.getActivity(), CompanyPositionReleaseActivity.class);
        r.binding.positionName.edtInfoValue.setText("仓库管理员");
        // Confirms the company picker with its default choice.
        pick(r.binding.positionCompany.cslMenu);
        r.binding.positionType.cslMenu.performClick();
        CompanyChooseCategoryActivity category = next(r, CompanyChooseCategoryActivity.class);
        // Waits for the single seeded category before tapping it.
        await(() -> category.binding.rlCategoryRight.getChildCount() == 1);
        category.binding.rlCategoryRight.getChildAt(0).performClick();
        back(r, category);
        pick(r.binding.positionNature.cslMenu);
        r.binding.salaryRange.cslMenu.performClick();
        CompanyReleaseSalaryActivity salary = next(r, CompanyReleaseSalaryActivity.class);
        salary.binding.etLow.setText("3000");
        salary.binding.etHigh.setText("5000");
        salary.binding.button.performClick();
        back(r, salary);
        // Opens the options dialog. Each item click there picks the second option.
        r.binding.peoples.cslTwo.performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_options);
        options.performItemClick(null, 1, 1); // education, then work experience
        options.performItemClick(null, 1, 1);
        // Captures the labels actually shown, so the edit form can be checked to restore the same
        // pair without hard-coding them.
        String eduAndYears = r.binding.peoples.tvEduValue.getText() + "," + r.binding.peoples.tvWoekExpValue.getText();
        r.binding.positionDescription.cslMenu.performClick();
        EditContentActivity desc = next(r, EditContentActivity.class);
        desc.binding.etChatPhraseEdit.setText("招聘传销人员");
        desc.binding.tvChatPhraseEditSave.performClick();
        // The first save must be refused with the banned-word toast while the editor stays open.
        await(() -> "职位描述含有违禁词：传销".equals(latestToast()));
        await(() -> desc.binding.lvContentTemplate.isShown());
        // Choosing the template changes the text, so the second save goes through, and the stored
        // content later equals the template's content.
        clickText(desc.binding.lvContentTemplate, "叉车模板"); // the category's template
        desc.binding.tvChatPhraseEditSave.performClick();
        await(desc::isFinishing);
        back(r, desc);
        // Waits for both sub-sites to load; the area picker's first wheel lists them.
        await(() -> r.firstAreaBeanList.size() == 2);
        // Picks the second sub-site and a district. The assertions below expect region 110200 and
        // site_id 737 to come from this choice.
        pick(r.binding.positionArea.cslMenu, "东区分站", "朝阳区", "");
        r.binding.tvMapTips.performClick();
        MapAddressSelectActivity address = next(r, MapAddressSelectActivity.class);
        await(() -> address.binding.rl.getChildCount() == 1);
        // Saves the single seeded address row.
        address.binding.rl.getChildAt(0).findViewById(R.id.btn_save).performClick();
        back(r, address);
        r.binding.positionContact.edtInfoValue.setText("张三");
        r.binding.positionPhone1.edtInfoValue.setText("13900000021");
        r.binding.btConfirm.performClick();
        await(r::isFinishing);
        assertEquals("发布成功", latestToast());
        back(tab.getActivity(), r);
        // Waits for the released position to appear as the only hiring row.
        page(tab, 0, 1);
        // Compares a chosen subset of fields as maps, so one failure shows every differing field
        // at once.
        Map<String, Object> job = server.state().jobs.get(0);
        assertEquals(State.map("title", "acme:仓库管理员", "category_id", "11", "salary", "3000-5000", "content", "负责叉车装卸",
                "region", "110200", "site_id", 737, "address", "长安街1号", "address_id", 900), State.map("title", job.get("title"), "category_id",
                job.get("category_id"), "salary", job.get("salary"), "content", job.get("content"), "region", job.get("region"),
                "site_id", job.get("site_id"), "address", job.get("address"), "address_id", job.get("address_id")));

        clearClickThrottles(); // the edit form shows the sub-site's region and what was picked, and saves
        // Tapping the row opens the same release activity, this time filled with the saved
        // position.
        tab.mPages[0].binding.rl.getChildAt(0).performClick();
        CompanyPositionReleaseActivity edit = next(tab.getActivity(), CompanyPositionReleaseActivity.class);
        await(() -> "仓库管理员".equals(edit.binding.positionName.edtInfoValue.getText().toString()));
        // The area reads as city and district even though it was picked through the sub-site
        // wheel.
        assertEquals("北京市-朝阳区", edit.binding.positionArea.tvInfoValue.getText().toString());
        assertEquals(eduAndYears, edit.binding.peoples.tvEduValue.getText() + "," + edit.binding.peoples.tvWoekExpValue.getText());
        edit.binding.btConfirm.performClick();
        await(edit::isFinishing);
        assertEquals("保存成功", latestToast());

        // A second user, a job seeker, signs in to view the position from the other side.
        signIn(server.addUser("13900000022", "secret2", State.TYPE_PERSON, "小王"));
        MainActivity seeker = (MainActivity) startApp();
        seeker.selectTab("job");
        JobFragment jobs = fragment(seeker, JobFragment.class);
        // The job list mixes item types, so only JobBean.Items entries are matched by title.
        await(() -> jobs.binding.rl.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) jobs.binding.rl.getAdapter()).getData().stream()
                .anyMatch(o -> o instanceof JobBean.Items && "acme:仓库管理员".equals(((JobBean.Items) o).getTitle())));
        // Grants location access and places the device at the same coordinates as the seeded
        // address before the map is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WorkAddressTest.here(39.9, 116.4);
        clearClickThrottles();
        jobs.binding.tagMap.getRoot().performClick();
        MapJobActivity map = next(seeker, MapJobActivity.class);
        // The map screen must list exactly the one released job.
        await(() -> map.binding.rvJobs.getChildCount() == 1);
        clickText(map.binding.rvJobs, "acme:仓库管理员");
    }

    /**
     * Confirming an untouched form must stop at the title check and create no position.
     */
    @Test
    public void positionWithEmptyTitleIsNotReleased() throws Exception {
        CompanyPositionsFragment tab = positions(null);
        tab.binding.rl.tvRelease.performClick();
        next(tab.getActivity(), CompanyPositionReleaseActivity.class).binding.btConfirm.performClick();
        assertEquals("请输入职位名称", latestToast());
        assertTrue(server.state().positions.isEmpty());
    }

    /**
     * With the server set to refuse the company's auth check, tapping release shows a dialog with
     * the refusal message instead of opening the form.
     */
    @Test
    public void authCenterRefusalOffersTheSupportLine() throws Exception {
        CompanyPositionsFragment tab = positions(null);
        server.state().authRefusals.put(company.id, new Object[]{800400, "账号审核中"});
        tab.binding.rl.tvRelease.performClick();
        // Skips the progress dialog shown while the request runs and waits for the message dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号审核中");
        // Tapping the message must not start any activity.
        assertEquals(null, shadowOf(tab.getActivity()).peekNextStartedActivity());
    }

    /**
     * Gives a saved position full field values, then checks that the edit form restores the area,
     * category and address. It also checks that changing only the title leaves the other fields as
     * they were.
     */
    @Test
    public void editShowsTheSavedAreaCategoryAndAddressAndKeepsWhatIsNotChanged() throws Exception {
        CompanyPositionsFragment tab = positions("acme:司机");
        seed();
        // The same map is expected back, equal and unchanged, in the saved position.
        Map<String, Object> regionInfo = State.map("code", 110100.0, "id", 110100.0, "name", "东城区", "pid", 110000.0, "site_id", 736.0);
        server.state().positions.get(0).putAll(State.map("pcategory_id", "1", "category_id", "11", "edu", "1",
                "work_years", "1", "content", "开车", "salary", "面议", "salary_face", "1", "address", "长安街1号", "address_id", 900,
                "region", "110100", "regionInfo", regionInfo, "contact_name", "李四", "contact_mobile", "13900000021", "is_privacy", "2"));
        AtomicBoolean shown = new AtomicBoolean(); // the sub-sites answer after the position (of 总站, the first) is shown; wait frees the server's lock
        // Calling server.state().wait requires the handler thread to already own the state's
        // monitor, so the stub server must run this route under that lock. The 10 ms timeout lets
        // the loop recheck the flag without any notify.
        server.route("getCompanySubsite", req -> {
            while (!shown.get()) server.state().wait(10);
            return StubServer.ok(State.map("SITE_LIST", server.state().sites));
        });
        page(tab, 0, 1).binding.rl.getChildAt(0).performClick();
        CompanyPositionReleaseActivity r = next(tab.getActivity(), CompanyPositionReleaseActivity.class);
        await(() -> "司机".equals(r.binding.positionName.edtInfoValue.getText().toString()));
        // Releases the sub-site route only now, so the form has shown the position before the
        // sub-sites arrive.
        shown.set(true);
        await(() -> !r.firstAreaBeanList.isEmpty());
        // The area still shows the saved regionInfo's district after the sub-sites load.
        assertEquals("北京市-东城区", r.binding.positionArea.tvInfoValue.getText().toString());
        r.binding.positionArea.cslMenu.performClick(); // the area picker offers every sub-site
        // The first wheel lists both seeded sub-sites in their stored order.
        assertEquals(Arrays.asList("总站", "东区分站"), Arrays.asList(((AddressPicker) ShadowDialog.getLatestDialog()).getFirstWheelView().getDisplayedValues()));
        ShadowDialog.getLatestDialog().dismiss();
        // The category is shown as its parent area's name followed by the category name.
        assertEquals("技工专区-叉车工", r.binding.positionType.tvInfoValue.getText().toString());
        assertTrue(r.binding.tvMapClear.isShown());
        r.binding.tvMapClear.performClick(); // the map address is dropped, its text stays to be edited
        assertTrue(r.binding.tvMapTips.isShown() && r.binding.positionWorkAddress.edtInfoValue.isShown());
        r.binding.positionName.edtInfoValue.setText("货车司机");
        r.binding.btConfirm.performClick();
        await(() -> r.isFinishing());
        assertEquals("保存成功", latestToast());
        Map<String, Object> saved = server.state().positions.get(0);
        // Only the title changes. Region, regionInfo, category and privacy are kept, while the
        // cleared map address is saved as address_id 0.
        assertEquals(State.map("title", "acme:货车司机", "region", "110100", "regionInfo", regionInfo, "category_id", "11", "address_id", 0, "is_privacy", "2"),
                State.map("title", saved.get("title"), "region", saved.get("region"), "regionInfo", saved.get("regionInfo"),
                        "category_id", saved.get("category_id"), "address_id", saved.get("address_id"), "is_privacy", saved.get("is_privacy")));
        back(tab.getActivity(), r);
        // The hiring list reloads and shows the new title after the result is passed back.
        await(() -> "acme:货车司机".equals(tab.mPages[0].mAdapter.getData().get(0).getTitle()));
    }

    @Test
    public void editOfAPositionWhoseRegionMovedToAnotherSiteDropsItsTradeArea() throws Exception {
        CompanyPositionsFragment tab = positions("acme:司机");
        seed();
        server.state().positions.get(0).putAll(State.map("pcategory_id", "1", "category_id", "11", "edu", "1", "work_years", "1",
                "content", "开车", "salary", "面议", "salary_face", "1", "address", "长安街1号", "region", "110100", "site_id", 737,
                "trading_area_id", "5", "contact_name", "李四", "contact_mobile", "13900000021"));
        page(tab, 0, 1).binding.rl.getChildAt(0).performClick();
        CompanyPositionReleaseActivity r = next(tab.getActivity(), CompanyPositionReleaseActivity.class);
        // Waits for the area to read 全部地区 and for both sub-sites to load before picking.
        await(() -> "全部地区".equals(r.binding.positionArea.tvInfoValue.getText().toString()) && r.firstAreaBeanList.size() == 2);
        pick(r.binding.positionArea.cslMenu, "东区分站", "朝阳区", "");
        r.binding.btConfirm.performClick();
        await(r::isFinishing);
        // Saving under the picked sub-site's region stores that region and an empty trade area id
        // in place of 5.
        assertEquals(State.map("region", "110200", "trading_area_id", ""), State.map("region", server.state().positions.get(0).get("region"),
                "trading_area_id", server.state().positions.get(0).get("trading_area_id")));
    }

    /**
     * Pausing removes the position from the seekers' jobs list and moves it to the stopped page,
     * where deleting removes it from the server.
     */
    @Test
    public void stoppedPositionLeavesTheJobListAndCanBeDeleted() throws Exception {
        CompanyPositionsFragment tab = positions("司机");
        clickText(page(tab, 0, 1).binding.rl, "暂停");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "已暂停招聘".equals(latestToast()));
        // An empty jobs list shows the paused position is no longer offered to seekers.
        assertTrue(server.state().jobs.isEmpty());
        clickText(page(tab, 2, 1).binding.rl, "删除");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "删除成功".equals(latestToast()));
        assertTrue(server.state().positions.isEmpty());
        // The stopped page must end with no rows.
        page(tab, 2, 0);
    }

    @Test
    public void refreshAndAutoRefresh() throws Exception {
        CompanyPositionsFragment tab = positions("司机");
        // An old refresh time lets the assertion tell that a refresh happened.
        server.state().positions.get(0).put("refresh_time", "2020-01-01 00:00:00");
        clickText(page(tab, 0, 1).binding.rl, "刷新");
        await(() -> "刷新成功".equals(latestToast()));
        assertFalse(server.state().positions.get(0).get("refresh_time").toString().startsWith("2020"));
        clickText(tab.mPages[0].binding.rl, "自动刷新");
        // Picks the ninth auto-refresh option, which the test expects to be stored as refresh_cron
        // 12.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(8);
        await(() -> "设置成功".equals(latestToast()));
        assertEquals(12, server.state().positions.get(0).get("refresh_cron"));
    }

    /**
     * Two positions are added, and only one has an old refresh time. The app must open the refresh
     * prompt at start and count just that one.
     */
    @Test
    public void staleHiringPositionsArePromptedAtStartAndTheRefreshOpensThePositions() throws Exception {
        company = server.addUser("13900000021", "secret1", State.TYPE_COMPANY, "acme");
        synchronized (server.state()) {
            PositionRoutes.addPosition(server.state(), company, "司机").put("refresh_time", "2020-01-01 00:00:00");
            PositionRoutes.addPosition(server.state(), company, "厨师");
        }
        signIn(company);
        MainActivity main = (MainActivity) startApp();
        RefreshPositionActivity prompt = next(main, RefreshPositionActivity.class);
        assertTrue(prompt.binding.tvRefreshPositionNum.getText().toString().contains("1 条在招职位"));
        prompt.binding.tvRefresh.performClick();
        // Refreshing switches the main pager to the positions tab and closes the prompt.
        await(() -> main.binding.viewPager.getCurrentItem() == main.indexOfTab("positions"));
        assertTrue(prompt.isFinishing());
    }

    /**
     * Topping first fails with the low-balance toast. Once the balance is set to 30 it succeeds
     * and leaves 10, so one top costs 20 here. Cancelling then empties the topped page.
     */
    @Test
    public void topIsPaidInCoinsAndCanBeCancelled() throws Exception {
        CompanyPositionsFragment tab = positions("司机");
        PositionsPageFragment hiring = page(tab, 0, 1);
        clickText(hiring.binding.rl, "置顶");
        // Waits for the top confirmation dialog rather than a progress dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        clickText(d.getWindow().getDecorView(), "确定置顶");
        await(() -> "E币余额不足，请先充值".equals(latestToast()));
        server.state().companyRights.get(company.id).put("e_money", 30);
        clickText(hiring.binding.rl, "置顶");
        // Waits for a new confirmation dialog, not the one from the failed attempt.
        await(() -> ShadowDialog.getLatestDialog() != d);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定置顶");
        await(() -> "置顶成功".equals(latestToast()));
        assertEquals(10, server.state().companyRights.get(company.id).get("e_money"));
        // The topped position is listed on page 1, where it is cancelled.
        clickText(page(tab, 1, 1).binding.rl, "取消置顶");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        await(() -> "已取消置顶".equals(latestToast()));
        page(tab, 1, 0);
    }
}
