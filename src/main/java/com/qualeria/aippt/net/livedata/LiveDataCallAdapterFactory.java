/*
 * Retrofit call adapter that lets service methods return LiveDataCall<Foo>. get accepts only that
 * raw type, and adapt wraps each Retrofit Call in a LiveDataCall that starts the request the first
 * time it gets an active observer. Results and failures are both handed to the main thread: a 200
 * body is posted as the value, and anything else goes to the stored LiveDataCallback's onFailure.
 * On the Google flavor, failure messages are rewritten first to tag where they came from.
 */
package com.qualeria.aippt.net.livedata;

import android.os.Handler;
import android.os.Looper;

import com.qualeria.aippt.Channel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.net.ResultException;
import app.json.GsonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    private Type getCallResponseType(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(
                    "LiveData return type must be parameterized as LiveData<Foo> or LiveData<? extends Foo>"
            );
        }
        // Takes the upper bound of the first type argument, so LiveDataCall<? extends Foo> yields
        // Foo, the type the converter must produce.
        return getParameterUpperBound(0, (ParameterizedType) returnType);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so other adapters
        // are tried.
        if (getRawType(returnType) != LiveDataCall.class) {
            return null;
        }
        Type responseType = getCallResponseType(returnType);
        return new LiveDataCallAdapter<>(responseType);
    }

    static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveDataCall<R>> {
        private final Type mType;

        LiveDataCallAdapter(Type type) {
            mType = type;
        }

        @Override
        public Type responseType() {
            return mType;
        }

        @Override
        public LiveDataCall<R> adapt(Call<R> call) {
            return new LiveDataCall<R>() {

                // The compare-and-set succeeds only on the first activation, so later observers or
                // resumed lifecycles do not enqueue the request again and instead receive the last
                // posted value.
                final AtomicBoolean flag = new AtomicBoolean(false);
                final Handler handler = new Handler(Looper.getMainLooper());

                @Override
                protected void onActive() { // LiveData的onActive()回调
                    super.onActive();
                    if (flag.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                handler.post(() -> {
                                    // Only exactly 200 counts as success; a 201 or a 404 goes to
                                    // failure, e.g. a 404 becomes a Throwable whose message is
                                    // "404 " followed by the server's status message.
                                    if (response.code() == 200) {
                                        R body = response.body();
                                        postValue(body);
                                    } else {
                                        Throwable t = new Throwable(response.code() + " " + response.message());
                                        onFailedThrowException(t);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable t) {
                                // The converter puts the failing body's JSON in the exception
                                // message; here it is parsed back, tagged with a type taken from
                                // the first URL path segment, and rewrapped. Example: /users/login
                                // gives "user", /api/... gives "server", /v2/... gives "v2". If
                                // the message cannot be parsed, the exception is swallowed and the
                                // original Throwable is kept.
                                if (Channel.INSTANCE.isGoogleFlavor()) {
                                    List<String> host = call.request().url().pathSegments();
                                    if (!host.isEmpty()) {
                                        try {
                                            BaseModel baseModel = (BaseModel) GsonUtils.fromJson(t.getMessage(), BaseModel.class);
                                            baseModel.setType(switch (host.get(0)) {
                                                case "users" -> "user";
                                                case "api" -> "server";
                                                default -> host.get(0);
                                            });
                                            t = new ResultException(GsonUtils.toJson(baseModel));
                                        } catch (Exception ignore) {
                                        }
                                    }
                                }
                                // The lambda needs an effectively final copy because t may have
                                // been reassigned above.
                                Throwable finalT = t;
                                handler.post(() -> {
                                    onFailedThrowException(finalT);
                                });
                            }
                        });
                    }
                }

                @Override
                protected void onInactive() { // LiveData的onInactive()回调
                    super.onInactive();
                }

                @Override
                public void cancel() {
                    call.cancel();
                }
            };
        }
    }
}
