/*
 * Lets Retrofit service methods declare BaseRequestLiveData<T> as their return type by supplying a
 * LiveDataCallAdapter built for T.
 */
package app.livedata;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // 1) Only BaseRequestLiveData<T> return types are handled here
        Class<?> rawType = getRawType(type);
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // its other adapter factories.
        if (rawType != BaseRequestLiveData.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "LiveData return type must be parameterized "
                            + "as LiveData<Foo> or LiveData<? extends Foo>");
        }

        // 2) Extract T
        Type LiveDataType = getParameterUpperBound(0, (ParameterizedType) type);


        // For BaseRequestLiveData<? extends Foo> the upper bound gives Foo, which becomes the type
        // the adapter is built for.
        return new LiveDataCallAdapter(LiveDataType);
    }
}
