/*
 * Static factory: the private constructor blocks instances, and each build call returns a fresh
 * PathSelectBuilder, so settings never carry over between pickers.
 */
package com.zendetor.job.pathselector;

import android.app.Activity;

import com.zendetor.job.pathselector.builder.PathSelectBuilder;

/**
 * Entry of the file picker: build(activity, buildType) gives the builder to set up and show.
 */
public final class PathSelector {

    private PathSelector() {
    }

    /** buildType is one of the MConstants.BUILD_* values (the picker opens as a dialog). */
    public static PathSelectBuilder build(Activity activity, int buildType) {
        return new PathSelectBuilder(activity, buildType);
    }
}
