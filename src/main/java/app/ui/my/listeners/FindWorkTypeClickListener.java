/*
 * Click handler for the job-seeking method item that opens the find-work-type screen, using the
 * fragment's mContext and the fixed argument 1.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.my.person.guide_register.FindWorkTypeActivity;

/**
 * 我的求职方式
 */
public final class FindWorkTypeClickListener implements View.OnClickListener {

	public final MyFragment fragment;

	public FindWorkTypeClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		FindWorkTypeActivity.show(fragment.mContext, 1);
	}
}
