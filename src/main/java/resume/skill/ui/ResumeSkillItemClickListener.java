/*
 * Handles taps on the resume skill list. A tap opens the shared text editor screen to add a new
 * skill only when the tapped entry is the add placeholder item. Taps on any other entry do
 * nothing.
 */
package resume.skill.ui;

import android.view.View;

import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ResumeSkillItemClickListener implements OnItemClickListener {
    public final ResumeSkillActivity activity;

    public ResumeSkillItemClickListener(ResumeSkillActivity resumeSkillActivity) {
        this.activity = resumeSkillActivity;
    }

    /**
     * The check compares exact runtime class names, so only items whose class is precisely the add
     * bean qualify; a subclass of it would not open the editor.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter childClickAdapter, View view, int position) {
        // only the "add" entry opens the editor for a new skill
        if (childClickAdapter.getItem(position).getClass().getName().equals(ResumeSkillAddBean.class.getName())) {
            // Opens the editor from this activity with three fixed strings, an empty string and
            // the integer 1, all passed through unchanged.
            EditContentActivity.skipTo(this.activity, "\u4e2a\u4eba\u6280\u80fd",
                    "\u6dfb\u52a0\u81ea\u5df1\u7684\u4e2a\u4eba\u6280\u80fd\uff0c\u7a81\u51fa\u81ea\u5df1\u7684\u4f18\u52bf",
                    "", "\u8bf7\u586b\u5199\u4e2a\u4eba\u6280\u80fd", 1);
        }
    }
}
