/*
 * Dialog-style screen that slides in from the bottom and tells a company user how many open
 * positions have gone more than 24 hours without a refresh. The count comes in as an Intent extra
 * set by show(). Tapping refresh posts a MainShowJobEvent on LiveEventBus and closes the screen,
 * while the close icon only closes it.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.event.MainShowJobEvent;
import com.zendetor.job.databinding.ActivityRefreshInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class RefreshPositionActivity extends BaseActivity<MainViewModel, ActivityRefreshInfoBinding> {
	/**
	 * Intent extra key shared by show() and initData().
	 */
	public static final String POSITION_NUM = "position_num";

	/**
	 * Stays 0 when the extra is missing, and then the layout's own text is kept.
	 */
	private int positionNum = 0;

	public static void show(Activity context, int num) {
		Intent intent = new Intent(context, RefreshPositionActivity.class);
		intent.putExtra(POSITION_NUM, num);
		context.startActivity(intent);
		// The transition must be set right after startActivity so that this launch uses the bottom
		// slide.
		context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}

	@Override
	public void finish() {
		super.finish();
		// Set after super.finish() so the exit slides down with no enter animation for the screen
		// underneath.
		overridePendingTransition(0, R.anim.slide_out_bottom);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setActivityToDialogUI_WRAP_CONTENT();

		Bundle extras = getIntent().getExtras();
		if (extras != null)
			this.positionNum = extras.getInt(POSITION_NUM);
		// A zero or negative count leaves the text alone. For example, num 3 gives "您有 3
		// 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~".
		if (this.positionNum > 0) {
			binding.tvRefreshPositionNum.setText(new StringBuilder("您有 ").append(positionNum).append(" 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~").toString());
		}
	}

	@Override
	public void setListener() {
		binding.ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event is posted before finish(), so whoever observes MainShowJobEvent learns
				// of the tap while this screen closes.
				LiveEventBus.get(MainShowJobEvent.class).post(new MainShowJobEvent());
				finish();
			}
		});

	}

	@Override
	public void loadData() {

	}

	@Override
	public ActivityRefreshInfoBinding getViewBinding() {
		return ActivityRefreshInfoBinding.inflate(getLayoutInflater());
	}
}
