package app.attach;

import android.net.Uri;

/**
 * Coroutine body that resolves a local file path for uri.
 */
public final class LoadFileNameCoroutine extends F7.h_2 implements M7.p_2 {
    public final BasePickerFragment owner;
    public final Uri uri;

    public LoadFileNameCoroutine(BasePickerFragment basePickerFragment, Uri uri, D7.d_2 continuation) {
        super(continuation);
        this.owner = basePickerFragment;
        this.uri = uri;
    }

    @Override
    public final D7.d_2 a(D7.d_2 continuation, Object obj) {
        return new LoadFileNameCoroutine(this.owner, this.uri, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((LoadFileNameCoroutine) a((D7.d_2) obj2, (V7.q_2) obj)).i(z7.k_2.a);
    }

    @Override
    public final Object i(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        a2.f_2.q(obj);
        try {
            String filePathFromUri = com.bytedance.common.wschannel.utils.b_2.E(this.owner.requireContext(), this.uri);
            // Never returns null. An unresolved path and any exception both give "", so callers
            // must test for empty.
            if (filePathFromUri == null) {
                return "";
            }
            return filePathFromUri;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
