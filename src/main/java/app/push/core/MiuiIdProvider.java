/*
 * Fetches an OAID through reflection. The constructor loads a platform provider class by name,
 * creates an instance and looks up its getOAID(Context) method. Later, getOaid invokes that method
 * with the stored context. If any step fails, the error is logged and the fields already set keep
 * their values. isSupported then reports false when the class or instance is missing, and getOaid
 * returns null when the instance or method is missing, the call throws, or it yields null.
 */
package app.push.core;

import android.content.Context;

import java.lang.reflect.Method;

import app.push.common.logging.impl.Logger;

public class MiuiIdProvider implements IdSupplier {
    public Method getOaidMethod = null;
    public Object providerInstance;
    public Context context;
    public Class<?> providerClass;

    public MiuiIdProvider(Context ctx) {
        context = ctx;
        // 如果类存在，初始化一个providerInstance进行获取oaid
        try {
            providerClass = ReflectUtils.loadClass(ctx, "com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Exception e1) {
            Logger.error("miui load class error", e1);
        }
    }


    @Override
    public boolean isSupported() {
        return providerClass != null && providerInstance != null;
    }

    @Override
    public String getOaid() {
        Context ctx = context;
        Method method = getOaidMethod;
        Object provider = providerInstance;
        if (provider != null && method != null) {
            try {
                Object invoke = method.invoke(provider, ctx);
                if (invoke != null) {
                    // A non-String result throws ClassCastException here, which the catch below
                    // logs before null is returned.
                    return (String) invoke;
                }
            } catch (Exception e1) {
                Logger.error("miui invoke error", e1);
            }
        }
        return null;
    }
}
