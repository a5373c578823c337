/*
 * Shared click listener for the location search screen, used through its single INSTANCE.
 */
package app.ui.map.listener;

import android.view.View;

public final class MapLocationSearchEmptyClickListener implements View.OnClickListener {
    public static final MapLocationSearchEmptyClickListener INSTANCE = new MapLocationSearchEmptyClickListener();

    /**
     * The body is empty, so a click is taken and ignored.
     */
    @Override
    public final void onClick(View view) {
    }
}
