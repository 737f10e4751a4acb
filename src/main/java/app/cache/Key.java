/*
 * Contract for cache keys: each implementer writes itself into a MessageDigest and must define
 * value equality and hashing.
 */
package app.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    /**
     * Options uses this charset to turn each option's key string into bytes.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
