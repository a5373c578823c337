/*
 * A click listener that holds no state, so its single static instance can be set on any number of
 * views.
 */
package app.company.register.listener;

import android.view.View;

public final class CompleteInfoClickListener implements View.OnClickListener {

    public static final CompleteInfoClickListener instance = new CompleteInfoClickListener();

    @Override
    public final void onClick(View view) {
    }

}
