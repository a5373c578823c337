package com.zendetor.job.ui.my;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EditContentActivity$1 extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding>.OnCallback<String> {

    public final EditContentActivity this$0;

    public EditContentActivity$1(EditContentActivity activity) {
        activity.super();
        this.this$0 = activity;
    }

    /** The job category's description template: the title bar's right text puts it in the editor. */
    @Override
    public void onSuccess(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        TextView useTemplate = this$0.binding.titleChatPhraseEdit.title.tvRight1;
        useTemplate.setText("使用模板");
        useTemplate.setVisibility(View.VISIBLE);
        useTemplate.setOnClickListener(v -> {
            EditText editor = this$0.binding.etChatPhraseEdit;
            editor.setText(data);
            editor.setSelection(editor.getText().length());
        });
    }
}
