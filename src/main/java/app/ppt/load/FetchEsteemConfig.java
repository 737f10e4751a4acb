/*
 * Coroutine body that fetches the esteem config for windows_type 1 with a blocking Retrofit call.
 * It returns the AppScoreModel body, or null on any non-success response or exception.
 */
package app.ppt.load;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;

import retrofit2.Response;

import kotlin.Unit;

public final class FetchEsteemConfig extends SuspendLambda implements Function2<Object, Object, Object> {

    public FetchEsteemConfig(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchEsteemConfig(completion);
    }

    /**
     * Each invocation builds a fresh instance through create and runs it straight to completion,
     * with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchEsteemConfig) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object config;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; after that the body never
        // suspends, because execute() blocks the calling thread.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Object networkClients = NetworkClients.serializerLazy;
            Response response = ((EsteemApi) ServiceLocator.get(EsteemApi.class)).fetchEsteemConfig(1).execute();
            // Non-2xx responses yield null rather than an error, so a caller sees them the same
            // way as network exceptions.
            if (response.isSuccessful()) {
                config = response.body();
            } else {
                config = null;
            }
        } catch (Exception e) {
            config = null;
        }

        return config;
    }
}
