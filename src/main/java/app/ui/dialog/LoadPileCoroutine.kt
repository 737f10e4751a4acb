/*
 * Rebuilds the unreadIcon row of round avatars. A bitmap is loaded from source on the IO
 * dispatcher. The history page's value providers are copied, the first is dropped and the new
 * bitmap is appended. One bordered round image view is then added per entry. LoadPileCoroutine
 * wraps this as a suspend lambda.
 */
package app.ui.dialog

import android.graphics.Bitmap
import com.qualeria.aippt.widget.round.NewRoundImageView
import app.view.dpToPx
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.animation.ValueProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun loadPile(owner: ShareFragment, source: String) {

    // Only the bitmap load leaves the caller's context; the view work below runs where the caller
    // runs.
    val bitmap = withContext(Dispatchers.IO) {
        AvatarBitmapCoroutine(owner, source, null).invokeSuspend(Unit) as Bitmap
    }

    val arrayList = arrayListOf<ValueProvider>()

    // Throws if historyPage or its list is null.
    val list = owner.historyPage?.list as ArrayList<ValueProvider>?
    arrayList.addAll(list!!)

    // The count stays the same: four entries lose the first and gain the bitmap, leaving four. An
    // empty list makes removeAt throw.
    arrayList.removeAt(0)
    arrayList.add(BitmapHolder(bitmap))

    val layout = owner.binding.unreadIcon
    layout.removeAllViews()
    val color = 0xFFFFFFFF.toInt()


    val count = arrayList.size
    layout.itemCount = count

    for (i in 0 until count) {
        val imageView = NewRoundImageView(layout.context, null)
        imageView.setRadius(50.dpToPx(layout.context));
        imageView.setStrokeColor(color);
        imageView.setStrokeWidth(dpToPx(layout.context, 1f));
        imageView.setStrokeMode(1);
        // The tag keeps the provider. Values that are neither String nor Bitmap leave the image
        // empty.
        imageView.tag = arrayList[i]
        val data = arrayList[i].getValue()
        if (data is String) {
            Glide.with(
                layout.context
            ).load(data).into(
                imageView
            )
        }

        if (data is Bitmap) {
            imageView.setImageBitmap(data)
        }
        layout.addView(imageView)
    }
}

/**
 * The pile's loading step as ShareFragment launches it on the main dispatcher: loadPile with the
 * unread-count text.
 */
class LoadPileCoroutine(private val owner: ShareFragment, private val source: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadPile(owner, source)
    }
}
