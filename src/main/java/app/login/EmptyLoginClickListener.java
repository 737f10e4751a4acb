/*
 * Implements both login-click callbacks as no-ops, ignoring the context and JSON passed in.
 */
package app.login;

import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginClickListener;

import org.json.JSONObject;

/**
 * 空实现的登录点击监听
 */
public final class EmptyLoginClickListener implements GenLoginClickListener {
    @Override
    public final void onLoginClickStart(Context context, JSONObject jsonObject) {
    }

    @Override
    public final void onLoginClickComplete(Context context, JSONObject jsonObject) {
    }
}
