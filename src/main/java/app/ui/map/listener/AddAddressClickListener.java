/*
 * Click handler for the address selection screen that opens the address detail screen by calling
 * MapAddressInfoActivity.skipTo with the value 1 and no address data.
 */
package app.ui.map.listener;

import android.view.View;

import com.zendetor.job.ui.map.MapAddressInfoActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;

public final class AddAddressClickListener implements View.OnClickListener {
    public final MapAddressSelectActivity activity;

    public AddAddressClickListener(MapAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapAddressInfoActivity.skipTo(this.activity, 1);
    }
}
