/*
 * Coroutine body that reports a talk as failed: when it runs, it calls the activity's
 * handleGenerateFailed with the talk id captured at construction. It has no suspension points, so
 * it finishes in one pass.
 */
package app.talk.read;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class TalkResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiroRaPresenter presenter;
    public final long talkId;

    public TalkResetContinuation(MiroRaPresenter miroRaPresenter, long j, Continuation continuation) {
        super(2, continuation);
        this.presenter = miroRaPresenter;
        this.talkId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TalkResetContinuation(this.presenter, this.talkId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs a fresh copy with the same presenter and id, discards the body's result
        // and returns Unit.
        TalkResetContinuation resetContinuation = (TalkResetContinuation) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.presenter.activity.handleGenerateFailed(this.talkId);
        return Unit.INSTANCE;
    }
}
