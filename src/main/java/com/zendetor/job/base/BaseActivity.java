/*
 * Gives every screen the same start-up and the same helpers. onCreate finds the view model class
 * from the subclass's generic type arguments and asks ViewModelProvider for it. It then builds the
 * binding and sets it as content, and only after that calls initData and setListener, so both can
 * use mViewModel and binding. Requests started through the view model report back through the
 * inner OnCallback, which drives one reusable loading dialog. onDestroy closes that dialog and any
 * registered confirm popup; the remaining methods are stateless helpers for navigation, account
 * checks, location and wheel pickers that share one date setup.
 */
package com.zendetor.job.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.DateFormatter;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;
import com.zendetor.job.widget.date.DateEndPicker;
import com.zendetor.job.widget.date.DateEndWheelLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Base of the app's screens: creates the view model (the VM type argument) and the view binding,
 * then calls {@link #initData} and {@link #setListener}; {@link #loadData} is called by the
 * screens themselves.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    /** Request code of a login screen opened from another screen. */
    public static final int LOGIN = 100;

    /**
     * Set in onCreate before getViewBinding and initData run, so both can already use it.
     */
    public VM mViewModel;
    /**
     * Holds whatever getViewBinding returned; its root becomes the content view.
     */
    public VB binding;

    /**
     * Created on the first showLoading and reused by every later one, so a screen has at most one
     * loading dialog.
     */
    private ProgressDialog mLoadingDialog;
    private ConfirmPopupView mConfirmPopupView;

    /**
     * Called once from onCreate, after the view model exists; the root it returns is passed to
     * setContentView, so it must not already have a parent.
     */
    public abstract VB getViewBinding();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void setListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For the same owner and class, ViewModelProvider hands back the instance kept in this
        // activity's view model store, so a screen recreated after rotation gets its old view
        // model again.
        mViewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        binding = getViewBinding();
        // Content is set before initData so the subclass's lookups and listeners work on attached
        // views.
        setContentView(binding.getRoot());
        initData(savedInstanceState);
        setListener();
    }

    /** The VM type argument given where the screen extends a generic base. */
    @SuppressWarnings("unchecked")
    static <V extends BaseViewModel> Class<V> viewModelClass(Class<?> screen) {
        // Walks from the concrete screen up through its superclasses, so a screen several levels
        // below a generic base still resolves. Example: a screen declared as extends
        // BaseActivity<FooViewModel, FooBinding> yields FooViewModel on the first pass.
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A type variable, such as VM in an intermediate generic base, is not a Class,
                    // so it is skipped and the loop moves up one superclass.
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<V>) arg;
                    }
                }
            }
        }
        // Without any concrete view model argument, the plain BaseViewModel is created.
        return (Class<V>) BaseViewModel.class;
    }

    public Context getContext() {
        return this;
    }

    // ---------------------------------------------------------------- navigation

    public void skipIntent(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras instead of failing.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void skipIntentForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void skipIntentForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---------------------------------------------------------------- loading, toast, input

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // A dialog cannot attach its window to a finishing or destroyed screen, so the call is
        // dropped silently.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // The message is updated even while the dialog is already up, so a second loading state
        // relabels the open dialog. An empty or null text falls back to the default.
        mLoadingDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void cancelLoading() {
        // Does nothing if showLoading never ran or the dialog is already closed, so every end
        // state can call it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** The trimmed text of a text view or input ("" for none). */
    public String getStringByUI(TextView view) {
        // A null view or null text gives "" instead of an exception; trimming makes input of only
        // spaces read as "" too.
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString().trim();
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    /** Hides the soft keyboard when the user touches the content outside an input. */
    public void handleTouch(View view, MotionEvent event) {
        // Any ACTION_DOWN passed in hides the keyboard, once per gesture. Which views route their
        // touches here is the caller's choice, and the event still goes on to the caller's own
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /** Keeps the confirm popup on screen so it is closed with the screen. */
    public void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        mConfirmPopupView = confirmPopupView;
    }

    // ---------------------------------------------------------------- account

    public boolean isLogin() {
        // A login is judged only by a non-empty stored token; whether the token is still valid is
        // not checked here.
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    public boolean isCompanyAccount() {
        return isLogin() && SystemConst.isCompany();
    }

    public boolean isPersonAccount() {
        // Also true when nobody is logged in, because it is simply the negation of
        // isCompanyAccount.
        return !isCompanyAccount();
    }

    /** Signs the account out on this device (token, user, company); settings stay. */
    public void clearUserInfo() {
        SystemConst.clearUserInfo();
    }

    /** True when the device's location service is on. */
    public boolean isLocEnable() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as enabled; a missing
        // LocationManager counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** The freshest location any provider last reported; null without permission or a fix. */
    public Location lastKnownLocation() {
        // Either fine or coarse permission is enough; getLastKnownLocation throws
        // SecurityException when neither is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked, and the fix with the latest timestamp wins; accuracy
        // is not compared. Example: gps at time 1000 and network at 1500 gives the network fix.
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- pickers

    /** A one-wheel picker with this title; the caller sets its data, position and listener. */
    public OptionPicker getOptionPicker(String title) {
        OptionPicker picker = new OptionPicker(this);
        picker.getTitleView().setText(title);
        return picker;
    }

    /** Shows a one-wheel picker of these items, opened on selectIndex. */
    public void showSinglePicker(String title, List<CodeValueBean> items, int selectIndex,
                                 OnOptionPickedListener listener) {
        OptionPicker picker = getOptionPicker(title);
        picker.setData(items);
        picker.setDefaultPosition(selectIndex);
        picker.setOnOptionPickedListener(listener);
        picker.show();
    }

    /** A year-month picker from 1960 to ten years ahead, opened on current (yyyy-MM-dd) or today. */
    public DatePicker getDatePicker(String title, String current) {
        DateEntity today = DateEntity.today();
        // Uses mode 1 with a range that ends on 31 December ten years ahead; for a today in 2024,
        // the last month that can be picked is 2034-12.
        return setUpDatePicker(new DatePicker(this), title, 1,
                DateEntity.target(today.getYear() + 10, 12, 31), current, today);
    }

    /** A year-month picker from 1960 up to this day (today at the callers), opened on current or that day. */
    public DatePicker getDatePicker(String title, String current, int year, int month, int day) {
        DateEntity max = DateEntity.target(year, month, day);
        // The given day is both the range end and the fallback, so an empty current opens on it.
        return setUpDatePicker(new DatePicker(this), title, 1, max, current, max);
    }

    /** A year-month-day picker of birthdays at least 16 years back, opened on birthday or the latest one. */
    public DatePicker getBirthdayPicker(String title, String birthday) {
        DateEntity today = DateEntity.today();
        // Example: today 2024-03-10 gives a latest birthday of 2008-03-10, and mode 0 adds the day
        // wheel.
        DateEntity max = DateEntity.target(today.getYear() - 16, today.getMonth(), today.getDay());
        return setUpDatePicker(new DatePicker(this), title, 0, max, birthday, max);
    }

    /**
     * A year-month picker of the end of a period, up to one year after this day (today at the
     * callers): that last year reads "至今" (until now). Opens on current, else on "至今".
     */
    public DatePicker getEndDatePicker(String title, String current, int year, int month, int day) {
        DateEndPicker picker = new DateEndPicker(this);
        // Example: year 2024 makes 2025 the until-now year, so the range ends at 2025 with the
        // given month and day.
        int untilNowYear = year + 1;
        DateEntity untilNow = DateEntity.target(untilNowYear, month, day);
        setUpDatePicker(picker, title, 1, untilNow, current, untilNow);
        DateEndWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int y) {
                return y == untilNowYear ? "至今" : y + "年";
            }

            @Override
            public String formatMonth(int m) {
                // Reads the wheel's selected year each time a label is formatted, so month labels
                // go blank while the until-now row is chosen.
                return wheelLayout.getSelectedYear() == untilNowYear ? "" : m + "月";
            }

            @Override
            public String formatDay(int d) {
                return d + "日";
            }
        });
        return picker;
    }

    private DatePicker setUpDatePicker(DatePicker picker, String title, int dateMode, DateEntity max,
                                       String current, DateEntity fallback) {
        picker.getTitleView().setText(title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(dateMode);
        // Every picker starts at 1 January 1960; only the end, max, varies by caller.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), max);
        // The fallback is used when current is null or empty, or when it matches neither pattern.
        DateEntity value = fallback;
        if (!TextUtils.isEmpty(current)) {
            // The full date is tried first; "yyyy-MM" text fails that pattern and is read on the
            // second pass with day 1. Example: "2020-05" opens on 2020-05-01, "2020-05-17" on
            // 2020-05-17, and "2020/05" on the fallback.
            for (String pattern : new String[]{"yyyy-MM-dd", "yyyy-MM"}) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(current));
                    // Calendar counts months from 0, hence the + 1 for DateEntity.
                    value = DateEntity.target(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    break;
                } catch (ParseException ignored) {
                    // try the next pattern; unparsable text opens on the fallback
                }
            }
        }
        wheelLayout.setDefaultValue(value);
        return picker;
    }

    // ---------------------------------------------------------------- window shapes

    /** Shows the screen as a full-width panel over the previous screen. */
    public void setActivityToDialogUI() {
        setWindow(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Shows the screen as a panel over the lower half of the previous screen. */
    public void setActivityToDialogHalfUI() {
        // Uses half the display height in pixels at the time of the call; for example, a 2400 px
        // tall display gives a 1200 px panel.
        setWindow(getResources().getDisplayMetrics().heightPixels / 2);
    }

    /** Shows the screen as a bottom panel as high as its content. */
    public void setActivityToDialogUI_WRAP_CONTENT() {
        setWindow(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setWindow(int height) {
        Window window = getWindow();
        // Gravity BOTTOM anchors every panel shape to the lower edge, and the width always fills
        // the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    protected void onDestroy() {
        // The dialog and popup are closed before super.onDestroy so no window stays attached to
        // the destroyed screen.
        cancelLoading();
        if (mConfirmPopupView != null && mConfirmPopupView.isShow()) {
            mConfirmPopupView.dismiss();
        }
        // The reference is dropped so the popup is not held after the screen ends.
        mConfirmPopupView = null;
        super.onDestroy();
    }

    /**
     * Callback of one request's Resource states on this screen (see {@link ResourceCallback}).
     * Shows the loading dialog for a loading state and closes it when the request ends.
     */
    public class OnCallback<T> extends ResourceCallback<T> {

        /**
         * The enclosing screen, exposed so callback subclasses can reach its helpers; the callback
         * keeps the screen referenced for as long as the callback lives.
         */
        public final BaseActivity<VM, VB> activity = BaseActivity.this;

        @Override
        public void onLoading(String msg) {
            // Every loading state reuses the one dialog, so overlapping requests share it, and the
            // first request to end closes it for all of them.
            activity.showLoading(msg);
        }

        @Override
        public void onFailure(String code, String msg) {
            activity.cancelLoading();
            // The dialog is closed first, then ResourceCallback's own failure handling runs.
            super.onFailure(code, msg);
        }

        @Override
        public void onError(Throwable e) {
            activity.cancelLoading();
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            // super is not called: this override only closes the dialog, so a subclass that
            // overrides it must call it or close the dialog itself.
            activity.cancelLoading();
        }
    }
}
