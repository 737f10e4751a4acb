/*
 * Gives Retrofit one shared Gson setup for both directions. create builds a Gson that writes nulls
 * and reads primitive int values through GsonIntegerDefaultAdapter. Retrofit then asks the factory
 * for each endpoint's body type, and each method looks up that type's Gson adapter and wraps it in
 * a request or response converter. A response converter is also told whether the method carries a
 * ResponseFlag annotation.
 */
package app.net2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.qualeria.aippt.net.converter.GsonConverterFactory.GsonIntegerDefaultAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.Converter;

/**
 * Retrofit 转换工厂
 * 对Gson进行一些错误兼容
 */
public final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create() {
        GsonBuilder builder = new GsonBuilder();
        // Null fields are written as JSON null instead of being left out of request bodies.
        builder.serializeNulls();
        // Only the primitive int type gets the custom adapter; boxed Integer fields keep Gson's
        // default handling.
        Class type = int.class;
        GsonIntegerDefaultAdapter adapter = new GsonIntegerDefaultAdapter();
        // registers the integer adapter for int values
        Objects.requireNonNull(type);
        builder.registerTypeAdapter(type, adapter);
        com.google.gson.Gson newGson = builder.create();

        return new GsonConverterFactory(newGson);
    }

    public final com.google.gson.Gson gson;

    /**
     * Every converter this factory creates uses this same Gson instance.
     */
    public GsonConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    @Override
    public final retrofit2.Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        com.google.gson.reflect.TypeToken typeToken = com.google.gson.reflect.TypeToken.get(type);
        com.google.gson.Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final retrofit2.Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        com.google.gson.reflect.TypeToken typeToken = com.google.gson.reflect.TypeToken.get(type);
        com.google.gson.Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(typeToken);
        boolean flagged = false;
        // Scans the method's annotations, and the first ResponseFlag found is enough to set the
        // flag and end the loop.
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFlag) {
                flagged = true;
                break;
            }
        }
        return new GsonResponseBodyConverter(gson, adapter, type, flagged);
    }
}
