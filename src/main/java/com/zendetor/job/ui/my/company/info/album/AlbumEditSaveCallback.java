/*
 * Receives the answer to the album save started by AlbumEditActivity.deleteImage(). On success it
 * hands over to onDeleted(), which swaps in the staged list. On failure it drops the staged list,
 * so the shown album stays as it was, and hides the loading view.
 */
package com.zendetor.job.ui.my.company.info.album;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAlbumEditBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * Answer to the album save after a delete: the photo leaves the album shown and returned.
 */
public class AlbumEditSaveCallback extends BaseActivity<MainViewModel, ActivityAlbumEditBinding>.OnCallback<Object> {
    public final AlbumEditActivity this$0;

    public AlbumEditSaveCallback(AlbumEditActivity albumEditActivity) {
        albumEditActivity.super();
        this.this$0 = albumEditActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.this$0.toast("删除成功");
        this.this$0.onDeleted();
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        // Cleared so a refused delete leaves nothing staged for a later deleteImage() to build on.
        this.this$0.mPendingAlbums = null;
        this.this$0.cancelLoading();
    }
}
