package identity;

import android.content.Context;

import openid.OpenIdResult;

/** A source of the device's open id (the vendor identity service or a fallback behind it). */
public interface OpenIdSource {
    OpenIdResult fetchOpenId(Context context);

    boolean isSupported(Context context);
}
