package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/** Shows a short toast with the given text; the icon is not drawn by the system toast. */
public final class ToastHelper {
    private ToastHelper() {}

    public static void show(Context context, String text, Drawable icon) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
