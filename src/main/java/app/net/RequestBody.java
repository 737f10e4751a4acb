package app.net;

import java.io.File;
import java.io.FileNotFoundException;

import app.net.z_2;

import o8.h_2;
import o8.j_2;

public abstract class RequestBody {

    public static final RequestBodyFactory Companion = new RequestBodyFactory();

    public static final RequestBody create(z_2 mediaType, File file) {
        Companion.getClass();
        N7.g.f(file, "file");
        // Builds the same body as create(File, z_2). Only the argument order differs.
        return new R2.L_2(mediaType, 1, file);
    }

    public static final RequestBody create(z_2 mediaType, String content) {
        Companion.getClass();
        N7.g.f(content, "content");
        return RequestBodyFactory.fromString(content, mediaType);
    }

    public static final RequestBody create(z_2 mediaType, j_2 content) {
        Companion.getClass();
        N7.g.f(content, "content");
        // Builds the same body as create(j_2, z_2).
        return new R2.L_2(mediaType, 2, content);
    }

    public static final RequestBody create(z_2 mediaType, byte[] content) {
        Companion.getClass();
        N7.g.f(content, "content");
        return RequestBodyFactory.fromBytes(mediaType, content, 0, content.length);
    }

    public static final RequestBody create(z_2 mediaType, byte[] content, int offset) {
        Companion.getClass();
        N7.g.f(content, "content");
        return RequestBodyFactory.fromBytes(mediaType, content, offset, content.length);
    }

    /**
     * This takes the reverse argument order of create(z_2, String). Both end in fromString.
     */
    public static final RequestBody create(String content, z_2 mediaType) {
        Companion.getClass();
        return RequestBodyFactory.fromString(content, mediaType);
    }

    public static final RequestBody create(byte[] content) {
        RequestBodyFactory factory = Companion;
        factory.getClass();
        N7.g.f(content, "<this>");
        // Mask 7 sets both bits: no media type, offset 0, count content.length.
        return RequestBodyFactory.fromBytesWithDefaults(factory, content, null, 0, 7);
    }

    public static final RequestBody create(byte[] content, z_2 mediaType) {
        RequestBodyFactory factory = Companion;
        factory.getClass();
        N7.g.f(content, "<this>");
        // Mask 6 sets only bit 2, so the media type is kept and the offset is 0.
        return RequestBodyFactory.fromBytesWithDefaults(factory, content, mediaType, 0, 6);
    }

    public static final RequestBody create(byte[] content, z_2 mediaType, int offset) {
        RequestBodyFactory factory = Companion;
        factory.getClass();
        N7.g.f(content, "<this>");
        // Mask 4 sets neither low bit, so both the media type and the offset are kept. The count
        // is still content.length.
        return RequestBodyFactory.fromBytesWithDefaults(factory, content, mediaType, offset, 4);
    }

    public static final RequestBody create(byte[] content, z_2 mediaType, int offset, int byteCount) {
        Companion.getClass();
        return RequestBodyFactory.fromBytes(mediaType, content, offset, byteCount);
    }

    public static final RequestBody create(j_2 content, z_2 mediaType) {
        Companion.getClass();
        N7.g.f(content, "<this>");
        return new R2.L_2(mediaType, 2, content);
    }

    public static final RequestBody create(File file, z_2 mediaType) {
        Companion.getClass();
        N7.g.f(file, "<this>");
        return new R2.L_2(mediaType, 1, file);
    }

    public static final RequestBody create(z_2 mediaType, byte[] content, int offset, int byteCount) {
        Companion.getClass();
        N7.g.f(content, "content");
        return RequestBodyFactory.fromBytes(mediaType, content, offset, byteCount);
    }

    /**
     * The declared FileNotFoundException must be handled by callers, even for in-memory bodies.
     */
    public abstract long contentLength() throws java.io.FileNotFoundException;

    public abstract z_2 contentType();

    /**
     * False unless a subclass overrides it. ByteArrayRequestBody keeps this default and
     * isOneShot's.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    /**
     * Declared to throw FileNotFoundException, so every caller must handle it.
     */
    public abstract void writeTo(h_2 sink) throws java.io.FileNotFoundException;

}
