/*
 * Implements a coroutine body that tells the chat view a talk has stopped. invoke creates a fresh
 * copy bound to the same presenter and talk id and runs it. The body completes in one call,
 * without suspending.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class StopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatPresenter controller;
    public final long talkId;

    /**
     * The arity of 2 matches the two-argument invoke of Function2.
     */
    public StopCoroutine(ChatPresenter controller, long talkId, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.talkId = talkId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created for each invocation, so the copies share no run state beyond
        // the presenter and talk id they capture.
        return ((StopCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopCoroutine(this.controller,  this.talkId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume result is rethrown here, so onTalkStopped is not called.
        ResultKt.throwOnFailure(obj);

        // Reports the stop for the talk id captured when this coroutine was created.
        controller.view.onTalkStopped(this.talkId);

        // Returns Unit with no result value.
        return Unit.INSTANCE;
    }

}
