/*
 * Collects the app's dialogs as static methods. Simple prompts all go through showConfirm, which
 * builds an XPopup confirm popup, registers it with the current BaseActivity and shows it. Richer
 * dialogs are AlertDialogs whose views are built in code with the column and text helpers. Before
 * showing anything, a dialog is checked with canShow, which skips a null context or a finishing or
 * destroyed activity. The loading dialog is a single static instance, so showLoading and
 * cancelLoading must be paired.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.ui.person.job.details.PerfectResumeInfoDialog;
import com.zendetor.job.widget.popup.AuthenticationListener;
import com.zendetor.job.widget.popup.ITopPriceSettingPopupCallback;
import com.zendetor.job.widget.popup.InterviewType;
import com.zendetor.job.widget.popup.OnAgreeOrDisAgreeListener;
import com.zendetor.job.widget.popup.OnInputContentGreetPhraseListener;
import com.zendetor.job.widget.popup.OnInputContentListener;
import com.zendetor.job.widget.popup.OnPrivacyPolicyListener;
import com.zendetor.job.widget.popup.OnResumeLabelsListener;
import com.zendetor.job.widget.popup.OnSelectInterviewTypeListener;
import com.zendetor.job.widget.popup.OnTopCompanyPopupListener;
import com.zendetor.job.widget.popup.OnTopCompanyReleasePopupListener;
import com.zendetor.job.widget.popup.PrivacyPolicyPopup;
import com.zendetor.job.widget.popup.SelectInterviewTypePopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app's dialogs: message and confirm dialogs (XPopup confirm popups in the theme colour),
 * input dialogs, choice lists, the loading dialog, and the popups of the privacy consent, VIP,
 * job top, interview invitation and resume screens. Every button calls the listener the caller
 * passed, then closes its dialog. Reached from Java through INSTANCE as well as statically.
 */
public final class DialogUtils {

    /**
     * Private constructor: this is the only instance, and it holds no state.
     */
    public static final DialogUtils INSTANCE = new DialogUtils();

    /** top_type sent when a job is put on top: on top across the whole site. */
    public static final String TOP_TYPE_ALL = "all";

    /** Days a job can be put on top for. */
    private static final int[] TOP_DAYS = {1, 3, 7, 15, 30};

    /**
     * At most one loading dialog is referenced at a time; showLoading replaces it and
     * cancelLoading clears it.
     */
    private static ProgressDialog sLoadingDialog;

    private DialogUtils() {
    }

    // ---------------------------------------------------------------- listener types

    /** A confirm action written as onOk(); usable wherever an OnDialogListener is taken. */
    public abstract static class DialogMessageAction implements OnDialogListener {
        public abstract void onOk();

        /**
         * Final, so subclasses only write onOk and every confirm is routed to it.
         */
        @Override
        public final void onConfirm() {
            onOk();
        }
    }

    /** The greeting-phrase text confirmed, written as onOk(input). */
    public abstract static class DialogOnInputGreetPhraseAction implements OnInputContentGreetPhraseListener {
        public abstract void onOk(String input);

        @Override
        public final void onInputContent(String content) {
            onOk(content);
        }
    }

    /** The interview invitation filled in: time ("yyyy-MM-dd HH:mm"), address ("" for video) and remark. */
    public interface OnInterviewInviteListener {
        /**
         * Called only after the invitation dialog has checked that a time is set and, for offline
         * interviews, an address.
         */
        void onInvite(String time, String address, String remark);
    }

    /** The buy button of a VIP package's details. */
    public interface OnBuyVipMealListener {
        void onBuyVipMeal(VipMealBean meal);
    }

    // ---------------------------------------------------------------- message dialogs

    /** Title and message with "确定" (calls the listener) and "取消". */
    public static void showMessage(Context context, String title, String content, OnDialogListener listener) {
        // Two buttons; the cancel button only closes the popup.
        showConfirm(context, title, content, "确定", "取消", listener, null, false);
    }

