package mirora;

import F7.h_2;

import M7.p_2;

import V7.q_2;

import android.net.Uri;

import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import z7.k_2;

public final class ReadUriTextCoroutine extends h_2 implements p_2
{
    public final MiroRaActivity activity;
    public final Uri uri;

    public ReadUriTextCoroutine(final MiroRaActivity activity, final Uri uri, final D7.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * Each call builds a new instance bound to the given continuation instead of reusing this one.
     */
    @Override
    public final D7.d_2 a(final D7.d_2 continuation, final Object o) {
        return new ReadUriTextCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        return ((ReadUriTextCoroutine)this.a((D7.d_2)o2, (q_2)o)).i(k_2.a);
    }

    /**
     * Resolves the uri to a path. A null result or any exception gives an empty string, so callers
     * never receive null.
     */
    @Override
    public final Object i(final Object o) {
        final E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        a2.f_2.q(o);
        String s = "";
        try {
            final String filePath = com.bytedance.common.wschannel.utils.b_2.E(this.activity, this.uri);
            if (filePath != null) {
                s = filePath;
            }
            return s;
        }
        catch (Exception ex) {
            return "";
        }
    }
}
