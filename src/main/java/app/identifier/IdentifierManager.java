/*
 * Looks up a provider class by reflection once, when the class is initialized, and keeps the
 * class, an instance and its getOAID method in static fields. The lookups run in order, so on any
 * failure the exception is logged and each field keeps whatever was assigned before that point.
 */
package app.identifier;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class IdentifierManager {
    public static final Class<?> providerClass;
    public static final Object providerInstance;
    public static final Method oaidMethod;

    static {
        Object obj = null;
        Class<?> cls = null;
        Method method = null;
        try {
            cls = Class.forName("com.android.id.impl.IdProviderImpl");
            obj = cls.newInstance();
            cls.getMethod("getUDID", Context.class);
            method = cls.getMethod("getOAID", Context.class);
            cls.getMethod("getVAID", Context.class);
            cls.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            Log.e("IdentifierManager", "reflect exception!", e);
        }
        providerClass = cls;
        providerInstance = obj;
        oaidMethod = method;
    }
}
