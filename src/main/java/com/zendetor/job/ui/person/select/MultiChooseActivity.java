/*
 * Starts the inherited MultiWorkAreaChooseActivity screen for a result, passing the type and any
 * already chosen left and right ids in the extras, and slides it in from the bottom.
 */
package com.zendetor.job.ui.person.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zendetor.job.R;

/**
 * 分类选择界面 as opened by the job list, the map, resumes and company forms: the same screen and
 * types as MultiWorkAreaChooseActivity, started with the left/right ids already chosen.
 */
public class MultiChooseActivity extends MultiWorkAreaChooseActivity {

    public static void skipTo(Activity context, int type, String selectRightIds, int reqCode) {
        // The short form sends null left ids.
        skipTo(context, type, null, selectRightIds, reqCode);
    }

    public static void skipTo(Activity context, int type, String selectLeftIds, String selectRightIds, int reqCode) {
        Intent i = new Intent(context, MultiChooseActivity.class);
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        b.putString(SELECT_LEFT_IDS, selectLeftIds);
        b.putString(SELECT_RIGHT_IDS, selectRightIds);
        i.putExtras(b);
        context.startActivityForResult(i, reqCode);
        // Called right after the start, so the bottom-slide animations apply to this transition.
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }
}
