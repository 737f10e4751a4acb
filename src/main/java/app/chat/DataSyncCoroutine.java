/*
 * Implements a coroutine body that forwards one streamed line to the chat view. The string is read
 * from a shared Ref.ObjectRef when the body runs, not when it is created. A line that starts with
 * "data" is logged and passed to onTalkData. The body never suspends: it finishes in one call.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import app.logging.ErrorLogger;

public final class DataSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long talkId;

    public final ChatPresenter talkController;

    /**
     * Each copy made by create shares this same ref, so all copies see the latest value written to
     * element.
     */
    public final Ref.ObjectRef state;

    public DataSyncCoroutine(Ref.ObjectRef state, ChatPresenter controller, long talkId, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.talkController = controller;
        this.talkId = talkId;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each invocation builds a fresh instance through create and runs it at once.
        return ((DataSyncCoroutine) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataSyncCoroutine(state, this.talkController, this.talkId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);

        Ref.ObjectRef objectRef = this.state;

        String data = (String) objectRef.element;
        boolean processSuccess;

        if (data != null) {
            // The match is case-sensitive: "data: {...}" is forwarded, while "Data: ..." and
            // "event: x" are not.
            processSuccess = StringsKt.startsWith(data, "data", false);
        } else {
            processSuccess = false;
        }


        if (processSuccess) {
            ErrorLogger.log((String) this.state.element);

            ChatPresenter talkController = this.talkController;

            talkController.view.onTalkData(this.talkId, data);
        }

        // A null line returns null; any other line returns Unit, whether or not it was forwarded.
        return data != null ? Unit.INSTANCE : null;
    }
}
