/*
 * Click handler on MyFragment that opens AboutUsActivity through the fragment's skipIntent, which
 * takes the target activity class; the clicked view is not used.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.about.AboutUsActivity;

public final class AboutUsOpenClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public AboutUsOpenClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.skipIntent(AboutUsActivity.class);
    }
}
