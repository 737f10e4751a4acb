/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Base of per-request details; ICreate makes a fresh one for each request.
 */
package com.bytedance.frameworks.baselib.network.http;

public class BaseHttpRequestInfo {
    public interface ICreate {
        BaseHttpRequestInfo create();
    }
}
