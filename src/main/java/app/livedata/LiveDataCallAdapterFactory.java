package app.livedata;

import adapter.LiveDataCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ra.Q_2;
import ra.e_2;

public final class LiveDataCallAdapterFactory extends ra.d_2 {
    @Override
    public final e_2 a(Type type, Annotation[] annotations) {
        // 1) Only BaseRequestLiveData<T> return types are handled here
        Class<?> rawType = Q_2.f(type);
        if (rawType != BaseRequestLiveData.class) {
            // Returning null declines this return type.
            return null;
        }
        // A raw BaseRequestLiveData has no element type to extract, so it is rejected.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "LiveData return type must be parameterized "
                            + "as LiveData<Foo> or LiveData<? extends Foo>");
        }

        // 2) Extract T
        Type LiveDataType = Q_2.e(0, (ParameterizedType) type);


        // The adapter gets T, for example User for BaseRequestLiveData<User>.
        return new LiveDataCallAdapter(3, LiveDataType);
    }
}
