/*
 * Looks up Throwable.addSuppressed by reflection once, when the class loads, and keeps it in a
 * static field; callers get null where no public method of that name takes exactly one Throwable.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableCompat {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            // Reset on each pass, so finishing the scan without a match leaves null.
            method = null;
            if (i >= length) {
                break;
            }
            Method method2 = methods[i];
            if (Intrinsics.areEqual((Object) method2.getName(), (Object) "addSuppressed")) {
                Class[] parameterTypes = method2.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Both a single parameter and its type must match; any other overload is skipped.
                if (Intrinsics.areEqual((Object) (parameterTypes.length == 1 ? parameterTypes[0] : null), (Object) Throwable.class)) {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        int i2 = 0;
        while (i2 < length2 && !Intrinsics.areEqual((Object) methods[i2].getName(), (Object) "getSuppressed")) {
            i2++;
        }
    }
}
