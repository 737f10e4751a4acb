/*
 * Replacement for a class of androidx.activity 1.7 that the build can not link: it pins activity 1.2.4, which lacks it.
 * In activity 1.7 this is ActivityResultContracts.PickVisualMedia; ActivityResultContracts itself
 * is in the served 1.2.4, so this one stands beside it as a top-level class (callers name it
 * PickVisualMedia instead of ActivityResultContracts.PickVisualMedia).
 * The photo-picker contract: Android's photo picker (MediaStore.ACTION_PICK_IMAGES) where the
 * system has it (API 33+), else the document picker (ACTION_OPEN_DOCUMENT) limited to the asked
 * media; the result is the picked item's Uri, or null when nothing was picked.
 */
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest

open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {

    /** The kind of media to pick. */
    sealed interface VisualMediaType

    object ImageOnly : VisualMediaType

    object ImageAndVideo : VisualMediaType

    companion object {
        /** Whether the system photo picker (MediaStore.ACTION_PICK_IMAGES, API 33+) is there. */
        @JvmStatic
        fun isPhotoPickerAvailable(context: Context): Boolean = Build.VERSION.SDK_INT >= 33
    }

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val mimeType = when (input.mediaType) {
            ImageOnly -> "image/*"
            ImageAndVideo -> null
        }
        return if (Build.VERSION.SDK_INT >= 33) {
            Intent(MediaStore.ACTION_PICK_IMAGES).apply { if (mimeType != null) type = mimeType }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                if (mimeType != null) {
                    type = mimeType
                } else {
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                }
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: PickVisualMediaRequest): SynchronousResult<Uri?>? = null

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return intent.data ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
    }
}
