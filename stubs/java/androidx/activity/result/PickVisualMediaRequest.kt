/*
 * Replacement for a class of androidx.activity 1.7 that the build can not link: it pins activity 1.2.4, which lacks it.
 * What the photo picker is asked for (images only, or images and videos).
 */
package androidx.activity.result

import androidx.activity.result.contract.PickVisualMedia

class PickVisualMediaRequest @JvmOverloads constructor(
    @JvmField var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
)
