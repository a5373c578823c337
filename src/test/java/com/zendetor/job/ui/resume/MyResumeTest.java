package com.zendetor.job.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import resume.basic.listeners.AvatarPictureSelector;

/** My resume: the overview from the server, basic info, experiences and skills edited and read back. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeTest extends ResumeTestBase {

    private MyResumeActivity openResume() {
        signInPerson();
        synchronized (server.state()) {
            List<Map<String, Object>> works = new ArrayList<>();
            works.add(State.map("id", 900, "company", "星辰科技", "job", "焊工", "join_at", "2015-03-01",
                    "leave_at", "2020-05-01", "content", "焊接"));
            server.state().resumes.put(user.id, State.map("name", "张三", "gender", "1", "birthday", "1995-01-01",
                    "edu", "5", "work_exp", "3", "privacy", "0", "works", works, "educations", new ArrayList<>(),
                    "projects", new ArrayList<>(), "trains", new ArrayList<>()));
        }
        MyResumeActivity resume = open(MyResumeActivity.class);
        await(() -> resume.mResumeBean != null && resume.binding.titleResumeDetail.tvSubtitle.length() > 0);
        return resume;
    }

    /** Scrolls the list to the row at position and taps its text. */
    private static void tap(MyResumeActivity resume, int position, String text) {
        resume.binding.rl.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        StartTestViews.clickText(resume.binding.rl, text);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String type) {
        return (List<Map<String, Object>>) resume().get(type);
    }

    @Test
    public void overviewShowsServerResumeRefreshesAndDownloads() {
        MyResumeActivity resume = openResume();
        assertEquals("张三", resume.binding.memResumeCenter.tvName.getText().toString());
        assertEquals("男 | 本科 | 3-5年", resume.binding.memResumeCenter.tvInfo1.getText().toString()
                .replaceAll(" \\| \\d+岁", ""));
        assertEquals("简历评分 50", resume.binding.titleResumeDetail.tvSubtitle.getText().toString());
        assertTrue(resume.mAdapter.getData().contains(resume.mResumeBean.getWorks().get(0)));
        resume.binding.bottomBt.btCall.performClick();
        awaitToast("刷新成功");
        assertTrue(resume().containsKey("refreshed_at"));
        resume.binding.bottomBt.btChat.performClick();
        await(() -> String.valueOf(toastText()).startsWith("已保存:"));
    }

    @Test
    public void basicInfoAndAvatarEditedAreReadBack() throws Exception {
        MyResumeActivity resume = openResume();
        resume.binding.memResumeCenter.getRoot().performClick();
        BasicPersonInfoActivity basic = next(resume, BasicPersonInfoActivity.class);
        await(() -> basic.binding.privacy.tvInfoValue.length() > 0);
        new AvatarPictureSelector(basic).onSelector(photo());
        java.lang.reflect.Field avatarId = BasicPersonInfoActivity.class.getDeclaredField("mAvatarId");
        avatarId.setAccessible(true);
        await(() -> {
            try {
                return avatarId.get(basic) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        edit(basic, basic.binding.name.cslMenu, "张小三");
        pick(basic.binding.gender.cslMenu, 1);
        basic.binding.button.performClick();
        await(basic::isFinishing);
        assertEquals("张小三", resume().get("name"));
        assertEquals("2", resume().get("gender"));
        assertEquals(3, fetch((String) resume().get("user_photo")).length);
    }

    @Test
    public void experiencesAreAddedChangedAndDeleted() {
        MyResumeActivity resume = openResume();
        tap(resume, resume.mAdapter.getItemCount() - 1, "项目经历");
        ResumeAddExpActivity add = next(resume, ResumeAddExpActivity.class);
        add.binding.button.performClick();
        awaitToast("请填写项目名称");
        edit(add, add.binding.companyName.cslMenu, "厂房改造");
        edit(add, add.binding.position.cslMenu, "组长");
        pickDate(add.binding.startTime.cslMenu, 2018, 1);
        pickDate(add.binding.endTime.cslMenu, 2019, 1);
        edit(add, add.binding.workContent.cslMenu, "钢结构");
        add.binding.button.performClick();
        await(add::isFinishing);
        assertEquals("厂房改造", list("projects").get(0).get("name"));

        int work = resume.mAdapter.getData().indexOf(resume.mResumeBean.getWorks().get(0)) + 1;
        tap(resume, work, "星辰科技");
        ResumeAddExpActivity change = next(resume, ResumeAddExpActivity.class);
        edit(change, change.binding.position.cslMenu, "焊工组长");
        change.binding.button.performClick();
        await(change::isFinishing);
        assertEquals("焊工组长", list("works").get(0).get("job"));

        tap(resume, work, "星辰科技");
        ResumeAddExpActivity delete = next(resume, ResumeAddExpActivity.class);
        delete.binding.titleInfo.tvRight1.performClick();
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(delete::isFinishing);
        assertTrue(list("works").isEmpty());
    }

    @Test
    public void skillsAreSaved() {
        MyResumeActivity resume = openResume();
        resume.mHeader.skillDescription.getRoot().performClick();
        ResumeSkillActivity skill = next(resume, ResumeSkillActivity.class);
        edit(skill, skill.binding.rl.getChildAt(skill.binding.rl.getChildCount() - 1), "电焊");
        skill.binding.btChatPhrase.performClick();
        await(skill::isFinishing);
        assertEquals("电焊", resume().get("skill"));
    }
}
