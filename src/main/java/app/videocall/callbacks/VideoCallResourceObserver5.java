/*
 * Passes each Resource emitted to the video call screen to its handler method, wrapped with a new
 * TRTCVideoCallActivity$5 bound to the activity. One handler instance is allocated per emission,
 * and the observer holds no state besides the activity.
 */
package app.videocall.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity$5;

import java.util.Objects;

public final class VideoCallResourceObserver5 implements Observer {
    public final TRTCVideoCallActivity activity;

    public VideoCallResourceObserver5(TRTCVideoCallActivity tRTCVideoCallActivity) {
        this.activity = tRTCVideoCallActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TRTCVideoCallActivity tRTCVideoCallActivity = this.activity;
        Resource resource = (Resource) obj;
        // Fails fast with NullPointerException when the activity is null. The cast before it
        // throws ClassCastException for values that are not Resource instances.
        Objects.requireNonNull(tRTCVideoCallActivity);
        resource.handler(new TRTCVideoCallActivity$5(tRTCVideoCallActivity));
    }
}
