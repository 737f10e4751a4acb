package app.chat;

import F7.h_2;

import a2.f_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine that reports a talk as stopped to the view.
 */
public final class StopCoroutine extends h_2 implements Function2 {
    public final ChatPresenter controller;
    public final long talkId;

    public StopCoroutine(ChatPresenter controller, long talkId, Continuation continuation) {
        super(continuation);
        this.controller = controller;
        this.talkId = talkId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh instance.
        return ((StopCoroutine) a((Continuation) obj2, obj)).i(Unit.INSTANCE);
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // Carries the same controller and talk id into the copy.
        return new StopCoroutine(this.controller,  this.talkId, continuation);
    }

    @Override
    public final Object i(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;

        f_2.q(obj);

        // Runs without suspending and returns Unit straight away.
        controller.view.onTalkStopped(this.talkId);

        return Unit.INSTANCE;
    }

}
