/*
 * Suspend lambda that turns a content Uri into a local file path for a picker fragment. Each start
 * gets a fresh instance through create, and invokeSuspend finishes without suspending because it
 * resolves the path directly.
 */
package app.attach;

import android.net.Uri;

import com.qualeria.aippt.utils.FileUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFileNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePickerFragment owner;
    public final Uri uri;

    public LoadFileNameCoroutine(BasePickerFragment basePickerFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.owner = basePickerFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kotlin coroutines call create with a new continuation for each start, so no state is
        // shared between runs.
        return new LoadFileNameCoroutine(this.owner, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFileNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the result argument is
        // ignored.
        ResultKt.throwOnFailure(obj);
        return resolve(this.owner, this.uri);
    }

    /** The local file path of uri, read on the caller's thread (the coroutine's work). */
    public static String resolve(BasePickerFragment owner, Uri uri) {
        try {
            String filePathFromUri = FileUtils.getPath(owner.requireContext(), uri);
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
