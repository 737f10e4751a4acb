package mirora;

import F7.h_2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import kotlin.Unit;

public final class ReadUriTextCoroutine extends h_2 implements Function2
{
    public final MiroRaActivity activity;
    public final Uri uri;

    public ReadUriTextCoroutine(final MiroRaActivity activity, final Uri uri, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * Each call builds a new instance bound to the given continuation instead of reusing this one.
     */
    @Override
    public final kotlin.coroutines.Continuation a(final kotlin.coroutines.Continuation continuation, final Object o) {
        return new ReadUriTextCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        return ((ReadUriTextCoroutine)this.a((kotlin.coroutines.Continuation)o2, (CoroutineScope)o)).i(Unit.INSTANCE);
    }

    /**
     * Resolves the uri to a path. A null result or any exception gives an empty string, so callers
     * never receive null.
     */
    @Override
    public final Object i(final Object o) {
        final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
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
