package app.logging;

import java.lang.invoke.MethodHandles;
import java.util.Collection;
import java.util.stream.Stream;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

/**
 * OSGi (Open Service Gateway Initiative) is a set of specifications that define a dynamic component system for Java.
 * These services enable a development model where applications are (dynamically) composed of many different (reusable)
 * components.
 *
 * <p>OsgiServices accesses a list of OSGi services from the {@link BundleContext} if accessible.</p>
 */
public abstract class OsgiServices {
    /**
     * Computed once at class load. A missing class or a linkage error means unavailable without
     * any message, while other errors are printed.
     */
    public static final boolean osgiAvailable = isOsgiAvailable();

    /**
     * Returns an empty stream when the lookup class has no bundle or the reference query fails.
     * The stream is lazy, so getService runs only when it is consumed, outside this try block.
     */
    public static Stream getOsgiServices(Class serviceType, final MethodHandles.Lookup lookup, final boolean logErrors) {
        Bundle bundle = FrameworkUtil.getBundle(lookup.lookupClass());

        if (bundle != null) {
            BundleContext bundleContext = bundle.getBundleContext();

            try {
                Collection<ServiceReference> serviceReferences = bundleContext.getServiceReferences(serviceType, null);

                return serviceReferences.stream().map(bundleContext::getService);
            } catch (final Throwable e) {
                if (logErrors) {
                    H8.c_2.p().i("Unable to load OSGI services for service {}", serviceType, e);
                }
            }
        }
        return Stream.empty();
    }

    private static boolean isOsgiAvailable() {
        try {
            Class.forName("org.osgi.framework.Bundle");

            return true;
        } catch (final ClassNotFoundException | LinkageError e) {
            return false;
        } catch (Throwable e) {
            ErrorOutput.printError("Unknown error checking for existence of class: " + "org.osgi.framework.Bundle", e);

            return false;
        }
    }
}
