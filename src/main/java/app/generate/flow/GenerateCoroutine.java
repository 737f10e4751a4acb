/*
 * Wraps GenerateActivity.beginGenerating in a coroutine lambda that takes two arguments. create
 * binds a fresh instance to the same activity, and invoke runs that instance's body at once. The
 * body never suspends and always yields Boolean.TRUE.
 */
package app.generate.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

public final class GenerateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GenerateActivity activity;

    public GenerateCoroutine(GenerateActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
        return new GenerateCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        ((GenerateCoroutine) create(scope, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is not used; invoke returns TRUE either way, and the scope
        // argument serves only for the cast.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it before
        // beginGenerating is called.
        kotlin.ResultKt.throwOnFailure(o);
        activity.beginGenerating();
        return Boolean.TRUE;
    }
}
