/*
 * Shares one Gson instance through a static concurrent map. getGson prefers an instance stored
 * under "delegateGson"; otherwise it lazily builds and caches a "defaultGson". The fromJson and
 * toJson helpers always go through getGson.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GsonUtils {
    /**
     * This class never writes the "delegateGson" key; a Gson put there by other code takes
     * precedence over the default.
     */
    public static final ConcurrentHashMap gsonCache = new ConcurrentHashMap();

    public static Gson getGson() {
        //noinspection DuplicatedCode
        Gson gson;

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
            // Null fields are written as explicit JSON nulls instead of being left out.
            builder.serializeNulls();
            // Characters such as < and > are written as they are rather than as unicode escapes.
            builder.disableHtmlEscaping();
            gson = builder.create();
            cache.put(key, gson);
        }
        return gson;
    }

    public static Object fromJson(String json, Class cls) {
        return getGson().fromJson(json, cls);
    }

    public static Object fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

}
