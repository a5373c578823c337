/*
 * Observes the resume skill save result. Each emitted value is cast to Resource, and its handler
 * gets a new save callback bound to the activity; a value of any other type fails the cast.
 */
package resume.skill.ui;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillSaveCallback;

public final class ResumeSkillResultObserver implements Observer {
    public final ResumeSkillActivity activity;

    public ResumeSkillResultObserver(ResumeSkillActivity resumeSkillActivity) {
        this.activity = resumeSkillActivity;
    }

    @Override
    public final void onChanged(Object object) {
        ((Resource)object).handler(new ResumeSkillSaveCallback(this.activity));
    }
}
