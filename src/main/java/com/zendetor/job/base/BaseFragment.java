/*
 * Does for fragments what BaseActivity does for screens, tied to the fragment's view instead of
 * the activity. onAttach stores the context used for navigation. onCreateView gets the view model
 * through BaseActivity.viewModelClass and builds the binding, and onViewCreated then runs initData
 * and setListener. The first onResume runs loadData once per fragment instance. One reusable
 * loading dialog on the host activity serves the inner OnCallback, and onDestroyView closes it
 * along with the stored confirm popup.
 */
package com.zendetor.job.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

/**
 * Base of the app's fragments: creates the view binding and the view model (the VM type
 * argument, scoped to the fragment), then calls {@link #initData} and {@link #setListener};
 * {@link #loadData} runs on the first resume unless the fragment clears {@link #isFirst} first.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    public VM mViewModel;
    public VB binding;
    /**
     * Set in onAttach; the navigation helpers build their intents with it.
     */
    public Context mContext;
    /** The confirm popup currently shown by this fragment, closed with its view. */
    public ConfirmPopupView confirmPopupView;
    /** True until the first resume; loadData runs then if it is still true. */
    protected boolean isFirst = true;

    /**
     * Created against the host activity on the first showLoading and reused afterwards, including
     * after the view is recreated.
     */
    private ProgressDialog mLoadingDialog;

    public abstract VB getViewBinding();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void setListener();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The fragment is the owner, so the view model outlives a destroyed view, and the same
        // instance comes back when onCreateView runs again.
        mViewModel = new ViewModelProvider(this).get(BaseActivity.viewModelClass(getClass()));
        // A new binding is built on every onCreateView; after onDestroyView the old one stays in
        // the field until it is replaced.
        binding = getViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so initData can touch binding views. It runs again each time
        // the view is recreated, unlike loadData.
        initData(savedInstanceState);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirst belongs to the fragment instance, not to its view, so coming back from the back
        // stack with a new view does not load again.
        if (isFirst) {
            isFirst = false;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Closed with the view rather than in onDestroy, because the fragment can live on without
        // a view on the back stack.
        cancelLoading();
        if (confirmPopupView != null && confirmPopupView.isShow()) {
            confirmPopupView.dismiss();
        }
        confirmPopupView = null;
        super.onDestroyView();
    }

    // ---------------------------------------------------------------- navigation

    public void skipIntent(Class<?> cls) {
        // Started through the fragment, so the fragment must be attached; the ForResult variants
        // below deliver their result to this fragment's onActivityResult.
        startActivity(new Intent(mContext, cls));
    }

    public void skipIntent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void skipIntentForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    public void skipIntentForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    // ---------------------------------------------------------------- loading, input, popups

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // Without a host activity, or while the host is finishing, the call is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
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

    public void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        this.confirmPopupView = confirmPopupView;
    }

    /** A one-wheel picker with this title; the caller sets its data, position and listener. */
    public OptionPicker getOptionPicker(String title) {
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // be called while attached.
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.getTitleView().setText(title);
        return picker;
    }

    // ---------------------------------------------------------------- account

    public boolean isLogin() {
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    public boolean isCompanyAccount() {
        return isLogin() && SystemConst.isCompany();
    }

    public boolean isPersonAccount() {
        // Also true when nobody is logged in.
        return !isCompanyAccount();
    }

    /** Signs the account out on this device (token, user, company); settings stay. */
    public void clearUserInfo() {
        SystemConst.clearUserInfo();
    }

    /**
     * Callback of one request's Resource states in this fragment (see {@link ResourceCallback}).
     * Shows the loading dialog for a loading state and closes it when the request ends.
     */
    public class OnCallback<T> extends ResourceCallback<T> {

        /**
         * Holds the fragment, not its view; showLoading checks for a host itself, so a loading
         * state that arrives after detach does nothing.
         */
        public final BaseFragment<VM, VB> fragment = BaseFragment.this;

        @Override
        public void onLoading(String msg) {
            fragment.showLoading(msg);
        }

        @Override
        public void onFailure(String code, String msg) {
            fragment.cancelLoading();
            super.onFailure(code, msg);
        }

        @Override
        public void onError(Throwable e) {
            fragment.cancelLoading();
            super.onError(e);
        }

        @Override
        public void onCompleted() {
            // Only closes the dialog; ResourceCallback's own onCompleted is not called.
            fragment.cancelLoading();
        }
    }
}
