package app.net;

import app.net.z_2;

import o8.h_2;

public final class ByteArrayRequestBody extends RequestBody {

	public final z_2 contentType;

	public final int byteCount;

	public final byte[] content;

	public final int offset;

	/**
	 * The order here is byteCount before offset. The array is stored as given, not copied, so
	 * later changes to it change what is written.
	 */
	public ByteArrayRequestBody(z_2 contentType, byte[] content, int byteCount, int offset) {
		this.contentType = contentType;
		this.byteCount = byteCount;
		this.content = content;
		this.offset = offset;
	}

	@Override
	public long contentLength() {
		// Reports byteCount, not the array's length.
		return byteCount;
	}

	@Override
	public z_2 contentType() {
		return contentType;
	}

	@Override
	public void writeTo(h_2 sink) {
		sink.R(offset, byteCount, content);
	}
}
