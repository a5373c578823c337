/*
 * Hosts the attachment résumé screen: a RecyclerView whose BinderAdapter draws file entries with
 * one binder and the trailing tip with another. initData builds the adapter and requests the
 * user's files, and setListener wires the item clicks and observes the rename, delete and save
 * results. Callbacks in this package share state by writing the activity's package-visible fields
 * directly: the list callback replaces mResumeBeanList and the adapter data, and the rename
 * callback patches the first entry from fileName.
 */
package com.zendetor.job.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.bean.UploadAttachmentResumeTipsBean;
import com.zendetor.job.databinding.ActivityUploadAttachmentResumeBinding;
import com.zendetor.job.ui.MainViewModel;

import app.ui.my.listeners.UploadAttachmentItemClickListener;
import app.ui.my.listeners.UploadAttachmentResumeObserver1;
import app.ui.my.listeners.UploadAttachmentResumeObserver6;
import app.ui.my.listeners.UploadAttachmentResumeObserver8;
import app.ui.my.listeners.UploadResumeObserver;

import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;

public class UploadAttachmentResumeActivity extends BaseActivity<MainViewModel, ActivityUploadAttachmentResumeBinding> {

    /**
     * Position of the file entry the rename callback updates; the list callback puts the files
     * ahead of the tip, so index 0 is the first file.
     */
    public static final int INITIAL_INDEX = 0;
    public List<Object> mResumeBeanList;
    BinderAdapter mBinderAdapter;

    /**
     * New name the rename callback copies into the first entry, so it must be set before that
     * callback succeeds.
     */
    String fileName;

    /**
     * 根据文件后缀名获得对应的MIME类型。
     */
    public static String guessMimeType(String file) {
        // Looks up the MIME type from the file name's extension; when the map knows no type, the
        // generic binary type is returned, so callers never get null.
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentType = filenameMap.getContentTypeFor(file);
        if (contentType == null) {
            contentType = "application/octet-stream"; // 二进制流数据（如常见的文件下载）
        }
        return contentType;
    }


    public static void show(Context context) {
        context.startActivity(new Intent(context, UploadAttachmentResumeActivity.class));
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleUploadAttachment.tvTitle.setText("附件简历");

        binding.rvUploadAttachment.setLayoutManager(new LinearLayoutManager(this));
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ResumeFileBean.class, new UploadAttachmentResumeBinder());
        //增加尾部提示
        mBinderAdapter.addItemBinder(UploadAttachmentResumeTipsBean.class, new UploadAttachmentResumeBottomTipsBinder());
        binding.rvUploadAttachment.setAdapter(mBinderAdapter);
        mViewModel.getUserFile();
        mViewModel.getUserFileLiveData().observe(this, new UploadAttachmentResumeObserver1(this));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleUploadAttachment.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Handler handler = new Handler();
        // mBinderAdapter is created in initData, so this method must run after it.
        mBinderAdapter.setOnItemClickListener(new UploadAttachmentItemClickListener(this));
        mViewModel.getUpdateFileNameLiveData().observe(this, new UploadAttachmentResumeObserver6(this));
        mViewModel.geDeleteResumeLiveDataLiveData().observe(this, new UploadResumeObserver(this));
        mViewModel.getSaveFileLiveData().observe(this, new UploadAttachmentResumeObserver8(this));
    }

    @Override
    public ActivityUploadAttachmentResumeBinding getViewBinding() {
        return ActivityUploadAttachmentResumeBinding.inflate(getLayoutInflater());
    }
}
