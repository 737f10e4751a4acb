package toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

/**
 * Shows a short toast with the given text on the thread it is posted to (the main thread).
 * The drawable is the icon the caller would show beside the text; a plain toast carries none.
 */
class ToastTask(
    private val context: Context,
    private val message: String?,
    private val drawable: Drawable?,
    private val duration: Int
) : Runnable {
    /** The form the screens post from a fragment or web page: (owner, kind, context, icon, text). */
    constructor(owner: Any?, kind: Int, context: Context, drawable: Drawable?, message: String?) :
        this(context, message, drawable, Toast.LENGTH_SHORT)

    override fun run() {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
