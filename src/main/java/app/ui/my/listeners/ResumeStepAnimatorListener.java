/*
 * Animator update listener that copies each animated value into the step view of the
 * complete-resume item in the fragment's header binding, so the shown number follows the animation
 * frame by frame.
 */
package app.ui.my.listeners;

import android.animation.ValueAnimator;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$14;

import java.util.Objects;

public final class ResumeStepAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MyFragment$14 callback;

    public ResumeStepAnimatorListener(MyFragment$14 resumeProgressCallback) {
        this.callback = resumeProgressCallback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MyFragment$14 resumeProgressCallback = this.callback;
        Objects.requireNonNull(resumeProgressCallback);
        // The animator must produce Float values or the cast throws ClassCastException; the value
        // is truncated toward zero, so 42.9 is shown as 42.
        resumeProgressCallback.this$0.mHeaderPersonMyBinding.includeItemCompleteResume.stepView.setStepText((int) ((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
