/*
 * Builds its content in code at onCreate: a header with a close link, one row per missing field
 * and a save button. Each row writes into its PerfectResumeInfoBean: text rows through
 * ValueWatcher, picker rows through RowPicker, and the photo row through onPictureSelected. save()
 * requires every item's tipsValueRealData to be non-empty before it dismisses and passes the same
 * list to the listener. While attached, the dialog listens for DismissKeyboardBoolEvent through
 * KeyboardDismissObserver to drop input focus.
 */
package com.zendetor.job.ui.person.job.details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.PerfectResumeInfoBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.event.DismissKeyboardBoolEvent;
import com.zendetor.job.databinding.DialogPerfectResumeInfoBinding;
import com.zendetor.job.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import app.ui.person.resume.listeners.DialogDismissClickListener;
import app.ui.person.resume.listeners.KeyboardDismissObserver;
import app.ui.person.resume.listeners.PhotoSelectClickListener;

/**
 * Shown before a resume is delivered when the completeness check names missing fields: one row per
 * field of ResumeMissInfoBean.errorFields (text, a picker, or the photo). Saving hands the filled
 * rows to the listener, which stores them and delivers; closing delivers nothing.
 * No anonymous classes here: the name PerfectResumeClearFocusTask belongs to the keyboard task.
 */
public class PerfectResumeInfoDialog extends BottomPopupView {
    /**
     * Marks the photo ImageView so onPictureSelected can find it again under the binding root.
     */
    private static final String TAG_PHOTO = "perfect_resume_photo";

    /** Receives the filled rows: key = missing field name, tipsValueRealData = the value to save. */
    public interface OnPerfectResumeInfoListener {
        void onPerfectResumeInfo(List<PerfectResumeInfoBean> items);
    }

    /**
     * Filled once in the constructor. The row views write into these same objects, and this list
     * is what the listener receives.
     */
    private final List<PerfectResumeInfoBean> items = new ArrayList<>();
    private final OnPerfectResumeInfoListener listener;
    /**
     * One instance is kept so that the same observer is removed on detach that was added on
     * attach.
     */
    private final KeyboardDismissObserver keyboardObserver = new KeyboardDismissObserver(this);
    private LinearLayout rows;

