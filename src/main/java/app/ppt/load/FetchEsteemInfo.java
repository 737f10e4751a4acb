/*
 * Coroutine body that requests the esteem report for windows_type 1 through a synchronous Retrofit
 * call. It gives back the AppScoreModel.Report body when the response succeeds, and null when it
 * fails or throws.
 */
package app.ppt.load;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;

import retrofit2.Response;

import kotlin.Unit;

public final class FetchEsteemInfo extends SuspendLambda implements Function2<Object, Object, Object> {

    public FetchEsteemInfo(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchEsteemInfo(completion);
    }

    /**
     * A new instance is created via create on every call and executed at once, resumed with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchEsteemInfo) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object report;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here; from then on nothing suspends, since execute()
        // waits on the current thread.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            Object networkClients = NetworkClients.serializerLazy;
            Response response = ((EsteemApi) ServiceLocator.get(EsteemApi.class)).fetchEsteemInfo(1).execute();
            // An unsuccessful HTTP status and a thrown exception both end as null, so a caller
            // cannot tell them apart.
            if (response.isSuccessful()) {
                report = response.body();
            } else {
                report = null;
            }
        } catch (Exception e) {
            report = null;
        }

        return report;
    }
}
