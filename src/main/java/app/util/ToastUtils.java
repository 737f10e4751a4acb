/*
 * One shared instance, reachable under two field names, shows short toasts; showToast and show
 * both forward to showShort, which shows nothing when the context is null.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain short toasts (messages such as "can't open the app store").
 */
public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();
    /**
     * Refers to the same object as INSTANCE, so either name reaches it.
     */
    public static final ToastUtils instance = INSTANCE;

    private ToastUtils() {
    }

    public void showShort(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(Context context, String text) {
        showShort(context, text);
    }

    public void show(Context context, String text) {
        showShort(context, text);
    }
}
