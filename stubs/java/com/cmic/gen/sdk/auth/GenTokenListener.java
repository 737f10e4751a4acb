/*
 * Stand-in for the China Mobile authentication SDK (com.cmic.gen.sdk, not served by any registry):
 * the result callback of GenAuthnHelper's requests.
 */
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
