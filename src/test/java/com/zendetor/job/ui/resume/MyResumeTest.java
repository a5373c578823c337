/*
 * Drives the job seeker's resume screens against the stub server and checks both what they show
 * and what the server ends up storing. seedResume signs a person in and writes one resume with an
 * intention and one entry of each experience kind, and every test starts from it. openResume
 * reaches the overview through the My tab and waits until it has loaded. From there each test
 * opens an editor screen, saves, waits for that screen to finish, and reads the stored resume back
 * through resume(). The intention tests go through the work-type and job-status screens instead
 * and check that the other intention fields survive.
 */
package com.zendetor.job.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import resume.basic.listeners.AvatarPictureSelector;

/** My resume: the overview from the server, basic info, experiences and skills edited and read back. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeTest extends ResumeTestBase {

    /** The resume on the server: basic info, the intention, one entry of each kind of experience. */
    private void seedResume() {
        // Must run first: it sets user, and resume() looks the resume up by user.id.
        signInPerson();
        // Holds the state's lock, as every access to the server's state here does, so the whole
        // seed is written as one step.
        synchronized (server.state()) {
            server.state().resumes.put(user.id, State.map("name", "张三", "gender", "1", "birthday", "1995-01-01",
                    "edu", "5", "work_exp", "3", "privacy", "0",
                    "works", entries("id", 900, "company", "星辰科技", "job", "焊工", "join_at", "2015-03-01",
                            "leave_at", "2020-05-01", "content", "焊接"),
                    "educations", entries("id", 901, "school", "北京大学", "degree_name", "本科", "major", "机械"),
                    "projects", entries("id", 902, "name", "仓库扩建", "role", "组员"),
                    "trains", entries("id", 903, "agency", "市技校", "course", "焊接培训")));
            // Adds the intention with work type "2" and status "0" to the resume just stored; the
            // intention tests later compare against intention("1", ...) to show the other keys
            // were kept.
            resume().putAll(intention("2", "0"));
        }
    }

    private static List<Map<String, Object>> entries(Object... entry) {
        // Wraps the immutable singleton list in an ArrayList so the list can grow and shrink: a
        // project added later is read at index 1, and the deleted work leaves this list empty.
        return new ArrayList<>(Collections.singletonList(State.map(entry)));
    }

    /** The intention as saved: position 11 of subarea 1, 东城区, 5000-10000, the work type and status. */
    private static Map<String, Object> intention(String workType, String status) {
        // Every value is a String, so assertEquals against the stored map only passes if the app
        // sends the values back as the same strings.
        return State.map("info_category", "11", "info_subarea", "1", "job_region", "110100", "job_salary_from", "5000",
                "job_salary_to", "10000", "work_type", workType, "job_instant", status);
    }

    /** My resume, opened from the My tab. */
    private MyResumeActivity openResume() throws Exception {
        seedResume();
        MyFragment my = startAppOnMy();
        my.mHeaderPersonMyBinding.llCompleteResume.performClick();
        MyResumeActivity resume = next(my.requireActivity(), MyResumeActivity.class);
        // The bean and the score subtitle arrive asynchronously, and the first test reads the
        // subtitle, so both must be there before returning.
        await(() -> resume.mResumeBean != null && resume.binding.titleResumeDetail.tvSubtitle.length() > 0);
        // The click that opened this screen would otherwise throttle the test's first tap.
        clearClickThrottles();
        return resume;
    }

    /** Scrolls the list to the row at position and taps its text. */
    private static void tap(MyResumeActivity resume, int position, String text) {
        // The RecyclerView only creates views for rows near the visible area, so the target row
        // must be scrolled in first.
        resume.binding.rl.scrollToPosition(position);
        // Running the main looper lets the scroll lay the row out before clickText searches the
        // list's views.
        ShadowLooper.idleMainLooper();
        StartTestViews.clickText(resume.binding.rl, text);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String type) {
        // Unchecked cast of the stored experience list for one key such as "works"; it is null
        // when the key is absent.
        return (List<Map<String, Object>>) resume().get(type);
    }

    @Test
    @Config(qualifiers = "h2000dp") // every entry on screen
    public void overviewShowsServerResumeRefreshesAndDownloads() throws Exception {
        MyResumeActivity resume = openResume();
        assertEquals("张三", resume.binding.memResumeCenter.tvName.getText().toString());
        // The regex drops an age segment such as " | 29岁", which depends on the current date; the
        // rest must match gender "1", edu "5" and work_exp "3" as the app displays them.
        assertEquals("男 | 本科 | 3-5年", resume.binding.memResumeCenter.tvInfo1.getText().toString()
                .replaceAll(" \\| \\d+岁", ""));
        // The score shown is the one the stub server reports for the seeded resume.
        assertEquals("简历评分 85", resume.binding.titleResumeDetail.tvSubtitle.getText().toString());
        for (String entry : new String[]{"星辰科技", "北京大学", "本科", "仓库扩建", "组员", "市技校", "焊接培训"}) {
            assertTrue(entry, shows(resume.binding.rl, entry));
        }
        // In this screen btCall refreshes the resume: the test expects the 刷新成功 toast and a
        // refreshed_at key on the stored resume.
        resume.binding.bottomBt.btCall.performClick();
        awaitToast("刷新成功");
        assertTrue(resume().containsKey("refreshed_at"));
        resume.binding.bottomBt.btChat.performClick();
        // btChat saves the resume to a file and reports the path in a toast.
        await(() -> String.valueOf(toastText()).startsWith("已保存:"));
        // substring(4) drops the four-character 已保存: prefix and leaves the file path.
        String saved = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(toastText().substring(4))), "UTF-8");
        // Each entry's fields are expected joined by " · " and indented two spaces under their
        // section title.
        for (String part : new String[]{"姓名：张三\n性别：男\n", "学历：本科\n工作经验：3-5年\n",
                "工作经历：\n  星辰科技 · 焊工 · 2015-03-01 · 2020-05-01 · 焊接\n", "教育经历：\n  北京大学 · 机械\n",
                "项目经历：\n  仓库扩建 · 组员\n", "培训经历：\n  市技校 · 焊接培训\n"}) {
            assertTrue(saved, saved.contains(part));
        }
    }

    @Test
    public void basicInfoAndAvatarEditedAreReadBack() throws Exception {
        MyResumeActivity resume = openResume();
        // Tapping the header card opens the basic info editor.
        resume.binding.memResumeCenter.getRoot().performClick();
        BasicPersonInfoActivity basic = next(resume, BasicPersonInfoActivity.class);
        // A filled privacy value shows that the screen has loaded the resume, so later edits do
        // not race that load.
        await(() -> basic.binding.privacy.tvInfoValue.length() > 0);
        // Simulates the gallery handing back the 3-byte picture, which starts the upload.
        new AvatarPictureSelector(basic).onSelector(photo());
        // mAvatarId is private, so it is read by reflection; it becomes non-null once the upload
        // has answered.
        java.lang.reflect.Field avatarId = BasicPersonInfoActivity.class.getDeclaredField("mAvatarId");
        avatarId.setAccessible(true);
        await(() -> {
            try {
                return avatarId.get(basic) != null;
            } catch (IllegalAccessException e) {
                // Turns a reflection failure into a test failure instead of letting await retry.
                throw new AssertionError(e);
            }
        });
        edit(basic, basic.binding.name.cslMenu, "张小三");
        // Picker position 1 is stored as gender "2", as checked below.
        pick(basic.binding.gender.cslMenu, 1);
        basic.binding.button.performClick();
        await(basic::isFinishing);
        assertEquals("张小三", resume().get("name"));
        assertEquals("2", resume().get("gender"));
        // The uploaded picture is fetched back from the stored URL and must still be the same 3
        // bytes.
        assertEquals(3, fetch((String) resume().get("user_photo")).length);
    }

    @Test
    public void experiencesAreAddedChangedAndDeleted() throws Exception {
        MyResumeActivity resume = openResume();
        // Scrolls to the first project's data index and taps the 项目经历 text there, which opens an
        // empty form for a new project.
        tap(resume, resume.mAdapter.getData().indexOf(resume.mResumeBean.getProjects().get(0)), "项目经历");
        ResumeAddExpActivity add = next(resume, ResumeAddExpActivity.class);
        // Saving an empty form must be refused with a toast naming the missing field.
        add.binding.button.performClick();
        awaitToast("请填写项目名称");
        edit(add, add.binding.companyName.cslMenu, "厂房改造");
        edit(add, add.binding.position.cslMenu, "组长");
        pickDate(add.binding.startTime.cslMenu, 2018, 1);
        pickDate(add.binding.endTime.cslMenu, 2019, 1);
        edit(add, add.binding.workContent.cslMenu, "钢结构");
        add.binding.button.performClick();
        await(add::isFinishing);
        // The new project is appended after the seeded one, so it sits at index 1.
        assertEquals("厂房改造", list("projects").get(1).get("name"));

        // Scrolls one past the work entry's data index so that the work row is laid out before its
        // company text is tapped.
        int work = resume.mAdapter.getData().indexOf(resume.mResumeBean.getWorks().get(0)) + 1;
        tap(resume, work, "星辰科技");
        ResumeAddExpActivity change = next(resume, ResumeAddExpActivity.class);
        edit(change, change.binding.position.cslMenu, "焊工组长");
        change.binding.button.performClick();
        await(change::isFinishing);
        assertEquals("焊工组长", list("works").get(0).get("job"));

        // Tapping the same row again reopens the work that was just changed, this time to delete
        // it.
        tap(resume, work, "星辰科技");
        ResumeAddExpActivity delete = next(resume, ResumeAddExpActivity.class);
        // The title bar's right action asks for confirmation, and the test answers it in the
        // latest dialog.
        delete.binding.titleInfo.tvRight1.performClick();
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(delete::isFinishing);
        assertTrue(list("works").isEmpty());
    }

    @Test
    public void skillsAreSaved() throws Exception {
        MyResumeActivity resume = openResume();
        resume.mHeader.skillDescription.getRoot().performClick();
        ResumeSkillActivity skill = next(resume, ResumeSkillActivity.class);
        // The last child of the skill list is the row that opens the text editor.
        edit(skill, skill.binding.rl.getChildAt(skill.binding.rl.getChildCount() - 1), "电焊");
        skill.binding.btChatPhrase.performClick();
        await(skill::isFinishing);
        assertEquals("电焊", resume().get("skill"));
    }

    @Test
    public void workTypeChangedKeepsTheIntention() throws Exception {
        seedResume();
        MyFragment my = startAppOnMy();
        my.mHeaderPersonMyBinding.llFindWork.performClick();
        FindWorkTypeActivity find = next(my.requireActivity(), FindWorkTypeActivity.class);
        await(() -> find.binding.workQuality.tvInfoValue.length() > 0);
        // Position 0 is stored as work type "1"; the check below expects every other intention key
        // to be unchanged.
        pick(find.binding.workQuality.cslMenu, 0); // the first type offered
        find.binding.button.performClick();
        await(find::isFinishing);
        intention("1", "0").forEach((k, v) -> assertEquals(k, v, resume().get(k)));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the My tab's rows on screen
    public void jobSeekingStatusChangedKeepsTheIntention() throws Exception {
        seedResume();
        MyFragment my = startAppOnMy();
        await(() -> shows(my.requireView(), "求职状态")); // the rows follow the user's info
        StartTestViews.clickText(my.requireView(), "求职状态");
        BasicPersonInfoActivity basic = next(my.requireActivity(), BasicPersonInfoActivity.class);
        await(() -> basic.binding.jobState.tvInfoValue.length() > 0);
        // Position 2 is stored as status "2", and job type position 0 as work type "1", which the
        // check below expects.
        pick(basic.binding.jobState.cslMenu, 2);
        pick(basic.binding.jobType.cslMenu, 0); // the first type offered
        basic.binding.button.performClick();
        await(basic::isFinishing);
        intention("1", "2").forEach((k, v) -> assertEquals(k, v, resume().get(k)));
    }
}
