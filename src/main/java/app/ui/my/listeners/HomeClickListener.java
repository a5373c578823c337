/*
 * On click, starts MainActivity from the fragment's context with the route "/" and
 * MainActivity.CODE_PERSON.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.my.MyFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public HomeClickListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getContext() is read at click time and is null while the fragment is detached; that
        // value goes straight to skipTo.
        MainActivity.skipTo(this.fragment.getContext(), "/", MainActivity.CODE_PERSON);
    }
}
