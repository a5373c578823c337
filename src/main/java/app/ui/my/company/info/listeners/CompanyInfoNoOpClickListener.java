/*
 * Click handler whose onClick does nothing, shared through a single INSTANCE.
 */
package app.ui.my.company.info.listeners;

import android.view.View;

public final class CompanyInfoNoOpClickListener implements View.OnClickListener {

    public static final CompanyInfoNoOpClickListener INSTANCE = new CompanyInfoNoOpClickListener();

    @Override
    public void onClick(View view) {
    }
}
