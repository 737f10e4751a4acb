/*
 * Contract that feeds an option's key bytes and value into a disk-cache MessageDigest.
 */
package app.cache;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}
