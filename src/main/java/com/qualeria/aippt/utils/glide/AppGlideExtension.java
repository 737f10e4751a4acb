/*
 * Static helper that sets Glide request options for small thumbnails: fit-centered, unanimated,
 * and overridden to a 100-pixel square.
 */
package com.qualeria.aippt.utils.glide;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * glide的自定义扩展
 */

public class AppGlideExtension {

    private static final int MINI_THUMB_SIZE = 100;

    private AppGlideExtension() {
    }

    public static BaseRequestOptions<?> miniThumb(BaseRequestOptions<?> options) {
        return options
                .fitCenter()
                .dontAnimate()
                .override(MINI_THUMB_SIZE);
    }

}
