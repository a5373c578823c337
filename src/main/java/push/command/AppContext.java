package push.command;

import android.content.Context;

/**
 * The application context the push commands run with; set once when push starts.
 */
public final class AppContext {

    public static Context context;

    private AppContext() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
