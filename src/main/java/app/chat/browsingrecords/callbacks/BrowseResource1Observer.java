/*
 * Observes a LiveData and, on each change, casts the value to Resource and hands it a new
 * BrowseRecordListCallback bound to the fragment. A value that is not a Resource throws
 * ClassCastException.
 */
package app.chat.browsingrecords.callbacks;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.ui.chat.browsingrecords.BrowsingRecordsFragment;
import com.zendetor.job.ui.chat.browsingrecords.BrowseRecordListCallback;

public final class BrowseResource1Observer implements Observer {
	public final BrowsingRecordsFragment fragment;

	public BrowseResource1Observer(BrowsingRecordsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object o) {
		Resource resource = (Resource) o;
		resource.handler(new BrowseRecordListCallback(fragment));
	}
}
