/*
 * Lets the user step through the company album one photo at a time, mark the shown photo as cover,
 * or delete it. mAlbums and mIndex are the shared state, and show() renders them. The cover tap
 * rebuilds the whole list. deleteImage() stages a reduced copy in mPendingAlbums, and onDeleted()
 * swaps that copy in once AlbumEditSaveCallback reports success. publishResult() runs after every
 * change, so the activity result always carries the current list.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityAlbumEditBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;

import app.album.listener.AlbumBackClickListener;
import app.album.listener.AlbumCloseClickListener;
import app.album.listener.AlbumDeleteClickListener;
import app.album.listener.AlbumResultObserver;

/**
 * Company album editor: shows the photos one at a time (tap for the next), sets the shown one as
 * cover, or deletes it (saved on the server at once, answered to AlbumEditSaveCallback). The result
 * ("albums": ArrayList<AlbumEditBean>) is the album as it now stands.
 */
public class AlbumEditActivity extends BaseActivity<MainViewModel, ActivityAlbumEditBinding> {

    /**
     * The list shown and returned. The cover and delete paths replace it with a new list, so no
     * reference to it should be kept across those paths.
     */
    ArrayList<AlbumEditBean> mAlbums = new ArrayList<>();
    /**
     * Index of the shown photo. It is clamped into range by show(), not where the list shrinks.
     */
    int mIndex;
    /** The album with the shown photo removed, waiting for the server's answer. */
    ArrayList<AlbumEditBean> mPendingAlbums;

    /**
     * The caller passes the list under "albums" and reads the result back under the same key with
     * this requestCode.
     */
    public static void skipTo(Activity activity, ArrayList<AlbumEditBean> albums, int requestCode) {
        Intent intent = new Intent(activity, AlbumEditActivity.class);
        intent.putParcelableArrayListExtra("albums", albums);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityAlbumEditBinding getViewBinding() {
        return ActivityAlbumEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("编辑相册");
        binding.title.tvRight1.setVisibility(View.VISIBLE);
        binding.title.tvRight1.setText("完成");
        // A missing extra leaves mAlbums empty, and show() then disables the delete and cover
        // buttons.
        ArrayList<AlbumEditBean> albums = getIntent().getParcelableArrayListExtra("albums");
        if (albums != null) {
            mAlbums.addAll(albums);
        }
        // Registered here, before the UI can start any delete.
        mViewModel.getChangeCompanyAlbumLiveData().observe(this, new AlbumResultObserver(this));
        // Publishing before any edit means that leaving at once still returns the album as it came
        // in.
        publishResult();
        show();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(new AlbumBackClickListener(this));
        binding.title.tvRight1.setOnClickListener(new AlbumCloseClickListener(this));
        binding.tvDelete.setOnClickListener(new AlbumDeleteClickListener(this));
        binding.ivAlbum.setOnClickListener(v -> {
            if (!mAlbums.isEmpty()) {
                // Wraps around: with 3 photos, index 2 goes to (2+1)%3 = 0.
                mIndex = (mIndex + 1) % mAlbums.size();
                show();
            }
        });
        binding.tvDefault.setOnClickListener(v -> {
            if (mAlbums.isEmpty()) {
                return;
            }
            // Every bean is rebuilt, so exactly one photo, the shown one, ends up as cover. For
            // example, with the cover at 0 and mIndex 2 the flags become false, false, true.
            // Nothing is sent to the server here; the change reaches the caller only through the
            // result.
            ArrayList<AlbumEditBean> list = new ArrayList<>();
            for (int i = 0; i < mAlbums.size(); i++) {
                AlbumEditBean b = mAlbums.get(i);
                list.add(new AlbumEditBean(b.getId(), b.getUrl(), i == mIndex));
            }
            mAlbums = list;
            publishResult();
            show();
            toast("已设为封面");
        });
    }

    /** Shows the current photo, its position and whether it is the cover. */
    void show() {
        boolean empty = mAlbums.isEmpty();
        binding.tvDelete.setEnabled(!empty);
        binding.tvDefault.setEnabled(!empty);
        if (empty) {
            binding.ivAlbum.setImageDrawable(null);
            binding.tvIndex.setText("相册暂无图片");
            return;
        }
        // After the last photo is deleted, mIndex can equal the new size. For example, 3 photos at
        // index 2 leave 2 after a delete, and min(2, 1) moves to the new last photo.
        mIndex = Math.min(mIndex, mAlbums.size() - 1);
        AlbumEditBean bean = mAlbums.get(mIndex);
        Glide.with(this).load(bean.getUrl()).into(binding.ivAlbum);
        // The position is 1-based: index 0 of 4 shows "1/4".
        binding.tvIndex.setText((mIndex + 1) + "/" + mAlbums.size() + (bean.isDefaultPic() ? "（封面）" : ""));
        binding.tvDefault.setText(bean.isDefaultPic() ? "当前封面" : "设为封面");
    }

    /** Removes the shown photo from the album on the server; AlbumEditSaveCallback applies it. */
    public void deleteImage() {
        if (mAlbums.isEmpty()) {
            return;
        }
        // Works on a copy, so mAlbums keeps its old contents if the server refuses;
        // AlbumEditSaveCallback drops the copy on failure.
        mPendingAlbums = new ArrayList<>(mAlbums);
        mPendingAlbums.remove(mIndex);
        // The server receives the ids of the photos that remain, joined by commas: remaining ids 5
        // and 9 give "5,9".
        StringBuilder ids = new StringBuilder();
        for (AlbumEditBean b : mPendingAlbums) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(b.getId());
        }
        showLoading();
        // When no photo remains, the ids string is empty and "-1" is sent in its place.
        mViewModel.changeCompanyAlbum(ids.length() == 0 ? "-1" : ids.toString());
    }

    /** The album after a confirmed delete. */
    void onDeleted() {
        cancelLoading();
        // With no staged copy the old list stays, but the result and the view are still refreshed.
        if (mPendingAlbums != null) {
            mAlbums = mPendingAlbums;
            mPendingAlbums = null;
        }
        publishResult();
        show();
    }

    /** The caller always gets the album as it now stands, whichever way the screen is left. */
    void publishResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("albums", mAlbums);
        setResult(RESULT_OK, data);
    }
}
