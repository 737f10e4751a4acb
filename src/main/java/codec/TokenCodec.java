package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Packs the operator's token reply (a JSON text) into the one-line token handed to the listener. */
public final class TokenCodec {
    private TokenCodec() {}

    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
