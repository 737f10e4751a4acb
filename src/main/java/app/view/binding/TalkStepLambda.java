package app.view.binding;

import M7.p_2;

import V7.q_2;

import com.qualeria.aippt.modules.talk.TalkActivity;

import kotlin.Unit;

/** Suspending lambda that dismisses the dialog of a {@link TalkActivity}. */
public final class TalkStepLambda extends F7.h_2 implements p_2 {
    public final TalkActivity activity;

    /**
     * DocumentSaveLambda passes a null continuation here when it launches this lambda.
     */
    public TalkStepLambda(TalkActivity activity, D7.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final D7.d_2 a(D7.d_2 continuation, Object obj) {
        return new TalkStepLambda(activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q_2 coroutineScope = (q_2) obj;
        return ((TalkStepLambda) a((D7.d_2) obj2, coroutineScope)).i(Unit.INSTANCE);
    }

    /**
     * This lambda never suspends. It only dismisses the activity's dialog and always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object i(Object result) {
        E7.a_2 coroutineSuspendedState = E7.a_2.COROUTINE_SUSPENDED;
        a2.f_2.q(result);
        activity.dismissDialog();
        return Unit.INSTANCE;
    }
}
