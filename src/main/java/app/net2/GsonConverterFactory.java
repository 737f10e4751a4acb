package app.net2;

import app.converter.GsonResponseBodyConverter;

import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.qualeria.aippt.net.converter.GsonConverterFactory$GsonIntegerDefaultAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Retrofit;
import ra.i_2;

/**
 * Retrofit 转换工厂
 * 对Gson进行一些错误兼容
 */
public final class GsonConverterFactory extends i_2 {

    /**
     * Each call builds a new Gson instance with the int adapter registered, shared by all
     * converters this factory hands out.
     */
    public static GsonConverterFactory create() {
        GsonBuilder builder = new GsonBuilder();
        builder.g = true;
        Class type = int.class;
        GsonConverterFactory$GsonIntegerDefaultAdapter adapter = new GsonConverterFactory$GsonIntegerDefaultAdapter();
        // registers the integer adapter for int values
        Objects.requireNonNull(type);
        builder.e.add(TreeTypeAdapter.f(new com.google.gson.reflect.TypeToken<>(type), adapter));
        com.google.gson.Gson newGson = builder.a();

        return new GsonConverterFactory(newGson);
    }

    public final com.google.gson.Gson gson;

    public GsonConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    /**
     * Request side: any body type is serialised with the adapter that the shared Gson instance
     * resolves for it.
     */
    @Override
    public final retrofit2.Converter a(Type type) {
        com.google.gson.reflect.TypeToken typeToken = new com.google.gson.reflect.TypeToken<>(type);
        com.google.gson.Gson gson = this.gson;
        TypeAdapter adapter = gson.d(typeToken);
        return new GsonRequestBodyConverter(gson, adapter);
    }

    /**
     * Response side: the converter is flagged when the method carries ResponseFlag; the scan stops
     * at the first match.
     */
    @Override
    public final retrofit2.Converter b(Type type, Annotation[] annotations, Retrofit retrofit) {
        com.google.gson.reflect.TypeToken typeToken = new com.google.gson.reflect.TypeToken<>(type);
        com.google.gson.Gson gson = this.gson;
        TypeAdapter adapter = gson.d(typeToken);
        boolean flagged = false;
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFlag) {
                flagged = true;
                break;
            }
        }
        // The raw type is passed along with the adapter so the response converter can make its own
        // decisions about it.
        return new GsonResponseBodyConverter(gson, adapter, type, flagged);
    }
}
