package app.dorterix;

import com.qualeria.aippt.modules.mine.activity.DorteRixActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The help page's save-and-upload step as a coroutine block (CoroutineScope, Continuation) for
 * launch(): it runs DorteRixCoroutine(activity) of DorteRixCoroutine.kt in the launching scope.
 */
public final class DorteRixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorteRixActivity activity;
    // 0 before the first step; 1 once DorteRixCoroutine(activity) has started (a resume then only
    // hands its result on).
    private int label;

    public DorteRixCoroutine(DorteRixActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DorteRixCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DorteRixCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return result;
        }
        label = 1;
        return DorteRixCoroutineKt.DorteRixCoroutine(activity, this);
    }
}
