/*
 * Shows a page in a WebView under the shared title bar. initData repairs a missing colon in http
 * and https schemes. It then loads a real URL with loadUrl, or treats any other text as HTML and
 * loads it with no base URL. The title bar shows the given title, or, if none was given, the
 * page's own title. Back first walks the page history; "关闭" is only shown when requested.
 */
package com.zendetor.job.ui.tools.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.LayoutTitleBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.tools.web.listener.WebBackClickListener;
import com.zendetor.job.ui.tools.web.listener.WebCloseClickListener;
import com.zendetor.job.widget.MyWebView;

/**
 * In-app browser: a title bar (back, title, optional "关闭") over the app's {@link MyWebView}.
 * The page is a URL, or, when the text given is not a URL, an HTML fragment shown as is
 * (announcement contents).
 */
public class WebViewActivity extends BaseActivity<MainViewModel, WebViewActivity.WebViewBinding> {

    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_SHOW_CLOSE = "showClose";

    /**
     * Kept so the chrome client can check later whether a title was passed in.
     */
    private String mTitle;

    /** Opens a page; showClose adds the "关闭" button that leaves however deep the history is. */
    public static void skipTo(Context context, String url, String title, boolean showClose) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SHOW_CLOSE, showClose);
        if (!(context instanceof Activity)) {
            // Push handlers start it from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void skipTo(Fragment fragment, String url, String title, boolean showClose) {
        // requireContext throws if the fragment is not attached.
        skipTo(fragment.requireContext(), url, title, showClose);
    }

    /** The views, built in code: the shared title bar over the web view. */
    public static final class WebViewBinding implements ViewBinding {
        public final LinearLayout root;
        public final LayoutTitleBinding title;
        public final MyWebView webView;

        WebViewBinding(Context context, LayoutTitleBinding title) {
            this.title = title;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(title.getRoot());
            webView = new MyWebView(context);
            // Height 0 with weight 1 lets the web view take all the height left under the title
            // bar.
            root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public WebViewBinding getViewBinding() {
        return new WebViewBinding(this, LayoutTitleBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url = fixScheme(intent.getStringExtra(KEY_URL));
        mTitle = intent.getStringExtra(KEY_TITLE);
        // A missing title shows as empty text, which leaves room for the page's own title.
        binding.title.tvTitle.setText(mTitle == null ? "" : mTitle);
        if (intent.getBooleanExtra(KEY_SHOW_CLOSE, false)) {
            binding.title.tvRight1.setText("关闭");
            binding.title.tvRight1.setVisibility(View.VISIBLE);
        }
        // With no title given, the page's own title is shown.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title is used only when no title was passed in. Titles starting with
                // "http", such as a page address, are skipped.
                if (TextUtils.isEmpty(mTitle) && title != null && !title.startsWith("http")) {
                    binding.title.tvTitle.setText(title);
                }
            }
        });
        // A null or empty URL leaves a blank page and no load.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only these prefixes are loaded as addresses. Any other text, for example "<p>公告</p>", is
        // shown as HTML.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
            binding.webView.loadUrl(url);
        } else {
            // A null base URL and UTF-8 encoding are used for the HTML fragment.
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /** Some links in the tree are written "https//host/..."; they mean "https://host/...". */
    private static String fixScheme(String url) {
        if (url == null) {
            return null;
        }
        url = url.trim();
        if (url.startsWith("https//")) {
            return "https://" + url.substring("https//".length());
        }
        if (url.startsWith("http//")) {
            return "http://" + url.substring("http//".length());
        }
        return url;
    }

    /** Steps back in the page history; on the first page it closes the screen. */
    public void goBack() {
        // Each back press removes one history entry. On the first page the screen closes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the title bar's back icon.
        goBack();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new WebBackClickListener(this));
        binding.title.tvRight1.setOnClickListener(new WebCloseClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The binding is checked for null before the web view is destroyed.
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
