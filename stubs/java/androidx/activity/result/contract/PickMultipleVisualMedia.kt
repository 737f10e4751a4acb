/*
 * Replacement for a class of androidx.activity 1.7 that the build can not link: it pins activity 1.2.4, which lacks it.
 * In activity 1.7 this is ActivityResultContracts.PickMultipleVisualMedia; it stands beside PickVisualMedia as a
 * top-level class. The photo-picker contract for several items: Android's photo picker (MediaStore.ACTION_PICK_IMAGES
 * with EXTRA_PICK_IMAGES_MAX) where the system has it (API 33+), else the document picker (ACTION_OPEN_DOCUMENT with
 * EXTRA_ALLOW_MULTIPLE) limited to the asked media; the result is the picked items' Uris, empty when nothing was picked.
 */
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest

open class PickMultipleVisualMedia @JvmOverloads constructor(private val maxItems: Int = 100) :
    ActivityResultContract<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>() {

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val mimeType = when (input.mediaType) {
            PickVisualMedia.ImageOnly -> "image/*"
            PickVisualMedia.ImageAndVideo -> null
        }
        return if (Build.VERSION.SDK_INT >= 33) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                if (mimeType != null) type = mimeType
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                if (mimeType != null) {
                    type = mimeType
                } else {
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                }
            }
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: PickVisualMediaRequest
    ): SynchronousResult<List<@JvmSuppressWildcards Uri>>? = null

    override fun parseResult(resultCode: Int, intent: Intent?): List<@JvmSuppressWildcards Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val uris = LinkedHashSet<Uri>()
        intent.data?.let { uris.add(it) }
        val clipData = intent.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { uris.add(it) }
            }
        }
        return ArrayList(uris)
    }
}
