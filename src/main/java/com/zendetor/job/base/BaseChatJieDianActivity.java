package com.zendetor.job.base;

import androidx.viewbinding.ViewBinding;

/**
 * Base named by the chat (JieDian IM) helpers: the same screen base as {@link BaseActivity}, so
 * its {@code OnCallback}, {@code activity}, {@code LOGIN} and {@code getContext()} are
 * BaseActivity's and a BaseActivity callback can be handed to them.
 */
public abstract class BaseChatJieDianActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseActivity<VM, VB> {
}
