package app.generate.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

public final class GenerateCoroutine extends F7.h_2 implements Function2 {
    public final GenerateActivity activity;

    public GenerateCoroutine(GenerateActivity activity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object o) {
        return new GenerateCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a fresh instance bound to the given completion and runs it at once. Its result is
        // dropped and TRUE is returned.
        q_2 scope = (q_2) o;
        ((GenerateCoroutine) a((kotlin.coroutines.Continuation) o1, scope)).i(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object i(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        // beginGenerating runs synchronously, and the body returns TRUE without suspending.
        activity.beginGenerating();
        return Boolean.TRUE;
    }
}
