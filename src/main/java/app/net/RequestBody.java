/*
 * Base type for request bodies: a subclass reports a length and a media type and writes its
 * content to an okio BufferedSink. The static create overloads take a File, String, ByteString or
 * byte array, with the media type placed first or last. String and byte-array forms go through
 * RequestBodyFactory, which checks the slice bounds and returns a ByteArrayRequestBody. File forms
 * pass 1 and ByteString forms pass 2 to R2.L_2.
 */
package app.net;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;

import okio.BufferedSink;
import okio.ByteString;

public abstract class RequestBody {

    public static final RequestBodyFactory Companion = new RequestBodyFactory();

    public static final RequestBody create(MediaType mediaType, File file) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(file, "file");
        // Builds the same body as create(File, MediaType). Only the argument order differs.
        return new R2.L_2(mediaType, 1, file);
    }

    public static final RequestBody create(MediaType mediaType, String content) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBodyFactory.fromString(content, mediaType);
    }

    public static final RequestBody create(MediaType mediaType, ByteString content) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        // Builds the same body as create(ByteString, MediaType).
        return new R2.L_2(mediaType, 2, content);
    }

    public static final RequestBody create(MediaType mediaType, byte[] content) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        // The whole array is used: offset 0 and count content.length. An empty array gives a body
        // of zero length.
        return RequestBodyFactory.fromBytes(mediaType, content, 0, content.length);
    }

    public static final RequestBody create(MediaType mediaType, byte[] content, int offset) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        // The count is the rest of the array after the offset. For a 10-byte array with offset 3,
        // indexes 3 to 9 are sent (7 bytes). An offset above the length makes the count negative,
        // and fromBytes then throws ArrayIndexOutOfBoundsException.
        return RequestBodyFactory.fromBytes(mediaType, content, offset, content.length - offset);
    }

    /**
     * This takes the reverse argument order of create(MediaType, String). Both end in fromString.
     */
    public static final RequestBody create(String content, MediaType mediaType) {
        Companion.getClass();
        return RequestBodyFactory.fromString(content, mediaType);
    }

    public static final RequestBody create(byte[] content) {
        RequestBodyFactory factory = Companion;
        factory.getClass();
        Intrinsics.checkNotNullParameter(content, "<this>");
        // Mask 7 sets bits 1 and 2. The media type becomes null and the offset becomes 0, so the
        // body is the whole array with no type.
        return RequestBodyFactory.fromBytesWithDefaults(factory, content, null, 0, 7);
    }

    public static final RequestBody create(byte[] content, MediaType mediaType) {
        RequestBodyFactory factory = Companion;
        factory.getClass();
        Intrinsics.checkNotNullParameter(content, "<this>");
        // Mask 6 leaves bit 1 clear, which keeps mediaType, but bit 2 forces the offset to 0, so
        // the whole array is still sent.
        return RequestBodyFactory.fromBytesWithDefaults(factory, content, mediaType, 0, 6);
    }

    public static final RequestBody create(byte[] content, MediaType mediaType, int offset) {
        RequestBodyFactory factory = Companion;
        factory.getClass();
        Intrinsics.checkNotNullParameter(content, "<this>");
        // Mask 4 leaves bits 1 and 2 clear. Both mediaType and offset are kept, and the count runs
        // from the offset to the array end.
        return RequestBodyFactory.fromBytesWithDefaults(factory, content, mediaType, offset, 4);
    }

    public static final RequestBody create(byte[] content, MediaType mediaType, int offset, int byteCount) {
        Companion.getClass();
        // There is no null check in this method, but fromBytes itself rejects a null array.
        return RequestBodyFactory.fromBytes(mediaType, content, offset, byteCount);
    }

    public static final RequestBody create(ByteString content, MediaType mediaType) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "<this>");
        return new R2.L_2(mediaType, 2, content);
    }

    public static final RequestBody create(File file, MediaType mediaType) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(file, "<this>");
        return new R2.L_2(mediaType, 1, file);
    }

    public static final RequestBody create(MediaType mediaType, byte[] content, int offset, int byteCount) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        // Gives the same result as create(byte[], MediaType, int, int), with the media type moved
        // first.
        return RequestBodyFactory.fromBytes(mediaType, content, offset, byteCount);
    }

    /**
     * ByteArrayRequestBody returns its stored byte count here.
     */
    public abstract long contentLength() throws java.io.FileNotFoundException;

    public abstract MediaType contentType();

    /**
     * Defaults to false, and ByteArrayRequestBody does not override it.
     */
    public boolean isDuplex() {
        return false;
    }

    /**
     * Defaults to false, and ByteArrayRequestBody does not override it.
     */
    public boolean isOneShot() {
        return false;
    }

    /**
     * ByteArrayRequestBody passes its offset, count and array to the sink here.
     */
    public abstract void writeTo(BufferedSink sink) throws java.io.FileNotFoundException;

}
