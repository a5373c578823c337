/*
 * RxJava action that, each time it runs, posts a countdown state flagged true with empty text to
 * the view model's countdown LiveData.
 */
package app.callbacks;

import com.zendetor.job.base.BaseViewModel;
import com.zendetor.job.bean.CountDownBean;

public final class CountDownStarter implements io.reactivex.functions.Action {

	public final BaseViewModel viewModel;

	public CountDownStarter(BaseViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void run() {
		this.viewModel.getCountDownLivaData().postValue(CountDownBean.newInstance(true, ""));
	}
}
