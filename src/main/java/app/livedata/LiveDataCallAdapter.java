package app.livedata;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Turns a service method's Call into the BaseRequestLiveData it declares: a CallLiveData that
 * starts the call when it first gets an active observer.
 */
public final class LiveDataCallAdapter implements CallAdapter<Object, BaseRequestLiveData<Object>> {
    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public BaseRequestLiveData<Object> adapt(Call<Object> call) {
        return new CallLiveData(call);
    }
}
