/*
 * Adds ImageView extensions that load an image into the view through Glide, always decoded as a
 * Bitmap. The first overload takes a nullable URL with optional dp-rounded corners and full disk
 * caching. The other two take a URL or a resource id plus any number of Bitmap transformations,
 * and set a placeholder only when one is passed.
 */
package com.qualeria.basemodule.imgload

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qualeria.basemodule.tools.Utils

//加载网络图片
fun ImageView.load(url: String?, round: Float = 0f, placeImg: Int? = null) {
    // Caches both source and decoded data on disk, keeps the memory cache, and skips the fade
    // animation.
    val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .dontAnimate()
    placeImg?.let { options.placeholder(it) }
    // round is in dp and is converted to pixels. CenterCrop runs before RoundedCorners, so the
    // corners follow the cropped bounds.
    if (round != 0f) {
        val roundDimen = Utils.dipToPixel3(context, round)
        options.transform(CenterCrop(), RoundedCorners(roundDimen.toInt()))
    }
    // A null url is handed to Glide as an empty string.
    Glide.with(context).asBitmap().load(url ?: "").apply(options).into(this)
}


//加载其他方式图片
fun ImageView.load(url: String, placeImg: Int? = null, vararg transformations: Transformation<Bitmap>) {
    // Transformations are applied in the order they were passed.
    val options = RequestOptions()
    transformations.forEach {
        options.transform(it)
    }
    if (placeImg == null) {
        Glide.with(context).asBitmap().load(url)
            .apply(options)
            .into(this)
    } else {
        Glide.with(context).asBitmap().load(url)
            .apply(options)
            .placeholder(placeImg)
            .into(this)
    }
}

fun ImageView.load(img: Int, placeImg: Int? = null, vararg transformations: Transformation<Bitmap>) {
    val options = RequestOptions()
    transformations.forEach {
        options.transform(it)
    }
    if (placeImg == null) {
        Glide.with(context).asBitmap().load(img)
            .apply(options)
            .into(this)
    } else {
        Glide.with(context).asBitmap().load(img)
            .apply(options)
            .placeholder(placeImg)
            .into(this)
    }
}
