/*
 * Turns a request object into an OkHttp JSON body. The Gson adapter for the type writes the value
 * through a JsonWriter into an in-memory Okio buffer as UTF-8, and the buffered bytes become the
 * body under a JSON media type.
 */
package app.net2;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import okio.Buffer;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE;

    public static final Charset UTF_8;

    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        // The charset in the media type matches the UTF_8 writer used in convert, so the bytes are
        // labelled the way they were written.
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        UTF_8 = StandardCharsets.UTF_8;
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(Object value) throws java.io.IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, value);
        // Closing the JsonWriter also flushes the OutputStreamWriter into the buffer; if the bytes
        // were read before this, characters still held in the writer could be missing.
        jsonWriter.close();
        return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
