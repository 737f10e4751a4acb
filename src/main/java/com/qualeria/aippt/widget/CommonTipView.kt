/*
 * Shows a tip bar built from the common_tip_view layout: a title painted with a horizontal
 * gradient, content text inside a MarqueeLayout, an action button and a close icon. Callers chain
 * the setters to fill texts and actions. The click handlers attached during binding read the
 * listener fields at click time, so listeners set or replaced later still take effect. Setting
 * content schedules updateTipContent after layout, and each layout change that alters bounds
 * repaints the gradient and restarts the marquee. onDestroy must be called when the view is
 * dropped, to stop the marquee and release both listeners.
 */
package com.qualeria.aippt.widget

import app.databinding.CommonTipBinding as LoginBinding
import app.dialog2.NotifyPopupAction
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualeria.aippt.R

class CommonTipView : ConstraintLayout {

    @JvmField val binding: LoginBinding
    @JvmField var clickListener: (() -> Unit)? = null
    @JvmField var closeListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The layout is inflated unattached and then added, so it becomes this view's one child,
        // which bindViews then searches.
        val inflate = LayoutInflater.from(context).inflate(R.layout.common_tip_view, this, false)
        addView(inflate)
        // bindViews throws if any required child is absent from the inflated layout.
        binding = bindViews(inflate)
    }

    constructor(context: Context) : this(context, null)

    // Chained setters of the tip: title, content (and its marquee copy), button text, and the
    // button and close actions.
    fun setTipType(title: String?): CommonTipView {
        binding.gradientText.text = title
        return this
    }

    fun setTipContent(content: String?): CommonTipView {
        binding.tipText.text = content
        binding.extraText.text = content
        // Laid out first, so the line count the gravity and the marquee depend on is known.
        binding.tipText.post { updateTipContent(this) }
        return this
    }

    fun setButtonText(text: String?): CommonTipView {
        binding.actionText.text = text
        return this
    }

    fun setPayClickListener(listener: () -> Unit): CommonTipView {
        clickListener = listener
        return this
    }

    fun setCloseClickListener(listener: () -> Unit): CommonTipView {
        closeListener = listener
        return this
    }

    /**
     * Stops the marquee's pending messages, layout listener and animations, then drops both
     * lambdas so the view no longer holds the caller's code.
     */
    fun onDestroy() {
        binding.marquee.stopMarquee()
        clickListener = null
        closeListener = null
    }

    companion object {
        @JvmStatic
        fun updateTipContent(view: CommonTipView) {
            val q = view.binding
            val tip = q.text
            // 多行时文本顶部对齐
            if (tip.lineCount > 1) {
                // This cast requires the text view's parent to be a FrameLayout, which the marquee
                // container is.
                val params = tip.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                tip.layoutParams = params
            }
            // The marquee restarts here because line counts are only known after layout.
            q.marquee.startMarquee()
        }

        const val DEFAULT_FLAGS = 0
    }

    private fun bindViews(view: View): LoginBinding {
        // `id` tracks the view being looked up, so the exception names the first one missing, e.g.
        // R.id.marquee when only the close icon was found.
        var id = R.id.iv_close
        val imageClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
        if (imageClose != null) {
            id = R.id.marquee
            val marquee = ViewBindings.findChildViewById<MarqueeLayout>(view, R.id.marquee)
            if (marquee != null) {
                // The inflated root must itself be a ConstraintLayout.
                val root = view as ConstraintLayout
                id = R.id.action_text_0459
                val actionText = ViewBindings.findChildViewById<TextView>(view, R.id.action_text_0459)
                if (actionText != null) {
                    id = R.id.content_text
                    val tipText = ViewBindings.findChildViewById<TextView>(view, R.id.content_text)
                    if (tipText != null) {
                        id = R.id.extra_text
                        val extraText = ViewBindings.findChildViewById<TextView>(view, R.id.extra_text)
                        if (extraText != null) {
                            id = R.id.type_text_0526
                            val gradientText = ViewBindings.findChildViewById<TextView>(view, R.id.type_text_0526)
                            if (gradientText != null) {
                                val login = LoginBinding(
                                    root, imageClose, marquee, actionText, tipText, extraText, gradientText
                                )
                                // The lambda reads clickListener when the click happens, so a null
                                // listener makes the click do nothing.
                                val clickAction = View.OnClickListener {
                                    clickListener?.invoke()
                                }
                                actionText.setOnClickListener(clickAction)

                                val closeAction = View.OnClickListener {
                                    closeListener?.invoke()
                                }
                                imageClose.setOnClickListener(closeAction)
                                return login
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader depends on the title's width, so it is rebuilt only when the bounds change:
        // the first color at x=0 and the second at x=width, with CLAMP holding the end colors
        // beyond that.
        if (changed) {
            val q = binding
            q.gradientText.paint.shader = LinearGradient(
                0f, 0f, q.gradientText.width.toFloat(), 0f,
                intArrayOf(0xFF8846F6.toInt(), 0xFFD57CF7.toInt()), null, Shader.TileMode.CLAMP
            )
            q.marquee.startMarquee()
        }
    }
}
