/*
 * Stand-in for the China Mobile authentication SDK (com.cmic.gen.sdk.view.GenLoginClickListener,
 * not served by any registry): told when the login button of the SDK's page is pressed.
 */
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
