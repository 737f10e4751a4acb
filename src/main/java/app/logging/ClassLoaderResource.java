package app.logging;

import java.net.URL;
import java.util.Objects;

/**
 * Associates a resource with the ClassLoader that returned it. The hash code for this class is derived from the
 * ClassLoader hash code and the URL.
 */
public final class ClassLoaderResource {
    public final ClassLoader loader;
    public final URL url;

    /**
     * Creates a new ClassLoaderResource.
     *
     * @param loader The originating ClassLoader.
     * @param url    The resource location.
     */
    public ClassLoaderResource(final ClassLoader loader, final URL url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ClassLoaderResource other = (ClassLoaderResource) o;
        return !(loader != null ? !loader.equals(other.loader) : other.loader != null)
                && !(url != null ? !url.equals(other.url) : other.url != null);
    }

    /**
     * Sum of both null-safe hashes, consistent with equals. In a LinkedHashSet the same URL from
     * the same loader collapses to one entry, while the same URL from another loader is kept
     * separately.
     */
    @Override
    public final int hashCode() {
        int result = Objects.hashCode(loader);
        result = result + Objects.hashCode(url);
        return result;
    }
}
