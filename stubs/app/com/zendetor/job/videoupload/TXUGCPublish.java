/*
 * Stand-in for the video publisher (Tencent VOD upload, TXUGCPublish), a service that cannot be had
 * here: only the members the app calls. publishVideo sends the video file with its signature to the
 * stand-in video service on the app's API server (POST vod/upload at SystemConst.getBaseUrl(),
 * multipart "signature" and "file") with OkHttp, reports the progress while it sends and then, on
 * the main thread, the service's answer: retCode 0 with the video's id and urls, or a non-zero
 * retCode with the service's message (or why the file could not be sent).
 */
package com.zendetor.job.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class TXUGCPublish {
    /** Returned by publishVideo when the parameters are missing. */
    public static final int ERR_INVALID_PARAM = 1001;
    /** Reported through the listener: the file could not be sent or the service refused it. */
    public static final int ERR_UPLOAD_FAILED = 1015;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private int appId;
    private Call call;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /** 0 when the publish was started (its end comes through the listener), an error code otherwise. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) {
            return ERR_INVALID_PARAM;
        }
        File file = new File(param.videoPath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature)
                .addFormDataPart("file", TextUtils.isEmpty(param.fileName) ? file.getName() : param.fileName, fileBody(file))
                .build();
        // The whole file goes in one request that cannot resume, while Tencent's publisher uploads
        // to its cloud storage and can resume an interrupted upload.
        call = CLIENT.newCall(new Request.Builder().url(SystemConst.getBaseUrl() + "vod/upload").post(body).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    complete(ERR_UPLOAD_FAILED, String.valueOf(e.getMessage()), null);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    JSONObject answer = new JSONObject(r.body().string());
                    JSONObject data = answer.optJSONObject("data");
                    boolean ok = answer.optInt("code") == 200 && data != null;
                    complete(ok ? 0 : ERR_UPLOAD_FAILED, answer.optString("message"), ok ? data : null);
                } catch (Exception e) {
                    complete(ERR_UPLOAD_FAILED, "video service answered " + response.code(), null);
                }
            }
        });
        return 0;
    }

    /** Stops an upload under way; its listener hears nothing more. */
    public void canclePublish() {
        if (call != null) {
            call.cancel();
        }
    }

    /** The file's bytes, reporting each whole percent sent to the listener on the main thread. */
    private RequestBody fileBody(File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("video/mp4");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long sent = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        sink.write(buffer, 0, n);
                        long done = sent + n;
                        if (done * 100 / total > sent * 100 / total) {
                            mainHandler.post(() -> {
                                if (listener != null) {
                                    listener.onPublishProgress(done, total);
                                }
                            });
                        }
                        sent = done;
                    }
                }
            }
        };
    }

    private void complete(int retCode, String message, JSONObject data) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = retCode;
        result.descMsg = message;
        if (data != null) {
            result.videoId = data.optString("id");
            result.videoURL = data.optString("url");
            result.coverURL = data.optString("cover");
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPublishComplete(result);
            }
        });
    }
}