    public PerfectResumeInfoDialog(Context context, ResumeMissInfoBean missInfo, OnPerfectResumeInfoListener listener) {
        super(context);
        this.listener = listener;
        // A null missInfo or null errorFields leaves items empty. The dialog then shows no rows,
        // and save passes straight through with an empty list.
        if (missInfo != null && missInfo.getErrorFields() != null) {
            for (String field : missInfo.getErrorFields()) {
                items.add(newItem(field));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_perfect_resume_info;
    }

    @Override
    protected void onCreate() {
        // Binds the first child view. If the binding root is not a ViewGroup, the built content is
        // added to the popup itself.
        DialogPerfectResumeInfoBinding binding = DialogPerfectResumeInfoBinding.bind(getChildAt(0));
        View root = binding.getRoot();
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root : this;
        Context context = getContext();
        int pad = DensityUtil.dp2px(context, 16);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = text(context, "完善简历信息", 17, "#333333");
        // Zero width with weight 1 lets the title take the remaining width and pushes 关闭 to the
        // right.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = text(context, "关闭", 14, "#999999");
        close.setOnClickListener(new DialogDismissClickListener(this));
        header.addView(close);
        content.addView(header);
        content.addView(text(context, "投递前请先完善以下简历信息", 13, "#999999"));

        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (PerfectResumeInfoBean item : items) {
            rows.addView(row(context, binding, item));
        }
        content.addView(rows);

        Button save = new Button(context);
        save.setText("保存并投递");
        // Nothing is dismissed or delivered until save() finds every value filled.
        save.setOnClickListener(v -> save());
        content.addView(save);
        parent.addView(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDetachedFromWindow is required to stop events once the dialog is gone.
        LiveEventBus.get(DismissKeyboardBoolEvent.class).observeForever(keyboardObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get(DismissKeyboardBoolEvent.class).removeObserver(keyboardObserver);
        super.onDetachedFromWindow();
    }

    /** The keyboard went away: drop the input focus and hide the soft keyboard (main thread). */
    void clearInputFocus() {
        // Posted because the keyboard task calls this from a timer thread, and view focus and the
        // input method must be handled on the main thread.
        post(() -> {
            View focus = findFocus();
            if (focus != null) {
                focus.clearFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        });
    }

    /** The picture chooser's answer: the first picture becomes the photo row's value. */
    public void onPictureSelected(DialogPerfectResumeInfoBinding binding, ArrayList<?> result) {
        // A cancelled or empty pick leaves the photo value unchanged.
        if (result == null || result.isEmpty()) return;
        // Only the first result is used, and it must be a MediaBean.
        String path = ((MediaBean) result.get(0)).getAvailablePath();
        // Every item with a photo key gets the same path as both shown and saved value.
        for (PerfectResumeInfoBean item : items) {
            if (isPhoto(item.getKey())) {
                item.setTipsValue(path);
                item.setTipsValueRealData(path);
            }
        }
        // Only a view tagged TAG_PHOTO that is an ImageView gets the preview.
        View photo = binding.getRoot().findViewWithTag(TAG_PHOTO);
        if (photo instanceof ImageView) {
            Glide.with(getContext()).load(path).into((ImageView) photo);
        }
    }

    private void save() {
        for (PerfectResumeInfoBean item : items) {
            // The first empty item stops the save, e.g. an empty phone row shows 请完善手机号. The check
            // reads tipsValueRealData, which for text rows is the trimmed input, so spaces alone
            // count as empty.
            if (TextUtils.isEmpty(item.getTipsValueRealData())) {
                ToastUtils.showShort("请完善" + item.getTipsKey());
                return;
            }
        }
        // Dismisses before handing the items to the listener.
        dismiss();
        if (listener != null) listener.onPerfectResumeInfo(items);
    }

    private View row(Context context, DialogPerfectResumeInfoBinding binding, PerfectResumeInfoBean item) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(DensityUtil.dp2px(context, 52));
        TextView label = text(context, item.getTipsKey(), 15, "#333333");
        // Labels get a fixed 96dp column so the values line up.
        row.addView(label, new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 96), ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        String key = item.getKey();
        // Photo keys are checked first, so a photo row never becomes a text or picker row.
        if (isPhoto(key)) {
            ImageView photo = new ImageView(context);
            photo.setTag(TAG_PHOTO);
            photo.setBackgroundColor(Color.parseColor("#F2F2F2"));
            int size = DensityUtil.dp2px(context, 48);
            // An empty weighted spacer pushes the 48dp photo to the right end of the row.
            row.addView(new View(context), valueParams);
            row.addView(photo, new LinearLayout.LayoutParams(size, size));
            // Tapping anywhere on the row opens the picture chooser.
            row.setOnClickListener(new PhotoSelectClickListener(this, binding));
        } else if (item.isEditTextEnable()) {
            EditText edit = new EditText(context);
            edit.setHint(item.getTipsValueHint());
            edit.setTextSize(15);
            edit.setSingleLine();
            // Only the key phone gets the phone keyboard; other text rows keep the default input
            // type.
            if ("phone".equals(key)) edit.setInputType(InputType.TYPE_CLASS_PHONE);
            edit.addTextChangedListener(new ValueWatcher(item));
            row.addView(edit, valueParams);
        } else {
            TextView value = text(context, null, 15, "#333333");
            value.setHint(item.getTipsValueHint());
            value.setGravity(Gravity.END);
            row.addView(value, valueParams);
            row.addView(text(context, " ›", 16, "#999999"));
            RowPicker picker = new RowPicker(item, value);
            // Each choice row has its own picker bound to its item and value view.
            row.setOnClickListener(v -> picker.show());
        }
        return row;
    }

    private static PerfectResumeInfoBean newItem(String key) {
        PerfectResumeInfoBean item = new PerfectResumeInfoBean();
        item.setKey(key);
        item.setStartSignVisible(true);
        String label;
        boolean picker = true;
        // Known keys get a Chinese label. Only name, phone and email are text rows, and any
        // unknown key becomes a text row labelled by the key itself. e.g. education gives label
        // 最高学历, hint 请选择最高学历 and an arrow, while an unknown key school gives hint 请输入school and an
        // edit field.
        switch (key) {
            case "name": label = "姓名"; picker = false; break;
            case "phone": label = "手机号"; picker = false; break;
            case "email": label = "邮箱"; picker = false; break;
            case "gender": label = "性别"; break;
            case "birthday": label = "出生日期"; break;
            case "education": label = "最高学历"; break;
            case "years": label = "工作经验"; break;
            default:
                if (isPhoto(key)) {
                    label = "头像";
                } else {
                    label = key;
                    picker = false;
                }
        }
        item.setTipsKey(label);
        item.setTipsValueHint((picker ? "请选择" : "请输入") + label);
        item.setRightArrowVisible(picker);
        // A row is either a picker or a text field, never both.
        item.setEditTextEnable(!picker);
        return item;
    }

    private static boolean isPhoto(String key) {
        // Any of these three keys counts as the photo field.
        return "user_photo".equals(key) || "photo".equals(key) || "avatar".equals(key);
    }

    private static TextView text(Context context, String text, int sp, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor(color));
        return view;
    }

    /** Keeps a text row's value in its item. */
    private static class ValueWatcher implements TextWatcher {
        private final PerfectResumeInfoBean item;

        ValueWatcher(PerfectResumeInfoBean item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed text is both the shown value and the value saved, so clearing the field
            // empties it again.
            String value = s.toString().trim();
            item.setTipsValue(value);
            item.setTipsValueRealData(value);
        }
    }

    /** Opens the picker of a choice row and writes the pick into its item and value view. */
    private class RowPicker implements PerfectResumeInfoEditUtils.GenderSelectCallBack,
            PerfectResumeInfoEditUtils.DegreeSelectCallBack, PerfectResumeInfoEditUtils.WorkExperienceCallBack,
            PerfectResumeInfoEditUtils.SelectBirthdayCallBack {
        private final PerfectResumeInfoBean item;
        private final TextView value;

        RowPicker(PerfectResumeInfoBean item, TextView value) {
            this.item = item;
            this.value = value;
        }

        void show() {
            // The pickers need an Activity; with any other context the tap does nothing.
            if (!(getContext() instanceof Activity)) return;
            Activity activity = (Activity) getContext();
            // The current code is passed to the picker, and the birthday picker gets the saved
            // date string instead.
            String code = item.getTipsValueCode();
            switch (item.getKey()) {
                case "gender": PerfectResumeInfoEditUtils.selectGender(activity, code, this); break;
                case "birthday": PerfectResumeInfoEditUtils.selectBirthday(activity, item.getTipsValueRealData(), this); break;
                case "education": PerfectResumeInfoEditUtils.showDegreePicker(activity, code, this); break;
                case "years": PerfectResumeInfoEditUtils.selectWorkExperience(activity, code, this); break;
                default: break;
            }
        }

        private void set(String code, String text, String realData) {
            item.setTipsValueCode(code);
            item.setTipsValue(text);
            item.setTipsValueRealData(realData);
            value.setText(text);
        }

        private void set(CodeValueBean bean) {
            // A null pick changes nothing. For a bean with code X and value Y, the row shows Y
            // while X is kept as both the code and the saved value.
            if (bean != null) set(bean.getCode(), bean.getValue(), bean.getCode());
        }

        @Override
        public void genderSelectResultListener(CodeValueBean mGender) {
            set(mGender);
        }

        /**
         * Dismissing a picker without a choice leaves the row's earlier value as it was.
         */
        @Override
        public void genderSelectDismiss() {
        }

        @Override
        public void degreeSelectResultListener(CodeValueBean mDegree) {
            set(mDegree);
        }

        @Override
        public void degreeSelectDismiss() {
        }

        @Override
        public void workExperienceResultListener(CodeValueBean mExperienc) {
            set(mExperienc);
        }

        @Override
        public void workExperienceDismiss() {
        }

        /**
         * The birthday string serves as code, shown text and saved value; the separate year, month
         * and day are not used.
         */
        @Override
        public void selectBirthdayResultListener(int year, int month, int day, String birth) {
            set(birth, birth, birth);
        }

        @Override
        public void selectBirthdayDismissListener() {
        }
    }
}
