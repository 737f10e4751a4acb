/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * Per-request details that TTNet collects.
 */
package com.bytedance.ttnet.http;

import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo;
import com.bytedance.frameworks.baselib.network.http.BaseRequestContext;

public class HttpRequestInfo extends BaseHttpRequestInfo {
    public BaseRequestContext reqContext;
    public String remoteIp;
    /** 0 not checked, 1 cache reachable, 2 verified, 3 verification failed. */
    public int cdnVerifyValue;
    public boolean reqTicketUnmatch;
}
