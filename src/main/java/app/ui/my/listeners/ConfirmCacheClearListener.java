/*
 * Dialog confirm handler that clears all cache through CacheUtils using the fragment's context.
 */
package app.ui.my.listeners;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.utils.CacheUtils;
import com.zendetor.job.utils.OnDialogListener;

public final class ConfirmCacheClearListener implements OnDialogListener {
    public final MyFragment fragment;

    public ConfirmCacheClearListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        CacheUtils.clearAllCache(this.fragment.getContext());
        // Reloading runs only after the clear has returned, so the fragment reloads with the cache
        // already emptied.
        this.fragment.loadData();
    }
}
