/*
 * Coroutine body that passes one streamed line to the talk screen. It reads the line from the
 * shared payload reference at the moment it runs. It logs the line and hands it to handleResponse
 * only if it starts with "data" (case-sensitive); any other non-null line is dropped.
 */
package app.talk.read;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TalkDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef payload;
    public final MiroRaPresenter presenter;
    public final long talkId;

    public TalkDataContinuation(Ref.ObjectRef objectRef, MiroRaPresenter miroRaPresenter, long j, Continuation continuation) {
        super(2, continuation);
        this.payload = objectRef;
        this.presenter = miroRaPresenter;
        this.talkId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MiroRaPresenter miroRaPresenter = this.presenter;
        long j = this.talkId;
        return new TalkDataContinuation(this.payload, miroRaPresenter, j, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Makes a fresh copy that shares the same payload reference and runs its body at once; the
        // body never suspends.
        return ((TalkDataContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.payload.element;
        // A null line returns null instead of Unit.
        if (str != null) {
            if (StringsKt.startsWith(str, "data", false)) {
                Log.d("MiroRa", (String) this.payload.element);
                this.presenter.activity.handleResponse(this.talkId, str);
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
