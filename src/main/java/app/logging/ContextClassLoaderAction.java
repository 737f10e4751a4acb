package app.logging;

import java.security.PrivilegedAction;

/**
 * PrivilegedAction that returns the Thread context ClassLoader if one can be found. If not, it returns the
 * ClassLoader of LoaderUtil, or the system ClassLoader when that is null and access is not restricted.
 */
public final class ContextClassLoaderAction implements PrivilegedAction {
    @Override
    public final Object run() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = LoaderUtil.class.getClassLoader();
            if (cl == null && !LoaderUtil.securityRestricted) {
                cl = ClassLoader.getSystemClassLoader();
            }
        }
        return cl;
    }
}