    /** Title and message with one button (confirmText) that calls the listener. */
    public static void showMessage(Context context, String title, String content, String confirmText,
                                   OnDialogListener listener) {
        // hideCancel is true, so the popup has only the confirm button. The cancel label passed on
        // becomes the default "取消" but is hidden.
        showConfirm(context, title, content, confirmText, null, listener, null, true);
    }

    /** Title and message with confirmText (calls the listener) and cancelText (just closes). */
    public static void showMessage(Context context, String title, String content, String confirmText, String cancelText,
                                   OnDialogListener listener) {
        showConfirm(context, title, content, confirmText, cancelText, listener, null, false);
    }

    /** Title and message with confirmText (calls listener) and cancelText (calls cancelListener). */
    public static void showMessage(Context context, String title, String content, String confirmText, String cancelText,
                                   OnDialogListener listener, OnCancelListener cancelListener) {
        showConfirm(context, title, content, confirmText, cancelText, listener, cancelListener, false);
    }

    /** A server answer that needs confirming (code 105): "确定" calls the listener to send again. */
    public static void responseFailureCode105Dialog(Context context, String message, OnDialog105Listener listener) {
        // The 105 listener is adapted to OnDialogListener through a method reference. A null
        // listener gives a popup whose confirm only closes it.
        showConfirm(context, "提示", message, "确定", "取消", listener == null ? null : listener::onConfirm, null, false);
    }

    /** Asks before putting someone on the blacklist; "确定" calls the listener. */
    public static void showBlacklistAddDialog(Context context, String name, OnDialogListener listener) {
        // An empty name reads as "对方". Otherwise the name is quoted inside the message.
        String who = TextUtils.isEmpty(name) ? "对方" : "“" + name + "”";
        showConfirm(context, "加入黑名单", "确定将" + who + "加入黑名单吗？加入后将不再收到对方的消息。",
                "确定", "取消", listener, null, false);
    }

    /** Offers to call a number; "呼叫" opens the dialer. */
    public static void showJobDetailCallDialog(Context context, String title, String phone) {
        // With no number, a toast is shown instead and no dialog opens.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        // An empty title falls back to "联系电话". The number itself is the message text.
        showConfirm(context, TextUtils.isEmpty(title) ? "联系电话" : title, phone, "呼叫", "取消",
                () -> CallPhoneUtils.callDict(context, phone), null, false);
    }

    /** Non-members are asked to contact customer service to open a membership. */
    public static void showBuyVipPromptDialog(Context context) {
        String phone = SystemConst.getKefuPhone();
        // The colon and the number are appended only when a customer service number is configured.
        String content = "该功能仅对会员企业开放，开通会员请联系客服"
                + (TextUtils.isEmpty(phone) ? "" : "：" + phone);
        showConfirm(context, "开通会员", content, "联系客服", "取消",
                () -> CallPhoneUtils.callDict(context, phone), null, false);
    }

    /** Real-name authentication is required; "立即认证" calls the listener. */
    public static void showRealNameAuthenticationDialog(Context context, AuthenticationListener listener) {
        // A null listener leaves "立即认证" closing the popup without any action.
        showConfirm(context, "实名认证", "您还未完成实名认证，完成认证后才能继续操作", "立即认证", "取消",
                listener == null ? null : listener::instantlyAuthentication, null, false);
    }

    /**
     * The agreement box was not ticked: "同意" calls onAgree (the caller ticks the box and goes
     * on), "不同意" calls onDisagree.
     */
    public static void showUnSelectPrivacyDialog(Context context, OnPrivacyListener listener) {
        // Both buttons report to the listener: onAgree through confirm, onDisagree through the
        // cancel callback.
        showConfirm(context, "服务协议及隐私保护", privacyPrompt(), "同意", "不同意",
                listener == null ? null : listener::onAgree,
                listener == null ? null : listener::onDisagree, false);
    }

