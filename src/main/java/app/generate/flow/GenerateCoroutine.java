package app.generate.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import V7.q_2;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

public final class GenerateCoroutine extends F7.h_2 implements Function2 {
    public final GenerateActivity activity;

    public GenerateCoroutine(GenerateActivity activity, D7.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final D7.d_2 a(D7.d_2 completion, Object o) {
        return new GenerateCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a fresh instance bound to the given completion and runs it at once. Its result is
        // dropped and TRUE is returned.
        q_2 scope = (q_2) o;
        ((GenerateCoroutine) a((D7.d_2) o1, scope)).i(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object i(Object o) {
        E7.a_2 state = E7.a_2.COROUTINE_SUSPENDED;
        a2.f_2.q(o);
        // beginGenerating runs synchronously, and the body returns TRUE without suspending.
        activity.beginGenerating();
        return Boolean.TRUE;
    }
}
