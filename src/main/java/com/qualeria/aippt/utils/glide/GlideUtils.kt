/*
 * Loads pictures into ImageViews with Glide, checking first through alive that the given context
 * can still take a request. Each view load is bound to the ImageView itself (Glide.with(iv)), so
 * it follows that view's lifecycle, and the context argument serves only the check. The pause and
 * resume pairs stop and restart the pending loads of one activity or fragment.
 */
package com.qualeria.aippt.utils.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.Drawable

/**
 * Image loading through Glide for the old and the new screens. placeResId is shown while loading
 * and on failure (0 for none).
 */
object GlideUtils {

    /**
     * A non-Activity context, such as the application, always passes; an Activity passes only
     * while it is neither finishing nor destroyed, because Glide refuses to start a load for a
     * destroyed activity.
     */
    private fun alive(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }

    @JvmStatic
    fun loadImage(context: Context?, any: Any?, placeResId: Int, iv: ImageView) {
        if (!alive(context)) return
        Glide.with(iv).load(any).placeholder(placeResId).error(placeResId).into(iv)
    }

    @JvmStatic
    fun loadRoundedCornersImg(context: Context?, any: Any?, placeResId: Int, iv: ImageView, radius: Int) {
        if (!alive(context)) return
        // RoundedCorners needs a radius above zero, so maxOf lifts 0 or a negative radius to 1
        // (e.g. -5 gives 1). CenterCrop runs first, so the corners are cut from the cropped
        // picture.
        Glide.with(iv).load(any).placeholder(placeResId).error(placeResId)
            .transform(CenterCrop(), RoundedCorners(maxOf(radius, 1))).into(iv)
    }

    @JvmStatic
    fun loadRoundImg(context: Context?, url: Any?, placeResId: Int, iv: ImageView) {
        if (!alive(context)) return
        Glide.with(iv).load(url).placeholder(placeResId).error(placeResId).transform(CircleCrop()).into(iv)
    }

    /** The picture under a dark veil (cover pictures behind text). */
    @JvmStatic
    fun loadImageShade(context: Context?, any: Any?, placeResId: Int, iv: ImageView) {
        if (!alive(context)) return
        // A custom target takes the place of into(iv), so the view receives the drawables only
        // through the three callbacks below.
        Glide.with(iv).load(any).placeholder(placeResId).error(placeResId).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The veil is black at alpha 0x4D, 77 of 255 or about 30 %, layered over the
                // loaded picture.
                iv.setImageDrawable(LayerDrawable(arrayOf(resource, ColorDrawable(Color.argb(0x4D, 0, 0, 0)))))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // After a clear the resource must no longer be shown, so the view falls back to
                // the placeholder.
                iv.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                iv.setImageDrawable(errorDrawable)
            }
        })
    }

    /** An animated picture (GIF) played in iv. */
    @JvmStatic
    fun loadGiftAsGist(context: Context?, any: Any?, placeResId: Int, iv: ImageView) {
        if (!alive(context)) return
        // asGif makes a still image fail, and no error drawable is set here.
        Glide.with(iv).asGif().load(any).placeholder(placeResId).into(iv)
    }

    /** Fetches the picture at url as a Bitmap; the listener hears the result. */
    @JvmStatic
    fun downLoadImage(context: Context, url: String?, listener: RequestListener<Bitmap>) {
        // submit's future is dropped, so the result arrives only through the listener; there is no
        // alive check here.
        Glide.with(context).asBitmap().load(url).listener(listener).submit()
    }

    @JvmStatic
    fun pauseRequests(activity: Activity) {
        if (alive(activity)) Glide.with(activity).pauseRequests()
    }

    @JvmStatic
    fun resumeRequests(activity: Activity) {
        if (alive(activity)) Glide.with(activity).resumeRequests()
    }

    @JvmStatic
    fun pauseRequests(fragment: Fragment) {
        // A detached fragment has no context, and Glide.with(fragment) would throw.
        if (fragment.context != null) Glide.with(fragment).pauseRequests()
    }

    @JvmStatic
    fun resumeRequests(fragment: Fragment) {
        if (fragment.context != null) Glide.with(fragment).resumeRequests()
    }
}
