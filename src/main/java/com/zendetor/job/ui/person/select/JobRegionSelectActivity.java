/*
 * Starts JobRegionSelectActivity_new's region screen for a result from a fragment, passing type 2
 * and the current area id as jobAreaValue.
 */
package com.zendetor.job.ui.person.select;

import android.os.Bundle;

import com.zendetor.job.base.BaseFragment;

/**
 * 求职区域 as opened from the company list: the region screen of JobRegionSelectActivity_new,
 * started with only the area already chosen.
 */
public class JobRegionSelectActivity extends JobRegionSelectActivity_new {
    public static final String TYPE = "type";

    public static void skipTo(BaseFragment fragment, String jobAreaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, 2);
        bundle.putString("jobAreaValue", jobAreaId);
        // The result returns to the fragment under requestCode.
        fragment.skipIntentForResult(JobRegionSelectActivity.class, bundle, requestCode);
    }
}
