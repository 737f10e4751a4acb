/*
 * Named option with a non-empty key, a default value and an updater that adds the option to disk
 * cache keys. Identity rests on the key alone, so an option works as a map key inside Options.
 */
package app.cache;

import android.text.TextUtils;

public final class Option {
    /**
     * No-op updater, so options built with of leave the digest unchanged.
     */
    public static final CacheKeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> { };
    public final String key;
    public final CacheKeyUpdater updater;
    public final Object value;
    // UTF-8 bytes of the key, filled in lazily
    public volatile byte[] keyBytes;

    /**
     * TextUtils.isEmpty rejects both null and the empty string, so key is never empty after
     * construction.
     */
    public Option(String key, Object value, CacheKeyUpdater updater) {
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.updater = updater;
            return;
        }

        throw new IllegalArgumentException("Must not be null or empty");
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor's order.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only keys are compared, so options with the same key but different values or updaters
        // are equal.
        if (obj instanceof Option) {
            return key.equals(((Option) obj).key);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }
}
