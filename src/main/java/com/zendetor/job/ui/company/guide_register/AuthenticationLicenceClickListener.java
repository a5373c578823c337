/*
 * Opens the photo picker when the licence picture is tapped, asking for one image, and hands the
 * result to AuthenticationPictureSelectorCallback. That callback receives this listener, so it can
 * reach the activity through this$0.
 */
package com.zendetor.job.ui.company.guide_register;

import android.view.View;

import com.zendetor.job.utils.photo.SelectPhotoUtils;

import app.company.register.listener.AuthenticationPictureSelectorCallback;

/** Tap on the licence picture: pick one image; the selector callback uploads it. */
public class AuthenticationLicenceClickListener implements View.OnClickListener {

    public final CompanyAuthenticationActivity this$0;

    public AuthenticationLicenceClickListener(CompanyAuthenticationActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        SelectPhotoUtils.selectPic(this$0, 1, false, true, new AuthenticationPictureSelectorCallback(this));
    }
}
