package app.net2;

import app.net.H_2;
import app.net.z_2;

import com.google.gson.i_2;
import com.google.gson.w_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import o8.f_2;
import o8.g;

import ra.j_2;

/**
 * Writes a value as JSON into an in-memory buffer, then wraps those bytes as a UTF-8 JSON request
 * body.
 */
public final class GsonRequestBodyConverter implements j_2 {

    public static final z_2 MEDIA_TYPE;

    public static final Charset UTF_8;

    public final i_2 gson;
    public final w_2 adapter;

    static {
        Pattern pattern = z_2.d;
        // The declared charset matches the writer's UTF-8 encoding.
        MEDIA_TYPE = android.support.v4.media.session.a_2.e("application/json; charset=UTF-8");
        UTF_8 = StandardCharsets.UTF_8;
    }

    public GsonRequestBodyConverter(i_2 gson, w_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        g buffer = new g();
        OutputStreamWriter writer = new OutputStreamWriter(new f_2(buffer, 0), UTF_8);
        a4.b_2 jsonWriter = gson.f(writer);
        this.adapter.c(jsonWriter, value);
        // Closing flushes the writer's pending characters into the buffer before its bytes are
        // read.
        jsonWriter.close();
        return H_2.create(buffer.l(buffer.b), MEDIA_TYPE);
    }
}
