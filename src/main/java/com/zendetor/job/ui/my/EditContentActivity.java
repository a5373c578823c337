/*
 * Opened through skipTo for a result. The caller's texts travel as Bundle extras; initData copies
 * them into the title bar, tips line, hint and editor, and save returns the edited text through
 * finishWith. When a category id is present, two LiveData observers are registered before loadData
 * requests the templates. In that case save waits for the server check instead of finishing at
 * once, and the check's handler calls finishWith. mTitle also chooses the validation, since a
 * title equal to NAME_TITLE turns on verifyName.
 */
package com.zendetor.job.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityChatPhraseEditBinding;
import com.zendetor.job.ui.MainViewModel;

import app.ui.my.listeners.EditContentCloseClickListener;
import app.ui.my.listeners.EditContentResourceObserver1;
import app.ui.my.listeners.EditContentResourceObserver3;

/**
 * Edits one text value for the screen that opened it (a name, a company name, a job description,
 * ...): a title, a line of tips, the text and its hint. Saving returns the text as the result
 * extra "content". A job description (category_id given) offers its category's templates as labels
 * and is checked by the server before it is returned.
 */
public class EditContentActivity extends BaseActivity<MainViewModel, ActivityChatPhraseEditBinding> {

    /**
     * Bundle keys shared by skipTo and initData; CONTENT is also the key of the returned extra.
     */
    private static final String TITLE = "title";
    private static final String TIPS = "tips";
    private static final String CONTENT = "content";
    private static final String HINT = "hint";
    private static final String CATEGORY_ID = "category_id";
    private static final String NAME_TITLE = "您的姓名";

    /**
     * Kept from the extras because save compares it with NAME_TITLE.
     */
    String mTitle;
    /**
     * Never null after initData, because getString falls back to "" there.
     */
    String mCategoryId;

    public static void skipTo(BaseActivity<?, ?> activity, String title, String tips, String content, String hint, int requestCode) {
        // Passes an empty category id, so this overload gets neither templates nor the server
        // check.
        skipTo(activity, title, tips, content, hint, "", requestCode);
    }

    /** categoryId: the job category whose description is being written (position release). */
    public static void skipTo(BaseActivity<?, ?> activity, String title, String tips, String content, String hint, String categoryId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(TIPS, tips);
        bundle.putString(CONTENT, content);
        bundle.putString(HINT, hint);
        bundle.putString(CATEGORY_ID, categoryId);
        activity.skipIntentForResult(EditContentActivity.class, bundle, requestCode);
    }

    /** A person's name: 2 to 20 Chinese characters or "·". */
    public static boolean verifyName(String name) {
        // The anchors force the whole text to match: two ideographs pass, one fails, and any Latin
        // letter, digit or space fails. Null returns false instead of throwing.
        return name != null && name.matches("^[\\u4e00-\\u9fa5·]{2,20}$");
    }

    @Override
    public ActivityChatPhraseEditBinding getViewBinding() {
        return ActivityChatPhraseEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras is null when the screen starts without a Bundle; an empty Bundle lets each
        // read below fall back to its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mTitle = extras.getString(TITLE, "");
        mCategoryId = extras.getString(CATEGORY_ID, "");
        binding.titleChatPhraseEdit.title.tvTitle.setText(mTitle);
        binding.titleChatPhraseEdit.tvResumeTitle.setText(extras.getString(TIPS, ""));
        binding.etChatPhraseEdit.setHint(extras.getString(HINT, ""));
        // The shared layout caps phrases at 200; descriptions may be longer.
        binding.etChatPhraseEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        String content = extras.getString(CONTENT, "");
        binding.etChatPhraseEdit.setText(content);
        // The cursor goes after the prefilled text, so typing continues at its end.
        binding.etChatPhraseEdit.setSelection(binding.etChatPhraseEdit.getText().length());
        // observe(this, ...) ties both observers to this activity's lifecycle.
        mViewModel.getJobDescTemplateLiveData().observe(this, new EditContentResourceObserver1(this));
        mViewModel.getCheckJobDescLiveData().observe(this, new EditContentResourceObserver3(this));
        loadData();
    }

    @Override
    public void loadData() {
        // Without a category there are no templates, so nothing is requested and the labels stay
        // as laid out.
        if (!TextUtils.isEmpty(mCategoryId)) {
            mViewModel.getJobDescTemplate(mCategoryId);
        }
    }

    @Override
    public void setListener() {
        binding.titleChatPhraseEdit.title.ivLeft.setOnClickListener(new EditContentCloseClickListener(this));
        binding.tvChatPhraseEditCancel.setOnClickListener(new EditContentCloseClickListener(this));
        binding.tvChatPhraseEditSave.setOnClickListener(v -> save());
    }

    private void save() {
        String content = getStringByUI(binding.etChatPhraseEdit);
        if (TextUtils.isEmpty(content)) {
            // An empty field shows the screen's own hint as the prompt, or a generic line when the
            // hint is empty too.
            CharSequence hint = binding.etChatPhraseEdit.getHint();
            ToastUtils.showShort(TextUtils.isEmpty(hint) ? "请输入内容" : hint.toString());
            return;
        }
        // Only the name screen applies verifyName; other titles accept any non-empty text.
        if (NAME_TITLE.equals(mTitle) && !verifyName(content)) {
            ToastUtils.showShort("请输入2-20个汉字或者\"·\"");
            return;
        }
        if (!TextUtils.isEmpty(mCategoryId)) {
            // The check's handler returns the description once the server accepts it.
            mViewModel.checkJobDesc(content);
            // save returns right after showing the loading state, so the screen stays open until
            // the check answers.
            showLoading();
            return;
        }
        finishWith(content);
    }

    /** Returns the text to the caller as the result extra "content". */
    public void finishWith(String content) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(CONTENT, content));
        // setResult comes before finish so the result is delivered when the screen closes.
        finish();
    }
}
