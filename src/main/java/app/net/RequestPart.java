/*
 * Pairs a u value, kept as headers, with a RequestBody; both fields are final.
 */
package app.net;

import app.net.u;

public final class RequestPart {

	public final u headers;

	public final RequestBody body;

	public RequestPart(u headers, RequestBody body) {
		this.headers = headers;
		this.body = body;
	}
}
