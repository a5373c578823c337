/*
 * Closes the resume skill screen: any click on the view this listener is attached to calls finish
 * on the activity it was built with.
 */
package resume.skill.ui;

import android.view.View;

import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;

public final class ResumeSkillCloseListener implements View.OnClickListener {
    public final ResumeSkillActivity activity;

    public ResumeSkillCloseListener(ResumeSkillActivity resumeSkillActivity) {
        this.activity = resumeSkillActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
