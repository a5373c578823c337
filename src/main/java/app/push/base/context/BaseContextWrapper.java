package app.push.base.context;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context wrapper the push SDK's helpers extend.
 */
public class BaseContextWrapper extends ContextWrapper {

    public BaseContextWrapper(Context base) {
        super(base);
    }
}
