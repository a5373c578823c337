/*
 * Has two methods, so callers implement it as a class, not a lambda.
 */
package com.zendetor.job.utils;

/**
 * The prompt shown when the agreement box is not ticked: agreed or refused.
 */
public interface OnPrivacyListener {
    void onAgree();

    void onDisagree();
}
