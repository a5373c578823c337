/*
 * RxJava consumer that turns each tick value into a remaining count, totalSeconds minus the tick.
 * It posts that count as text, with the flag set to false.
 */
package app.callbacks;

import com.zendetor.job.base.BaseViewModel;
import com.zendetor.job.bean.CountDownBean;

public final class CountDownTicker implements io.reactivex.functions.Consumer {

	public final BaseViewModel viewModel;
	public final int totalSeconds;

	public CountDownTicker(BaseViewModel viewModel, int totalSeconds) {
		this.viewModel = viewModel;
		this.totalSeconds = totalSeconds;
	}

	@Override
	public final void accept(Object seconds) {
		// The tick must be a Long or the cast throws. For example, with totalSeconds 60, tick 0
		// gives "60" and tick 59 gives "1".
		this.viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(false, totalSeconds - (Long) seconds + ""));
	}
}
