/*
 * Stand-in for the China Mobile authentication SDK (com.cmic.gen.sdk, not served by any registry):
 * told when the SDK's own login page has opened.
 */
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
