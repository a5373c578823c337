package com.zendetor.job.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's screens: creates the view model (the VM type argument) and the view binding,
 * then calls {@link #initData} and {@link #setListener}; {@link #loadData} is called by the
 * screens themselves.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {

    /** Request code of a login screen opened from another screen. */
    public static final int LOGIN = 100;

    public VM mViewModel;
    public VB binding;

    private ProgressDialog mLoadingDialog;
    private ConfirmPopupView mConfirmPopupView;

    public abstract VB getViewBinding();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void setListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initData(savedInstanceState);
        setListener();
    }

    /** The VM type argument given where the screen extends a generic base. */
    @SuppressWarnings("unchecked")
    static <V extends BaseViewModel> Class<V> viewModelClass(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<V>) arg;
                    }
                }
            }
        }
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
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** The trimmed text of a text view or input ("" for none). */
    public String getStringByUI(TextView view) {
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
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    public boolean isCompanyAccount() {
        return isLogin() && SystemConst.isCompany();
    }

    public boolean isPersonAccount() {
        return !isCompanyAccount();
    }

    /** Signs the account out on this device (token, user, company); settings stay. */
    public void clearUserInfo() {
        SystemConst.clearUserInfo();
    }

    /** True when the device's location service is on. */
    public boolean isLocEnable() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    // ---------------------------------------------------------------- window shapes

    /** Shows the screen as a full-width panel over the previous screen. */
    public void setActivityToDialogUI() {
        setWindow(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** Shows the screen as a panel over the lower half of the previous screen. */
    public void setActivityToDialogHalfUI() {
        setWindow(getResources().getDisplayMetrics().heightPixels / 2);
    }

    /** Shows the screen as a bottom panel as high as its content. */
    public void setActivityToDialogUI_WRAP_CONTENT() {
        setWindow(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setWindow(int height) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    protected void onDestroy() {
        cancelLoading();
        if (mConfirmPopupView != null && mConfirmPopupView.isShow()) {
            mConfirmPopupView.dismiss();
        }
        mConfirmPopupView = null;
        super.onDestroy();
    }

    /**
     * Callback of one request's Resource states on this screen (see {@link ResourceCallback}).
     * Shows the loading dialog for a loading state and closes it when the request ends.
     */
    public class OnCallback<T> extends ResourceCallback<T> {

        public final BaseActivity<VM, VB> activity = BaseActivity.this;

        @Override
        public void onLoading(String msg) {
            activity.showLoading(msg);
        }

        @Override
        public void onFailure(String code, String msg) {
            activity.cancelLoading();
            super.onFailure(code, msg);
        }

        @Override
        public void onError(Throwable e) {
            activity.cancelLoading();
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            activity.cancelLoading();
        }
    }
}
