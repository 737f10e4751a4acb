package compat;

import okhttp3.Call;

/**
 * OkHttp 3's internal access point. Its streamAllocation(call) no longer exists in OkHttp 4, so
 * the call fails with NoSuchMethodError and callers take their reflective path.
 */
public final class OkHttpBridge {
    public static final OkHttpBridge instance = new OkHttpBridge();

    private OkHttpBridge() {}

    public Object streamAllocation(Call call) {
        throw new NoSuchMethodError("okhttp3.internal.Internal.streamAllocation");
    }
}
