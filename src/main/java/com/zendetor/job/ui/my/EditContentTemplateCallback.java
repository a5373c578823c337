/*
 * Fills the template labels on the edit screen from the getJobDescTemplate reply. LabelsView
 * receives the beans together with CategoryLabelTextProvider, which supplies each label's text.
 * The click listener then copies the chosen bean's content into etChatPhraseEdit.
 */
package com.zendetor.job.ui.my;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import app.ui.my.listeners.CategoryLabelTextProvider;

public class EditContentTemplateCallback extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding>.OnCallback<List<CategoryTemplateBean>> {

    public final EditContentActivity this$0;

    public EditContentTemplateCallback(EditContentActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The job category's description templates, one label each: tapping one puts its text in the editor. */
    @Override
    public void onSuccess(List<CategoryTemplateBean> data) {
        // A null or empty reply returns before the view is made visible, so the labels stay as the
        // layout left them.
        if (data == null || data.isEmpty()) {
            return;
        }
        LabelsView templates = this$0.binding.lvContentTemplate;
        templates.setLabels(data, CategoryLabelTextProvider.INSTANCE);
        templates.setVisibility(View.VISIBLE);
        // The second argument is the bean behind the tapped label, hence the cast to
        // CategoryTemplateBean.
        templates.setOnLabelClickListener((label, template, position) -> {
            EditText editor = this$0.binding.etChatPhraseEdit;
            // setText replaces whatever was typed, and the cursor then moves to the end.
            editor.setText(((CategoryTemplateBean) template).getContent());
            editor.setSelection(editor.getText().length());
        });
    }
}
