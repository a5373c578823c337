/*
 * Shared click listener whose onClick does nothing, so a view given it takes clicks without any
 * action; the single INSTANCE serves every use.
 */
package app.company.resumedetail.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    @Override
    public final void onClick(View view) {
    }

    public NoOpClickListener() {
    }

    static {
        final NoOpClickListener NoOpClickListener = new NoOpClickListener();
        INSTANCE = NoOpClickListener;
    }
}
