/*
 * Lazily creates one shared SecureRandom with double-checked locking. The volatile field lets
 * fast-path readers see the instance written inside the lock.
 */
package app.crypto;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {
    public static volatile SecureRandom secureRandom;

    static {
        // result is discarded
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        }
        synchronized (SecureRandomHolder.class) {
            // The second check stops two threads that both saw null from each creating an
            // instance.
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}
