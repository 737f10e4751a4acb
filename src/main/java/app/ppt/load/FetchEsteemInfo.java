package app.ppt.load;

import kotlin.coroutines.Continuation;

import F7.h_2;

import kotlin.jvm.functions.Function2;

import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;

import ra.L_2;

import kotlin.Unit;

/**
 * Coroutine body that loads the esteem report for windows_type 1. It returns null on any failure
 * instead of throwing.
 */
public final class FetchEsteemInfo extends h_2 implements Function2 {

    public FetchEsteemInfo(d_2 completion) {
        super(completion);
    }

    @Override
    public final d_2 a(d_2 completion, Object value) {
        return new FetchEsteemInfo(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new FetchEsteemInfo((d_2) completion).i(Unit.INSTANCE);
    }

    /**
     * A non-successful response and a thrown exception both give null, so callers cannot tell them
     * apart.
     */
    @Override
    public final Object i(Object result) {
        Object report;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Object networkClients = NetworkClients.INSTANCE;
            L_2 response = ((EsteemApi) ServiceLocator.get(EsteemApi.class)).fetchEsteemInfo(1).execute();
            if (response.a.isSuccessful()) {
                report = response.b;
            } else {
                report = null;
            }
        } catch (Exception e) {
            report = null;
        }

        return report;
    }
}
