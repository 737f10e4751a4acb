/*
 * Streams a content Uri as an OkHttp request body through App.instance's content resolver: the
 * size comes from a query for its SIZE column and the bytes from openInputStream. writeTo looks up
 * contentLength itself, so the progress total is the same figure the request reports.
 */
package app.request;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.qualeria.aippt.App;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Upload body that streams a picked file (content Uri) to the storage upload URL, telling
 * onProgress (bytes written, total bytes) after every chunk.
 */
public final class DownloadRequest extends RequestBody {
    public final Uri uri;
    public final String contentType;
    public final Function2 onProgress;

    public DownloadRequest(Uri uri, String contentType, Function2 onProgress) {
        this.uri = uri;
        this.contentType = contentType;
        this.onProgress = onProgress;
    }

    @Override
    public MediaType contentType() {
        // With no content type given, the body carries no media type.
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    /** The file's size from the content resolver, or -1 when it does not say. */
    @Override
    public long contentLength() {
        ContentResolver resolver = App.instance.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // An empty cursor, or a provider that leaves SIZE null, falls through to -1.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Total is -1 when the size is unknown, so onProgress must accept a negative total.
        long total = contentLength();
        long written = 0;
        byte[] buffer = new byte[8192];
        try (InputStream input = App.instance.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new IOException("Cannot open " + uri);
            }
            int read;
            // For a 20000-byte file whose reads fill the buffer, onProgress gets 8192, 16384 and
            // then 20000, each with total 20000.
            while ((read = input.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                onProgress.invoke(written, total);
            }
        }
    }
}
