/*
 * Stand-in for TTNet's SsOkHttp3Client (ByteDance baselib network; no artifact is served): only the call's
 * authenticator step the app calls. TTNet's credentials are not to be had here, so it answers no retry (null),
 * as an OkHttp Authenticator does when it has nothing to add.
 */
package com.bytedance.frameworks.baselib.network.http.ok3.impl;

import com.bytedance.frameworks.baselib.network.http.BaseRequestContext;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class SsOkHttp3Client {
    public static class Ok3SsCall {
        public static Request b(BaseRequestContext.AuthCredentials credentials, Route route, Response response) {
            return null;
        }
    }
}
