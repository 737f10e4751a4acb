/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * The request context a caller passes with a request and reads back: response headers, status
 * and the server's address.
 */
package com.bytedance.ttnet.http;

import com.bytedance.frameworks.baselib.network.http.BaseRequestContext;

import org.json.JSONObject;

public class RequestContext extends BaseRequestContext {
    public JSONObject headers;
    public int status;
    public String remoteIp;
}
