/*
 * Wraps an Android Context by handing the given base straight to the wrapper superclass.
 */
package app.push.core;

import android.content.Context;

import app.push.base.context.BaseContextWrapper;

public class ContextHelper extends BaseContextWrapper {
    public ContextHelper(Context base) {
        super(base);
    }
}
