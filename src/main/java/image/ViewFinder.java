package image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading used by the ImageView extensions of app.view.ViewExtensionsKt.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Loads model into imageView; resId (0 for none) is shown while loading and on error.
     * Nothing is loaded for a destroyed activity.
     */
    public static void load(Context context, Object model, int resId, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        Glide.with(context)
                .load(toModel(model))
                .placeholder(resId)
                .error(resId)
                .apply(defaultOptions())
                .into(imageView);
    }

    /**
     * True when the context belongs to an activity that is finishing or destroyed (Glide rejects loads then).
     */
    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static RequestOptions defaultOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * A protocol-relative url ("//host/path") gets "https:"; any other model is passed on as it is.
     */
    public static Object toModel(Object model) {
        if (model instanceof String && ((String) model).startsWith("//")) {
            return "https:" + model;
        }
        return model;
    }
}