    /** The agreement box was not ticked: "同意" calls the listener, "不同意" just closes. */
    public static void showUnSelectPrivacyDialog(Context context, OnAgreeOrDisAgreeListener listener) {
        // Only agreement is reported here; "不同意" just closes the popup.
        showConfirm(context, "服务协议及隐私保护", privacyPrompt(), "同意", "不同意",
                listener == null ? null : listener::onAgreeOrDisAgree, null, false);
    }

    private static String privacyPrompt() {
        return "为了更好地保障您的合法权益，请阅读并同意《用户协议》和《隐私政策》";
    }

    /** Keeps the confirm popup with its screen, which closes it when the screen is destroyed. */
    public static void setConfirmPopupView(Context context, ConfirmPopupView popupView) {
        // Screens that are not BaseActivity, or contexts with no activity, do not keep the popup;
        // it is still shown.
        Activity activity = findActivity(context);
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).setConfirmPopupView(popupView);
        }
    }

    /**
     * Every simple prompt ends here. Empty button texts fall back to "取消" and "确定", and null
     * listeners make a button only close the popup.
     */
    private static void showConfirm(Context context, String title, String content, String confirmText,
                                    String cancelText, OnDialogListener listener, OnCancelListener cancelListener,
                                    boolean hideCancel) {
        // A finishing or destroyed screen gets no popup and no callback.
        if (!canShow(context)) {
            return;
        }
        ConfirmPopupView popupView = new XPopup.Builder(context)
                .borderRadius(DensityUtil.dp2px(context, 8f))
                .asConfirm(title, content,
                        TextUtils.isEmpty(cancelText) ? "取消" : cancelText,
                        TextUtils.isEmpty(confirmText) ? "确定" : confirmText,
                        () -> {
                            if (listener != null) {
                                listener.onConfirm();
                            }
                        },
                        () -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                        },
                        hideCancel);
        // The popup is registered with its screen before show, so it is already kept when it
        // appears.
        setConfirmPopupView(context, popupView);
        popupView.show();
    }

    // ---------------------------------------------------------------- consent and picture dialogs

    /** The first-start consent popup (user agreement and privacy policy); it closes only through its buttons. */
    public static void showPrivacyPolicyDialog(Context context, String agreementUrl, String privacyUrl,
                                               OnPrivacyPolicyListener listener) {
        if (!canShow(context)) {
            return;
        }
        // Back and outside taps are disabled, so only the popup's own buttons can close it.
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(context, 8f))
                .asCustom(new PrivacyPolicyPopup(context, agreementUrl, privacyUrl, listener))
                .show();
    }

    /** A picture, a title, a message and one button, which calls the listener; "×" closes. */
    public static void showPicDialog(Context context, int imageRes, String title, String content, String buttonText,
                                     View.OnClickListener listener) {
        if (!canShow(context)) {
            return;
        }
        // Built as a centred column: close mark, optional picture, title, message, then a
        // full-width button.
        LinearLayout box = column(context);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView close = text(context, "×", 20, Color.GRAY);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        box.addView(close, closeParams);
        // 0 is never a valid resource id, so it means no picture.
        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            image.setAdjustViewBounds(true);
            int size = DensityUtil.dp2px(context, 120);
            box.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        TextView titleView = text(context, title, 18, Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        TextView contentView = text(context, content, 14, Color.DKGRAY);
        contentView.setGravity(Gravity.CENTER);
        box.addView(contentView);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        MyThemeUtils.setButtonBackground(button);
        box.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Built before the listeners below are set, because both handlers need the dialog to
        // dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(box).create();
        close.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before the listener runs, so the listener can open another
        // dialog cleanly.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        dialog.show();
    }

    /** Opens the picture viewer on one picture, growing out of the thumbnail. */
    public static void showImageViewer(Context context, ImageView srcView, String url) {
        // An empty URL opens nothing.
        if (!canShow(context) || TextUtils.isEmpty(url)) {
            return;
        }
        // The viewer takes a mutable list of objects; it holds just this URL, starting at position
        // 0.
        List<Object> urls = new ArrayList<>(Collections.singletonList(url));
        new XPopup.Builder(context)
                .asImageViewer(srcView, 0, urls, false, false, -1, -1, -1, false,
                        Color.rgb(32, 36, 46), null, new SmartGlideImageLoader(), null)
                .show();
    }

    // ---------------------------------------------------------------- loading

    /** The app-wide loading dialog ("加载中..."), replacing one already shown. */
    public static void showLoading(Context context) {
        if (!canShow(context)) {
            return;
        }
        // Any loading dialog still shown is dismissed first, so at most one exists and the static
        // reference always points to the newest.
        cancelLoading();
        sLoadingDialog = new ProgressDialog(context);
        sLoadingDialog.setMessage("加载中...");
        // Outside taps cannot dismiss it.
        sLoadingDialog.setCanceledOnTouchOutside(false);
        sLoadingDialog.show();
    }

    public static void cancelLoading() {
        if (sLoadingDialog != null) {
            // Dismissing a dialog whose window has already gone can throw
            // IllegalArgumentException; it is caught so cancelLoading always completes.
            try {
                if (sLoadingDialog.isShowing()) {
                    sLoadingDialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // its window is already gone with its screen
            }
            // Cleared in every case, so a later cancelLoading does nothing and the old dialog is
            // no longer referenced.
            sLoadingDialog = null;
        }
    }

    // ---------------------------------------------------------------- input dialogs

    /** A multi-line input for a greeting phrase of at most maxLength characters. */
    public static void showInputContentGreetPhraseDialog(Context context, String title, String hint, String content,
                                                         int maxLength, OnInputContentGreetPhraseListener listener) {
        // The greeting listener is adapted to OnInputContentListener by a method reference. A null
        // listener makes "确定" just close the dialog.
        showInput(context, title, hint, content, maxLength, true,
                listener == null ? null : listener::onInputContent);
    }

    /** A multi-line input of at most maxLength characters (e.g. an auto-reply phrase). */
    public static void showInputContentDialog(Context context, String title, String hint, String content,
                                              int maxLength, OnInputContentListener listener) {
        showInput(context, title, hint, content, maxLength, true, listener);
    }

    /** A one-line input for the user's WeChat id. */
    public static void showInputViewDialog(Context context, OnInputContentListener listener) {
        showInput(context, "填写微信号", "请输入您的微信号", "", 20, false, listener);
    }

    /**
     * Builds an EditText dialog. The text, trimmed, goes to the listener only on "确定"; "取消" just
     * closes.
     */
    private static void showInput(Context context, String title, String hint, String content, int maxLength,
                                  boolean multiLine, OnInputContentListener listener) {
        if (!canShow(context)) {
            return;
        }
        LinearLayout box = column(context);
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setGravity(Gravity.TOP | Gravity.START);
        if (multiLine) {
            // Multi-line inputs allow line breaks and show at least four lines. Single-line inputs
            // stay on one line.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            editText.setMinLines(4);
        } else {
            editText.setSingleLine(true);
        }
        // A maxLength of 0 or less sets no limit and adds no counter.
        if (maxLength > 0) {
            // The length filter also cuts a prefilled content that is longer than maxLength when
            // it is set below.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        box.addView(editText);
        TextView counter = text(context, "", 12, Color.GRAY);
        counter.setGravity(Gravity.END);
        // The counter is added to the layout only when there is a limit. Its watcher then keeps it
        // at "length/max", for example "12/50".
        if (maxLength > 0) {
            box.addView(counter);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    counter.setText(s.length() + "/" + maxLength);
                }
            });
        }
        // The content is set after the watcher is added, so the watcher also updates the counter
        // for prefilled text. A null content shows empty.
        editText.setText(content == null ? "" : content);
        // The cursor is placed at the end of the prefilled text.
        editText.setSelection(editText.getText().length());
        counter.setText(editText.getText().length() + "/" + maxLength);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onInputContent(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    // ---------------------------------------------------------------- choices

    /** A list of options with the one at selectedIndex ticked; tapping an option reports its index. */
    public static void showCustomSingleSelectPopup(Context context, String title, ArrayList<CodeValueBean> items,
                                                   int selectedIndex, OnSelectPickedListener listener) {
        // Nothing is shown for a missing or empty list.
        if (!canShow(context) || items == null || items.isEmpty()) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getValue();
        }
        // An index outside the list becomes -1, which AlertDialog shows with no option ticked.
        int checked = selectedIndex >= 0 && selectedIndex < names.length ? selectedIndex : -1;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelectPicked(which);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Offline or video interview. */
    public static void showSelectInterviewTypePopup(Context context, OnSelectInterviewTypeListener listener) {
        if (!canShow(context)) {
            return;
        }
        new XPopup.Builder(context).asCustom(new SelectInterviewTypePopup(context, listener)).show();
    }

    // ---------------------------------------------------------------- resume and interview popups

    /** The missing resume fields to fill in before delivering; saving hands the rows to the listener. */
    public static void showPerfectResumeInfoDialog(Context context, ResumeMissInfoBean missInfo,
                                                   PerfectResumeInfoDialog.OnPerfectResumeInfoListener listener) {
        if (!canShow(context)) {
            return;
        }
        // Outside taps do not close it. The back key still follows XPopup's default.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new PerfectResumeInfoDialog(context, missInfo, listener))
                .show();
    }

    /**
     * Labels of a resume. The labels themselves are kept on the label management page, which
     * "管理标签" opens (onSkipLabelPage).
     */
    public static void showResumeLabelsPopup(Context context, ResumeBean resume, OnResumeLabelsListener listener) {
        // A missing resume or name is shown as "该简历".
        String name = resume == null || TextUtils.isEmpty(resume.getName()) ? "该简历" : resume.getName() + "的简历";
        showConfirm(context, "简历标签", "为" + name + "添加标签，方便日后筛选和管理。标签可在标签管理页中创建和设置。",
                "管理标签", "取消", listener == null ? null : listener::onSkipLabelPage, null, false);
    }

    /** A summary of the candidate's resume, shown during a video interview. */
    public static void showIMChatVideoCallResumeDetailPopup(Context context, ResumeBean resume) {
        // Nothing is shown without a resume.
        if (!canShow(context) || resume == null) {
            return;
        }
        // Built line by line; appendLine skips empty fields, so only known facts appear.
        StringBuilder text = new StringBuilder();
        appendLine(text, "性别", resume.getGender_name());
        // An age of 0 or less is treated as unknown and left out.
        if (resume.getAge() > 0) {
            appendLine(text, "年龄", resume.getAge() + "岁");
        }
        appendLine(text, "学历", resume.getEducation());
        appendLine(text, "工作经验", resume.getYears_name());
        ResumeBean.Expect expect = resume.getExpect();
        if (expect != null) {
            appendLine(text, "期望职位", expect.getCategory_name());
            appendLine(text, "期望城市", expect.getCity_name());
            appendLine(text, "期望薪资", expect.getSalary_name());
        }
        appendLine(text, "求职状态", resume.getJob_instant_value());
        appendLine(text, "自我描述", resume.getDescription());
        // With no field filled, the message is "暂无简历信息". Otherwise the trailing newline is
        // trimmed.
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(resume.getName()) ? "简历" : resume.getName())
                .setMessage(text.length() == 0 ? "暂无简历信息" : text.toString().trim())
                .setPositiveButton("关闭", null)
                .show();
    }

    /**
     * Adds one "label：value" line only for a non-empty value. Example: "学历", "本科" adds "学历：本科" and
     * a newline.
     */
    private static void appendLine(StringBuilder text, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.append(label).append("：").append(value).append('\n');
        }
    }

    /**
     * The interview invitation: the candidate and job, a time (date then time pickers), the
     * address (offline interviews only, prefilled with the company's) and a remark, and how many
     * invitation text messages are left. "发送邀请" checks the time (and the address) and calls
     * the listener.
     */
    public static void showInterviewInvitePopup(Context context, String name, String jobTitle, String address,
                                                int smsCount, InterviewType interviewType,
                                                OnInterviewInviteListener listener) {
        if (!canShow(context)) {
            return;
        }
        // Any type other than video, including null, is handled as an offline interview with an
        // address.
        boolean offline = interviewType != InterviewType.video;
        LinearLayout box = column(context);
        box.addView(text(context, "面试人：" + (name == null ? "" : name), 15, Color.BLACK));
        box.addView(text(context, "面试职位：" + (jobTitle == null ? "" : jobTitle), 15, Color.BLACK));
        box.addView(text(context, "面试方式：" + (offline ? "现场面试" : "视频面试"), 15, Color.BLACK));

        TextView timeView = text(context, "请选择面试时间", 15, MyThemeUtils.mMainColorRes);
        // One-element array, because the lambda below must assign to it and lambdas can only
        // capture effectively final variables. It stays "" until a time is picked.
        String[] time = {""};
        // Each tap opens the date picker and then the time picker, and replaces the chosen time.
        timeView.setOnClickListener(v -> pickDateTime(context, value -> {
            time[0] = value;
            timeView.setText("面试时间：" + value);
        }));
        box.addView(timeView);

        EditText addressView = new EditText(context);
        addressView.setHint("请输入面试地址");
        addressView.setText(address == null ? "" : address);
        // The address field is built in every case but added only for offline interviews. For
        // video, the address sent is always "".
        if (offline) {
            box.addView(addressView);
        }
        EditText remarkView = new EditText(context);
        remarkView.setHint("备注（选填）");
        remarkView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        box.addView(remarkView);
        box.addView(text(context, "剩余面试短信：" + smsCount + "条", 12, Color.GRAY));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("邀请面试")
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送邀请", null)
                .create();
        // The positive button's click handler is replaced once the dialog is shown. AlertDialog's
        // own handler would always dismiss, so this keeps the dialog open while a toast asks for
        // the missing time or address.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Read at tap time, so edits up to the last moment count.
            String addressText = offline ? addressView.getText().toString().trim() : "";
            if (TextUtils.isEmpty(time[0])) {
                ToastUtils.showShort("请选择面试时间");
                return;
            }
            if (offline && TextUtils.isEmpty(addressText)) {
                ToastUtils.showShort("请输入面试地址");
                return;
            }
            // Closes only after both checks pass; then the listener gets the time, address and
            // trimmed remark.
            dialog.dismiss();
            if (listener != null) {
                listener.onInvite(time[0], addressText, remarkView.getText().toString().trim());
            }
        }));
        dialog.show();
    }

    private interface OnDateTimePicked {
        void onPicked(String value);
    }

    private static void pickDateTime(Context context, OnDateTimePicked picked) {
        Calendar now = Calendar.getInstance();
        // When a date is set, a time picker opens at the current hour and minute 0, in 24-hour
        // mode. The chosen values are formatted with months made 1-based. Example: month 0, day 5,
        // 9:30 give "-01-05 09:30" after the four-digit year.
        DatePickerDialog datePicker = new DatePickerDialog(context, (view, year, month, day) ->
                new TimePickerDialog(context, (timeView, hour, minute) ->
                        picked.onPicked(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                                year, month + 1, day, hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), 0, true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked. The bound is a second before the initial date, so
        // today stays within range.
        datePicker.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
        datePicker.show();
    }

    // ---------------------------------------------------------------- VIP and job top popups

    /** What a VIP package includes and costs; "立即购买" calls the listener. */
    public static void showBuyVipMealDetailsPopup(Context context, VipMealBean meal, OnBuyVipMealListener listener) {
        if (!canShow(context) || meal == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // Price and duration are always shown; the other benefits below are listed only when above
        // 0.
        text.append("价格：").append(MyUtils.formatPrice(meal.getCharge())).append('\n');
        text.append("时长：").append(meal.getService_time()).append(MyUtils.getDateUnit(meal.getMode())).append('\n');
        if (meal.getRefresh_day() > 0) {
            text.append("职位刷新：").append(meal.getRefresh_day()).append("条/天\n");
        }
        if (meal.getE_money() > 0) {
            text.append(SystemConst.getEbTextName()).append("：").append(meal.getE_money()).append('\n');
        }
        if (meal.getResume_num() > 0) {
            text.append("简历下载：").append(meal.getResume_num()).append("份\n");
        }
        if (meal.getFair_ticket() > 0) {
            text.append("招聘会门票：").append(meal.getFair_ticket()).append("张\n");
        }
        // "立即购买" hands the same meal back to the listener; "取消" only closes.
        new AlertDialog.Builder(context)
                .setTitle(meal.getName())
                .setMessage(text.toString().trim())
                .setNegativeButton("取消", null)
                .setPositiveButton("立即购买", (dialog, which) -> {
                    if (listener != null) {
                        listener.onBuyVipMeal(meal);
                    }
                })
                .show();
    }

    /** Puts a job on top across the site for a chosen number of days; "确定置顶" reports the type and days. */
    public static void showTopCompanyPopup(Context context, String jobId, String title, boolean isVip,
                                           OnTopCompanyPopupListener listener) {
        if (!canShow(context)) {
            return;
        }
        LinearLayout box = column(context);
        box.addView(text(context, "置顶职位：" + (title == null ? "" : title), 15, Color.BLACK));
        // The per-day price depends on whether the company is a VIP. SystemConst.getConfig()
        // supplies it.
        TopDaysChooser chooser = new TopDaysChooser(context, SystemConst.getConfig().getTopJobPrice(isVip));
        chooser.addTo(box);
        new AlertDialog.Builder(context)
                .setTitle("职位置顶")
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定置顶", (dialog, which) -> {
                    if (listener != null) {
                        // The days are sent as text, for example "7" for the 7-day button.
                        listener.onCompanyTop(TOP_TYPE_ALL, String.valueOf(chooser.days()));
                    }
                })
                .show();
    }

    /**
     * After a job is released: release only, or also put it on top for a chosen number of days
     * (the balance is shown beside the price). onReleaseAndTop gets the top type and the days.
     */
    public static void showTopCompanyReleasePopup(Context context, String jobId, int balance, boolean isVip,
                                                  OnTopCompanyReleasePopupListener listener) {
        if (!canShow(context)) {
            return;
        }
        LinearLayout box = column(context);
        box.addView(text(context, "职位已发布。置顶后职位将排在列表前列，获得更多曝光。", 15, Color.BLACK));
        TopDaysChooser chooser = new TopDaysChooser(context, SystemConst.getConfig().getTopJobPrice(isVip));
        chooser.addTo(box);
        box.addView(text(context, "当前余额：" + balance + SystemConst.getEbTextName(), 13, Color.GRAY));
        // "仅发布" and "发布并置顶" each report to a different listener method.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("发布成功")
                .setView(box)
                .setNegativeButton("仅发布", (d, which) -> {
                    if (listener != null) {
                        listener.onOnlyRelease();
                    }
                })
                .setPositiveButton("发布并置顶", (d, which) -> {
                    if (listener != null) {
                        listener.onReleaseAndTop(TOP_TYPE_ALL, String.valueOf(chooser.days()));
                    }
                })
                .create();
        // Not cancelable, so back and outside taps are ignored and one of the two buttons must be
        // chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The top notice of the release check, with the choice of top days and its price; "确定"
     * reports the chosen option (id = the days), its days and its price.
     */
    public static void showTopPriceSettingPopup(Context context, String topNotice, ITopPriceSettingPopupCallback callback) {
        if (!canShow(context)) {
            return;
        }
        LinearLayout box = column(context);
        box.addView(text(context, topNotice, 15, Color.BLACK));
        // The VIP state is read from the stored company rather than passed in.
        TopDaysChooser chooser = new TopDaysChooser(context,
                SystemConst.getConfig().getTopJobPrice(SystemConst.getCompanyBean().isIs_vip()));
        chooser.addTo(box);
        new AlertDialog.Builder(context)
                .setTitle("职位置顶")
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (callback != null) {
                        // The option id is the days as text. The price is per-day price times
                        // days; for example 10 per day over 15 days gives 150.0.
                        callback.onPay(String.valueOf(chooser.days()), chooser.days(), chooser.price());
                    }
                })
                .show();
    }

    /** Radio buttons of the top days, with the price of the chosen days. */
    private static final class TopDaysChooser {
        /**
         * Builds the days radio row and the price line. It tracks the chosen days so the dialog's
         * button can read them after the user picks.
         */
        private final Context context;
        private final int pricePerDay;
        private final RadioGroup group;
        private final TextView priceView;
        /**
         * Starts at the first option, matching the button checked in the constructor.
         */
        private int days = TOP_DAYS[0];

        TopDaysChooser(Context context, int pricePerDay) {
            this.context = context;
            this.pricePerDay = pricePerDay;
            group = new RadioGroup(context);
            group.setOrientation(RadioGroup.HORIZONTAL);
            for (int i = 0; i < TOP_DAYS.length; i++) {
                RadioButton button = new RadioButton(context);
                // RadioGroup tracks the checked button by view id, so each button needs a distinct
                // generated id.
                button.setId(View.generateViewId());
                button.setText(TOP_DAYS[i] + "天");
                // The days are stored in the tag, and the change listener reads them back from
                // there.
                button.setTag(TOP_DAYS[i]);
                group.addView(button);
                // The first button is checked before the listener is set, so this does not fire
                // it; days already holds the same value.
                if (i == 0) {
                    button.setChecked(true);
                }
            }
            priceView = text(context, "", 14, MyThemeUtils.mMainColorRes);
            // Only a found button with an Integer tag updates the days and the price text.
            group.setOnCheckedChangeListener((g, checkedId) -> {
                View checked = g.findViewById(checkedId);
                if (checked != null && checked.getTag() instanceof Integer) {
                    days = (Integer) checked.getTag();
                    showPrice();
                }
            });
            // Shows the price of the initial choice, for example 1 day times the per-day price.
            showPrice();
        }

        void addTo(LinearLayout box) {
            box.addView(text(context, "置顶天数", 14, Color.DKGRAY));
            box.addView(group);
            box.addView(priceView);
        }

        int days() {
            return days;
        }

        /**
         * The product is taken as a double for the callback; the text line shows the same amount
         * as an int.
         */
        double price() {
            return (double) pricePerDay * days;
        }

        private void showPrice() {
            priceView.setText("费用：" + (pricePerDay * days) + SystemConst.getEbTextName());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** False for a missing context or a finishing screen, where a dialog cannot be shown. */
    private static boolean canShow(Context context) {
        // A null context can never show a dialog.
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        // A context that is not an activity, such as the application, is allowed. An activity is
        // allowed only while it is neither finishing nor destroyed.
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * Follows getBaseContext through the wrappers until an Activity is found. It returns null when
     * it reaches a context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private static LinearLayout column(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil.dp2px(context, 20);
        // 20dp padding on the sides, half that at the top and none at the bottom, where the dialog
        // buttons sit.
        box.setPadding(pad, pad / 2, pad, 0);
        return box;
    }

    /**
     * Text size is given in sp so it follows the user's font scale. The 6dp top and bottom padding
     * spaces the rows.
     */
    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        int pad = DensityUtil.dp2px(context, 6);
        view.setPadding(0, pad, 0, pad);
        return view;
    }
}
