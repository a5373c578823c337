/*
 * Click handler that opens the account-info editing screen from the fragment reached through the
 * held MyFragment$8 observer's this$0 field, passing the fixed arguments 4 and 6.
 */
package app.ui.my.listeners;

import android.view.View;

import com.zendetor.job.ui.my.MyFragment$8;
import com.zendetor.job.ui.my.settings.ChangeAccountInfoActivity;

/**
 * 更改账号信息
 */
public final class ChangeAccountInfoClickListener implements View.OnClickListener {

	public final MyFragment$8 observer;

	public ChangeAccountInfoClickListener(MyFragment$8 observer) {
		this.observer = observer;
	}

	@Override
	public final void onClick(View view) {
		ChangeAccountInfoActivity.skipTo(observer.this$0, 4, 6);
	}
}
