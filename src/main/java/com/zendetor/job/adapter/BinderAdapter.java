package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * The app's multi-type list adapter: one item binder per bean class (addItemBinder), filled with
 * setList / addData. It implements LoadMoreModule so paged lists can call getLoadMoreModule();
 * load-more stays off until a screen enables it.
 */
public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {
}
