package app.push.core;

import android.content.Context;

public final class ReflectUtils {

    private ReflectUtils() {
    }

    /** Loads a class through the context's class loader, falling back to Class.forName. */
    public static Class<?> loadClass(Context context, String className) throws ClassNotFoundException {
        if (context != null && context.getClassLoader() != null) {
            try {
                return context.getClassLoader().loadClass(className);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return Class.forName(className);
    }
}
