package app.json;

import app.reflect.TypeWrapper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GsonUtils {
    public static final ConcurrentHashMap gsonCache = new ConcurrentHashMap();

    public static Gson getGson() {
        //noinspection DuplicatedCode
        Gson gson;

        // A Gson stored under "delegateGson" takes precedence. Otherwise "defaultGson" is built on
        // first use and reused after that.
        ConcurrentHashMap cache = gsonCache;
        String key = "delegateGson";
        gson = (Gson) cache.get(key);
        if (gson != null) {
            return gson;
        }
        key = "defaultGson";
        gson = (Gson) cache.get(key);
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.g = true;
            builder.j = false;
            gson = builder.a();
            cache.put(key, gson);
        }
        return gson;
    }

    public static Object fromJson(String json, Class cls) {
        return getGson().c(json, cls);
    }

    public static Object fromJson(String json, Type type) {
        return getGson().b(json, new TypeWrapper<>(type));
    }

    public static String toJson(Object obj) {
        return getGson().g(obj);
    }

}
