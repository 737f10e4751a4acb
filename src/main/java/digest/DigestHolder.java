package digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A pooled SHA-256 digest, used to turn cache keys into file-safe names. */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
