/*
 * Walks a newly signed-up job seeker through the registration guide and checks that each step is
 * saved before the next screen opens. One test shows that an empty name is refused without any
 * save request. The other fills in basic info, intention, education, work and advantage in order.
 * Each screen's save starts the next screen, and next picks it up. Choosers launched for a result
 * are answered through Robolectric's shadows, either by choose or by handing the chooser's own
 * result back.
 */
package com.zendetor.job.ui.resume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.my.person.guide_register.EducateExperiencedActivity;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;
import com.zendetor.job.ui.my.person.guide_register.InputBasicInfoActivity;
import com.zendetor.job.ui.my.person.guide_register.MyAdvantageActivity;
import com.zendetor.job.ui.my.person.guide_register.WorkExperienceActivity;
import com.zendetor.job.ui.person.select.MultiChooseActivity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.PickerDialog;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import person.register.listeners.InputBasicPictureSelector;

/** The guide after signing up: basic info, intention, education, work, advantage, each saved in turn. */
@RunWith(RobolectricTestRunner.class)
public class RegisterGuideTest extends ResumeTestBase {

    @Test
    public void nameLeftEmptyIsNotSent() {
        signInPerson();
        InputBasicInfoActivity basic = open(InputBasicInfoActivity.class);
        // Waits for the screen's initial resume load so that the zero count of changeResume below
        // cannot simply mean the save had not happened yet.
        await(() -> server.calls("getResume") == 1);
        basic.binding.button.performClick();
        awaitToast("请输入姓名");
        // A refused save must not reach the server at all.
        assertEquals(0, server.calls("changeResume"));
    }

    /** The chooser (MultiChooseActivity) the row opens answers these ids and names. */
    private static void choose(Activity screen, android.view.View row, String left, String right, String names) {
        row.performClick();
        // The started intent is taken without launching the chooser, and the test answers in its
        // place.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultiChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // The answer carries ids and names as the chooser would return them; left may be null, as
        // for the work address.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("selectLeftIds", left)
                .putExtra("selectRightIds", right).putExtra("selectRightNames", names));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachStepIsSavedAndLeadsToTheNext() throws Exception {
        signInPerson();
        synchronized (server.state()) {
            // Adds six categories to the first subarea; their ids are 11 plus the list's current
            // size, and the final check expects the five chosen ones to be 11 to 15.
            List<Object> categories = (List<Object>) server.state().subareas.get(0).get("infoCategory");
            for (String name : new String[]{"焊工", "电工", "钳工", "车工", "铣工", "刨工"}) {
                categories.add(State.map("id", 11 + categories.size(), "subarea_id", 1, "name", name));
            }
        }
        InputBasicInfoActivity basic = open(InputBasicInfoActivity.class);
        new InputBasicPictureSelector(basic).onSelector(photo());
        // The avatar id is filled once the upload has answered, and the basic info save needs it.
        await(() -> !basic.mAvatarId.isEmpty());
        edit(basic, basic.binding.name.cslMenu, "李四");
        pick(basic.binding.gender.cslMenu, 1);
        // Year 0 confirms the birthday picker on its own default.
        pickDate(basic.binding.birthday.cslMenu, 0, 0);
        pick(basic.binding.education.cslMenu, 4);
        pick(basic.binding.jobExperience.cslMenu, 3);
        basic.binding.button.performClick();
        FindWorkTypeActivity intent = next(basic, FindWorkTypeActivity.class);
        // The name and picture are checked once the next screen has opened, because the save comes
        // before that navigation.
        assertEquals("李四", resume().get("name"));
        assertEquals(3, fetch((String) resume().get("user_photo")).length);

        intent.binding.expectedPosition.cslMenu.performClick();
        MultiChooseActivity positions = next(intent, MultiChooseActivity.class);
        BaseQuickAdapter<?, ?> right = (BaseQuickAdapter<?, ?>) positions.binding.rlRight.getAdapter();
        // All six added categories must be listed before the test taps them.
        await(() -> right.getData().size() == 6);
        for (int i = 0; i < 6; i++) { // each keeps the ones before; the sixth is one too many
            right.getOnItemClickListener().onItemClick(right, positions.binding.rlRight, i);
        }
        // The sixth tap is refused with the five-item limit, so only the first five stay chosen.
        awaitToast("最多选择5项");
        // The rapid taps would otherwise throttle the confirm click.
        clearClickThrottles();
        positions.binding.bottomButton.btConfirm.performClick();
        // The chooser was started for real by next, so its result code and intent are handed back
        // to the intent screen, with the chooser's own intent standing as the request.
        shadowOf(intent).receiveResult(positions.getIntent(), shadowOf(positions).getResultCode(), shadowOf(positions).getResultIntent());
        choose(intent, intent.binding.workAddress.cslMenu, null, "110100", "东城区");
        intent.binding.expectedSalary.cslMenu.performClick();
        ((PickerDialog) ShadowDialog.getLatestDialog()).getOkView().performClick();
        pick(intent.binding.workQuality.cslMenu, 1);
        pick(intent.binding.currentStatus.cslMenu, 1);
        intent.binding.button.performClick();
        EducateExperiencedActivity edu = next(intent, EducateExperiencedActivity.class);

        edit(edu, edu.binding.school.cslMenu, "北京大学");
        pick(edu.binding.degree.cslMenu, 4);
        edit(edu, edu.binding.expertise.cslMenu, "机械");
        pickDate(edu.binding.joinSchoolTime.cslMenu, 2010, 9);
        pickDate(edu.binding.exitSchoolTiem.cslMenu, 2014, 7);
        edu.binding.button.performClick();
        WorkExperienceActivity work = next(edu, WorkExperienceActivity.class);

        edit(work, work.binding.companyName.cslMenu, "星辰科技");
        edit(work, work.binding.position.cslMenu, "焊工");
        pickDate(work.binding.startTime.cslMenu, 2015, 3);
        pickDate(work.binding.endTime.cslMenu, 2020, 5);
        edit(work, work.binding.workContent.cslMenu, "焊接钢结构");
        work.binding.button.performClick();
        MyAdvantageActivity advantage = next(work, MyAdvantageActivity.class);

        // The advantage text is typed through the editor that the title's right view opens.
        edit(advantage, advantage.binding.titleChatPhrase.tvRight1, "吃苦耐劳");
        advantage.binding.btChatPhrase.performClick();
        await(advantage::isFinishing);
        Map<String, Object> r = resume();
        assertEquals("吃苦耐劳", r.get("description"));
        // The sixth category was refused, so only the first five ids are stored.
        assertEquals("11,12,13,14,15", r.get("info_category"));
        assertEquals("北京大学", ((List<Map<String, Object>>) r.get("educations")).get(0).get("school"));
        assertEquals("星辰科技", ((List<Map<String, Object>>) r.get("works")).get(0).get("company"));
    }
}
