/*
 * Request body over a slice of a byte array. The reported length is the slice's byte count, and
 * the media type is returned exactly as given, which may be null.
 */
package app.net;

import okhttp3.MediaType;

import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {

	public final MediaType contentType;

	public final int byteCount;

	public final byte[] content;

	public final int offset;

	/**
	 * The count comes before the offset here. RequestBodyFactory.fromBytes checks that the range
	 * fits the array before it calls this constructor.
	 */
	public ByteArrayRequestBody(MediaType contentType, byte[] content, int byteCount, int offset) {
		this.contentType = contentType;
		this.byteCount = byteCount;
		this.content = content;
		this.offset = offset;
	}

	@Override
	public long contentLength() {
		return byteCount;
	}

	@Override
	public MediaType contentType() {
		return contentType;
	}

	@Override
	public void writeTo(BufferedSink sink) {
		// The offset, count and array are handed to the sink exactly as stored.
		sink.R(offset, byteCount, content);
	}
}
