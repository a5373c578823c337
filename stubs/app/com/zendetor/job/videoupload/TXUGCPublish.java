/*
 * Stand-in for the video publisher (Tencent VOD upload, TXUGCPublish), a service that cannot be had
 * here: only the members the app calls. publishVideo checks its input and then reports, on the main
 * thread, a failed publish (retCode 1015, "video upload service unavailable"); nothing is uploaded.
 */
package com.zendetor.job.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TXUGCPublish {
    /** Returned by publishVideo when the parameters are missing. */
    public static final int ERR_INVALID_PARAM = 1001;
    /** Reported through the listener: the upload service is not available. */
    public static final int ERR_SERVICE_UNAVAILABLE = 1015;

    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private int appId;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = ERR_SERVICE_UNAVAILABLE;
                result.descMsg = "video upload service unavailable";
                listener.onPublishComplete(result);
            }
        });
        return 0;
    }

    public void canclePublish() {
    }
}
