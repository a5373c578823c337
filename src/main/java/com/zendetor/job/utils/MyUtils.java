/*
 * Collects stateless helpers plus two pieces of static state: the timestamp behind the double-tap
 * guard and one lazily built OkHttpClient that every download reuses. Both download entry points
 * go through download(). It checks the URL, shows the screen's loading dialog and enqueues the
 * request. On the OkHttp thread it streams the body to a file, then closes the dialog and calls
 * the listener. downloadFile supplies a listener that reports the result as a toast on the UI
 * thread.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Small app-wide helpers: dialing, colours, the soft keyboard, file downloads, price and period
 * text, the clipboard and a double-tap guard.
 */
public final class MyUtils {

    /** Minimum time between two taps that isFastClick lets through. */
    private static final long MIN_CLICK_DELAY_TIME = 500L;
    /**
     * Shared by every caller, so a tap on one screen can hold back a tap on another within the
     * window.
     */
    private static long lastClickTime;

    /**
     * Built on first use by getDownloadClient and then kept, so all downloads share one client and
     * its connection pool.
     */
    private static OkHttpClient downloadClient;

    private MyUtils() {
    }

    /** Result of a file download; called on the download thread, not the main thread. */
    public interface DownloadFileListener {
        /** The file was saved; filePath is where. */
        void onResponse(String filePath);

        /** The download failed (network error or an HTTP error status). */
        void onFailure(Call call, IOException e);
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer and needs no call permission; trim drops spaces
        // around the number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Parses "#RRGGBB" / "#AARRGGBB"; an empty or bad value gives black. */
    public static int parseColor(String color) {
        // Black is the fallback for both empty and unparseable text, so callers cannot tell a bad
        // value from real black.
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static void hideSoftKeyboard(EditText editText, Context context) {
        if (editText == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(EditText editText, Context context) {
        if (editText == null || context == null) {
            return;
        }
        // The view is made focusable and focused first, because showSoftInput acts on the focused
        // view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Downloads a resume file into the app's download folder as fileName, with a loading dialog
     * showing loadingText meanwhile. The listener hears the saved path or the failure.
     */
    public static void downloadResumeFile(Activity activity, String url, String loadingText, String fileName,
                                          DownloadFileListener listener) {
        download(activity, url, loadingText, fileName, listener);
    }

    /** Downloads an attachment the same way; the result is shown as a toast. */
    public static void downloadFile(Activity activity, String url, String loadingText, String fileName) {
        download(activity, url, loadingText, fileName, new DownloadFileListener() {
            @Override
            public void onResponse(String filePath) {
                // Listener calls arrive on the OkHttp thread, so the toast is posted to the UI
                // thread.
                activity.runOnUiThread(() -> ToastUtils.showShort("已保存:" + filePath));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> ToastUtils.showShort("下载失败"));
            }
        });
    }

    private static void download(Activity activity, String url, String loadingText, String fileName,
                                 DownloadFileListener listener) {
        // These early exits only show a toast; the listener is not called and no dialog is shown.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("文件地址为空");
            return;
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for text that is not an http or
            // https URL.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort("文件地址无效");
            return;
        }
        // Only BaseActivity screens have a loading dialog; finishLoading uses the same test, so
        // every show is matched by a cancel.
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).showLoading(loadingText);
        }
        // The app-specific external folder needs no storage permission. When external storage is
        // unavailable it returns null, and a Download folder under internal files is used instead.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // An existing file with the same name is overwritten.
        File target = new File(dir, safeFileName(fileName, url));
        // enqueue runs the call on OkHttp's worker threads, and both callbacks below run there.
        getDownloadClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finishLoading(activity);
                if (listener != null) {
                    listener.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and with it the connection, on every
                // path.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    // A non-2xx status becomes an IOException, so it reaches the same failure
                    // branch as a network error.
                    if (!r.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    File parent = target.getParentFile();
                    // The folder is created on first use; if mkdirs fails, that is reported as a
                    // failure too.
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // Copies in 8 KB chunks until read returns -1, so a large file is never
                        // held whole in memory.
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                } catch (IOException e) {
                    // The dialog is closed before the listener runs, on both the failure and the
                    // success path.
                    finishLoading(activity);
                    if (listener != null) {
                        listener.onFailure(call, e);
                    }
                    return;
                }
                // Reached only after the output stream is closed, so the path handed on points to
                // a fully written file.
                finishLoading(activity);
                if (listener != null) {
                    listener.onResponse(target.getAbsolutePath());
                }
            }
        });
    }

    private static void finishLoading(Activity activity) {
        if (activity instanceof BaseActivity) {
            // cancelLoading is posted to the UI thread because this runs on the download thread.
            activity.runOnUiThread(((BaseActivity<?, ?>) activity)::cancelLoading);
        }
    }

    private static String safeFileName(String fileName, String url) {
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            // With no name given, the last segment of the URL path is used.
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            // Last resort when the URL has no path segment: a timestamped name.
            name = "download_" + System.currentTimeMillis();
        }
        // Characters that common filesystems forbid in file names (\ / : * ? " < > |) become "_",
        // so a name such as "a/b.pdf" cannot point into a subfolder.
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /**
     * synchronized so that two downloads starting at once cannot build two clients.
     */
    private static synchronized OkHttpClient getDownloadClient() {
        if (downloadClient == null) {
            downloadClient = new OkHttpClient();
        }
        return downloadClient;
    }

    /** A price with the currency sign and two decimals, e.g. 99 gives "¥99.00". */
    public static String formatPrice(double price) {
        // A new DecimalFormat on each call, with its default HALF_EVEN rounding: 0.125 gives
        // "¥0.12".
        return "¥" + new DecimalFormat("0.00").format(price);
    }

    /** True while an activity of the given class is open in this app. */
    public static boolean isExsitMianActivity(Context context, Class<? extends Activity> cls) {
        // Checks the stack of open activities that ActivityUtils keeps, matching by class.
        return ActivityUtils.isActivityExistsInStack(cls);
    }

    /**
     * Double-tap guard: true when this tap comes at least 500 ms after the previous one (go
     * ahead), false for a tap that follows too soon.
     */
    public static boolean isFastClick() {
        // Example: taps at t, t+300 and t+700 ms give true, false, false. Each refused tap still
        // restarts the 500 ms window, so steady fast tapping stays blocked.
        long now = System.currentTimeMillis();
        boolean allowed = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return allowed;
    }

    /** The unit text of a package period code: day, week, month, quarter or year. */
    public static String getDateUnit(String mode) {
        // null gives "" rather than falling through to the switch, which would throw on null.
        if (mode == null) {
            return "";
        }
        switch (mode) {
            case "day":
                return "天";
            case "week":
                return "周";
            case "month":
                return "个月";
            case "quarter":
                return "个季度";
            case "year":
                return "年";
            default:
                // Unknown codes are shown as they are.
                return mode;
        }
    }

    /** Puts the text on the clipboard (the caller tells the user). */
    public static void setClipText(Context context, String text) {
        // "text" is only the clip's label. A null text is stored as "", and nothing happens when
        // the clipboard service is missing.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
