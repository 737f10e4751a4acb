/*
 * Coroutine body that resolves a content Uri to a file path through resolveFilePath for the given
 * activity. It returns the path, or an empty string when the result is null or resolving throws.
 * It never suspends, so one invokeSuspend call finishes it.
 */
package mirora;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.qualeria.aippt.modules.talk.read.MiroRaActivity;

import kotlin.Unit;

public final class ReadUriTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MiroRaActivity activity;
    public final Uri uri;

    public ReadUriTextCoroutine(final MiroRaActivity activity, final Uri uri, final kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 parameters: the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance holding the same activity and uri.
        return new ReadUriTextCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ReadUriTextCoroutine)this.create((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(o);
        String s = "";
        try {
            final String filePath = app.convert.FilePathResolverKt.resolveFilePath(this.activity, this.uri);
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
