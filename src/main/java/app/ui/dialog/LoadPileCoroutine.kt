package app.ui.dialog

import android.graphics.Bitmap
import com.qualeria.aippt.widget.round.NewRoundImageView
import ext.dpIntToPx
import ext.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pile.PileItem
import util.ViewFinder

internal suspend fun loadPile(owner: ShareFragment, source: String) {

    // Only the bitmap load runs on IO. The view work below runs on the caller's context, which
    // must be allowed to touch views.
    val bitmap = withContext(Dispatchers.IO) {
        owner.loadPileBitmap(source)
    }

    val arrayList = arrayListOf<PileItem>()

    val list = owner.pileData?.list
    // pileData.list must be non-null and hold at least one entry here.
    arrayList.addAll(list!!)

    // The first entry is replaced by the loaded bitmap at the end, so the count matches the
    // original list size.
    arrayList.removeAt(0)
    arrayList.add(BitmapHolder(bitmap))

    val layout = owner.binding.pileLayout
    layout.removeAllViews()
    val color = 0xFFFFFF


    val count = arrayList.size
    layout.itemCount = count

    for (i in 0 until count) {
        val imageView = NewRoundImageView(layout.context, null)
        imageView.setRadius(dpIntToPx(50, layout.context));
        imageView.setStrokeColor(color);
        imageView.setStrokeWidth(dpToPx(layout.context, 1f));
        imageView.setStrokeMode(1);
        // The tag keeps the PileItem for later lookup from the view.
        imageView.tag = arrayList[i]
        val data = arrayList[i].getValue()
        if (data is String) {
            ViewFinder.loadImage(
                layout.context,
                data,
                imageView
            )
        }

        // Values that are neither String nor Bitmap leave the view without an image.
        if (data is Bitmap) {
            imageView.setImageBitmap(data)
        }
        layout.addView(imageView)
    }
}
