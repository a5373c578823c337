package app.position.release.listener;

import android.view.View;

/**
 * Shared click listener whose click has no visible effect.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
    }
}
