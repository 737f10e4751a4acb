package app.net;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;

import java.nio.charset.Charset;

public final class RequestBodyFactory {

	/**
	 * Despite the names, size is the start offset and off is the byte count. They are swapped into
	 * the constructor's order. For example, a 10-byte array allows offset 4 with count 6, but
	 * count 7 throws.
	 */
	public static ByteArrayRequestBody fromBytes(MediaType type, byte[] b, int size, int off) {
		Intrinsics.checkNotNullParameter(b, "<this>");
		long length = b.length;
		long offset = (long) size;
		long byteCount = (long) off;
		byte[] array = d8.c_2.a;
		if ((offset | byteCount) < 0 || offset > length || length - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return new ByteArrayRequestBody(type, b, off, size);
	}

	public static ByteArrayRequestBody fromString(String value, MediaType type) {
		Intrinsics.checkNotNullParameter(value, "<this>");
		// Without a charset in the media type, UTF-8 is used and appended to it.
		Charset charset = U7.a_2.a;
		// A null type stays null and keeps the default charset.
		if ((type != null) && ((charset = type.a(null)) == null)) {
			type = android.support.v4.media.session.a_2.i(type + "; charset=utf-8");
			charset = U7.a_2.a;
		}
		byte[] bytes = value.getBytes(charset);
		Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		// The body always covers the whole encoded array.
		return fromBytes(type, bytes, 0, bytes.length);
	}

	public static ByteArrayRequestBody fromBytesWithDefaults(RequestBodyFactory factory, byte[] b, MediaType type, int off, int mask) {
		// Bit 1 drops the media type, bit 2 resets the offset to 0; the byte count runs from the offset to the array end.
		MediaType resolvedType = (mask & 1) != 0 ? null : type;
		int start = (mask & 2) != 0 ? 0 : off;
		int length = b.length - start;
		factory.getClass();
		return fromBytes(resolvedType, b, start, length);
	}
}
