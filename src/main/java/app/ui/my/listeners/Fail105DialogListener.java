/*
 * When the user confirms the dialog, calls fail105 on the fragment's MainViewModel with a map
 * whose only entry is "_confirmed" set to 1.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.MyFragment$18;
import com.zendetor.job.utils.OnDialog105Listener;

import java.util.HashMap;
import java.util.Objects;

public final class Fail105DialogListener implements OnDialog105Listener {
    public final MyFragment$18 callback;

    public Fail105DialogListener(MyFragment$18 fail105Callback) {
        this.callback = fail105Callback;
    }

    @Override // com.zendetor.job.utils.OnDialog105Listener
    public final void onConfirm() {
        MyFragment$18 fail105Callback = this.callback;
        // A null callback throws here, before the map is built or the view model is touched.
        Objects.requireNonNull(fail105Callback);
        HashMap hashMap = new HashMap();
        // A fresh raw map is built on each confirm; the int 1 is autoboxed to Integer when stored.
        hashMap.put("_confirmed", 1);
        ((MainViewModel) fail105Callback.this$0.mViewModel).fail105(hashMap);
    }
}
