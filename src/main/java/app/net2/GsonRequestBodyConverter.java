package app.net2;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import o8.f_2;
import okio.Buffer;

import retrofit2.Converter;

/**
 * Writes a value as JSON into an in-memory buffer, then wraps those bytes as a UTF-8 JSON request
 * body.
 */
public final class GsonRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE;

    public static final Charset UTF_8;

    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        Pattern pattern = MediaType.d;
        // The declared charset matches the writer's UTF-8 encoding.
        MEDIA_TYPE = android.support.v4.media.session.a_2.e("application/json; charset=UTF-8");
        UTF_8 = StandardCharsets.UTF_8;
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(new f_2(buffer, 0), UTF_8);
        a4.b_2 jsonWriter = gson.f(writer);
        this.adapter.c(jsonWriter, value);
        // Closing flushes the writer's pending characters into the buffer before its bytes are
        // read.
        jsonWriter.close();
        return RequestBody.create(buffer.l(buffer.b), MEDIA_TYPE);
    }
}
