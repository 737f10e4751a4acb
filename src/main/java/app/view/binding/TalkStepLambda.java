/*
 * Coroutine body that DocumentSaveLambda launches on the main dispatcher after a failed save or an
 * exception, closing the activity's dialog.
 */
package app.view.binding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.qualeria.aippt.modules.talk.TalkActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Suspending lambda that dismisses the dialog of a {@link TalkActivity}. */
public final class TalkStepLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose dialog is dismissed, kept for the life of the coroutine.
     */
    public final TalkActivity activity;

    public TalkStepLambda(TalkActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured activity into a new instance bound to the given continuation.
        return new TalkStepLambda(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Starts the body at once with Unit, and the scope argument is only cast.
        return ((TalkStepLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * This lambda never suspends. It only dismisses the activity's dialog and always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, in which case dismissDialog is skipped.
        ResultKt.throwOnFailure(result);
        activity.dismissDialog();
        return Unit.INSTANCE;
    }
}
