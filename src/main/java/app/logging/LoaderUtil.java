package app.logging;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.util.Enumeration;
import java.util.LinkedHashSet;

/**
 * Utility for finding ClassLoaders and Resources.
 */
public abstract class LoaderUtil {
    public static final SecurityManager SECURITY_MANAGER = System.getSecurityManager();
    public static boolean securityRestricted = false;
    public static Boolean ignoreTcl;
    public static final ContextClassLoaderAction CONTEXT_CLASS_LOADER_ACTION = new ContextClassLoaderAction();

    static {
        if (SECURITY_MANAGER != null) {
            try {
                SECURITY_MANAGER.checkPermission(new RuntimePermission("getClassLoader"));
            } catch (final SecurityException ignored) {
                securityRestricted = true;
            }
        } else {
            securityRestricted = false;
        }
    }

    /**
     * Collects the resources with the given name from the context, own and system ClassLoaders.
     */
    public static LinkedHashSet getResources(final String resource, boolean useTccl) {
        final ClassLoader[] candidates = {useTccl ? getContextClassLoader() : null, LoaderUtil.class.getClassLoader(),
                !securityRestricted ? ClassLoader.getSystemClassLoader() : null};

        final LinkedHashSet resources = new LinkedHashSet<>();
        for (final ClassLoader cl : candidates) {

            if (cl != null) {
                try {
                    final Enumeration<URL> resourceEnum = cl.getResources(resource);
                    while (resourceEnum.hasMoreElements()) {
                        resources.add(new ClassLoaderResource(cl, resourceEnum.nextElement()));
                    }
                } catch (final IOException ex) {
                    ex.printStackTrace(ErrorOutput.STDERR);
                }
            }
        }

        return resources;
    }

    /**
     * Gets the ClassLoader for the current Thread Context, falling back to the ClassLoader for this class. When access
     * to ClassLoaders is restricted, the ClassLoader for this class is returned directly.
     *
     * @return ClassLoader for the current Thread or this class.
     */
    public static ClassLoader getContextClassLoader() {
        // Under restriction the own loader is returned directly, without running the privileged
        // action.
        if (securityRestricted) {
            return LoaderUtil.class.getClassLoader();
        }
        return (ClassLoader) (SECURITY_MANAGER == null ? CONTEXT_CLASS_LOADER_ACTION.run()
                : AccessController.doPrivileged(CONTEXT_CLASS_LOADER_ACTION));
    }

    /**
     * Loads the class with the specified name using the ClassLoader for the current Thread Context or the ClassLoader
     * for this class if there is no Thread Context ClassLoader. When the property log4j.ignoreTCL is set to anything
     * but "false", Class.forName is used instead.
     *
     * @param className The class name to load.
     * @return The Class for the given name.
     * @throws ClassNotFoundException if the class cannot be found.
     */
    public static Class loadClass(final String className) throws ClassNotFoundException {
        // The property is read once and cached. Only an unset property, or "false" ignoring case
        // and surrounding spaces, keeps the context loader path.
        if (ignoreTcl == null) {
            final String ignoreTclProp = org.apache.logging.log4j.util.PropertiesUtil.getProperties().getStringProperty("log4j.ignoreTCL", null);
            ignoreTcl = ignoreTclProp != null && !"false".equalsIgnoreCase(ignoreTclProp.trim());
        }
        if (ignoreTcl) {
            return Class.forName(className);
        }
        try {
            final ClassLoader tcl = getContextClassLoader();
            if (tcl != null) {
                return tcl.loadClass(className);
            }
        } catch (final Throwable ignored) {
            // ignore
        }
        return Class.forName(className);
    }
}
