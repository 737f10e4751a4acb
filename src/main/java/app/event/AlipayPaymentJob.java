/*
 * Coroutine block that runs one Alipay payment. create copies the fragment and payment string into
 * a fresh instance for each run, and invoke builds that instance and starts it. invokeSuspend then
 * performs the payment in a single step with no suspension points.
 */
package app.event;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dialog2.MemberWebFragment;
import app.event.ResultCreator;
import com.alipay.sdk.app.PayTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Suspend block that runs an Alipay payment with the fragment's activity. */
public final class AlipayPaymentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemberWebFragment webFragment;
    public final String payInfo;

    public AlipayPaymentJob(MemberWebFragment webFragment, String payInfo, Continuation continuation) {
        super(2, continuation);
        this.webFragment = webFragment;
        this.payInfo = payInfo;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        // The incoming value is ignored; each run gets its own instance with the same fields.
        return new AlipayPaymentJob(webFragment, payInfo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AlipayPaymentJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // The fragment must be attached, because requireActivity throws otherwise. The payV2
        // result, obtained with the SDK's loading indicator shown, becomes the block's result.
        return new PayTask(webFragment.requireActivity()).payV2(payInfo, true);
    }
}
