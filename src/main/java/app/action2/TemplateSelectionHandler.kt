/*
 * Handles a tap on one of several template-screen lists, with the constructor's type choosing the
 * list: 0 opens a template's detail screen or the login flow, 1 to 3 apply colour, style and sort
 * filters, and any other value applies a purpose filter and scrolls the tapped chip toward the
 * middle. Each filter change stores the choice on the fragment, reloads templates from page 1 and
 * rewrites the matching tab label or swatch in the fragment's binding. Filter branches ignore
 * models of the wrong subtype.
 */
package app.action2

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.login2.AccountManager
import app.login2.AppRouter
import com.qualeria.aippt.toLogin
import app.databinding.TemplateBinding
import app.view.dpToPx
import com.qualeria.aippt.R
import com.qualeria.aippt.model.TemplateModel
import com.qualeria.aippt.model.TemplateElementModel
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivity
import java.util.Locale

class TemplateSelectionHandler(
    private val fragment: TemplateFragment,
    private val type: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(model: Any?, position: Any?) {
        // Cast before any branch, so a non-Int position throws even for type 0, which never uses
        // it.
        val pos = position as Int
        when (type) {
            0 -> {
                model as TemplateModel
                // Logged-in users go straight to the detail screen; filter ids are added only when
                // set, so unset filters appear as absent keys.
                if (AccountManager.isLoggedIn()) {
                    AppRouter.instance.start(
                        TemplateDetailActivity::class.java,
                        Bundle().apply {
                            putInt("suitId", model.id)
                            fragment.purposeFilter?.id?.let { putInt("purposeId", it) }
                            fragment.colourFilter?.id?.let { putInt("colorId", it) }
                            fragment.styleFilter?.id?.let { putInt("styleId", it) }
                        }
                    )
                    // Missing or empty scene, style and colour names fall back to fixed labels and
                    // a missing title to an empty string, so each event carries all five keys.
                    AnalyticsTracker.track(
                        "Template_CenterSelectTemplate", hashMapOf(
                            "template_id" to model.id,
                            "ppt_theme" to (model.title ?: ""),
                            "scene_name" to (fragment.purposeFilter?.name?.takeIf { it.isNotEmpty() }
                                ?: "全部场景"),
                            "design_style" to (fragment.styleFilter?.title?.takeIf { it.isNotEmpty() }
                                ?: "全部风格"),
                            "theme_color" to (fragment.colourFilter?.name?.takeIf { it.isNotEmpty() }
                                ?: "全部颜色"),
                        )
                    )
                    return
                }
                val activity = fragment.activity
                // Without an attached activity a logged-out tap does nothing.
                if (activity != null) {
                    activity.toLogin()
                }
                return
            }

            1 -> {
                if (model is TemplateElementModel.ColorModel) {
                    // Comparison uses equals, so re-tapping the current colour skips the reload
                    // but still reaches selectTab(0).
                    if (fragment.colourFilter != model) {
                        fragment.colourFilter = model
                        fragment.loadTemplates(1)
                        // A null id marks the all-colours entry, shown as a text tab instead of a
                        // swatch.
                        if (model.id == null) {
                            requireNotNull(fragment.binding as TemplateBinding?).secondTabLayout.visibility = View.GONE
                            requireNotNull(fragment.binding as TemplateBinding?).secondTab.visibility = View.VISIBLE
                            requireNotNull(fragment.binding as TemplateBinding?).secondTab.text =
                                fragment.getString(R.string.all_colour)
                        } else {
                            requireNotNull(fragment.binding as TemplateBinding?).secondTab.visibility = View.GONE
                            requireNotNull(fragment.binding as TemplateBinding?).secondTabLayout.visibility = View.VISIBLE

                            val drawable = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                            }

                            // Missing or blank codes become white; Color.parseColor throws
                            // IllegalArgumentException for any other text it cannot parse.
                            var color = model.code ?: ""
                            if (color.isBlank()) color = "#ffffff"
                            drawable.setColor(Color.parseColor(color))
                            drawable.cornerRadius =
                                dpToPx(fragment.requireContext(), 4f)
                                    .toFloat()
                            // The check is case-insensitive, so #FFFFFF also gets the 1px grey
                            // border that keeps a white swatch outlined.
                            if (color.lowercase(Locale.getDefault()) == "#ffffff") {
                                drawable.setStroke(1, Color.parseColor("#dbdbdb"))
                            } else {
                                drawable.setStroke(0, 0)
                            }

                            requireNotNull(fragment.binding as TemplateBinding?).imageView.background = drawable
                        }
                    }
                    fragment.selectTab(0)
                }
                return
            }

            2 -> {
                if (model is TemplateElementModel.StyleModel) {
                    if (fragment.styleFilter != model) {
                        fragment.styleFilter = model
                        fragment.loadTemplates(1)
                        // A null id is the all-styles entry, so the tab shows the fixed string
                        // instead of a title.
                        if (model.id == null) {
                            requireNotNull(fragment.binding as TemplateBinding?).firstTab.text =
                                fragment.getString(R.string.all_style)
                        } else {
                            requireNotNull(fragment.binding as TemplateBinding?).firstTab.text = model.title
                        }
                    }
                    fragment.selectTab(0)
                }
                return
            }

            3 -> {
                if (model is TemplateElementModel.SortModel) {
                    if (fragment.orderFilter != model) {
                        fragment.orderFilter = model
                        fragment.loadTemplates(1)
                        // Sort id 1 shows the normal-order label; any other id shows the model's
                        // own name.
                        if (model.id == 1) {
                            requireNotNull(fragment.binding as TemplateBinding?).thirdTab.text =
                                fragment.getString(R.string.normal_order)
                        } else {
                            requireNotNull(fragment.binding as TemplateBinding?).thirdTab.text = model.name
                        }
                    }
                    fragment.selectTab(0)
                }
                return
            }

            else -> {
                // Unlike the other filters, selectTab(0) runs only when the purpose actually
                // changes, while the centring below runs on every tap.
                if (model is TemplateElementModel.PurposeModel && fragment.purposeFilter != model) {
                    fragment.purposeFilter = model
                    fragment.loadTemplates(1)
                    fragment.selectTab(0)
                }
                // Centring needs the condition list to use a LinearLayoutManager; the cast throws
                // otherwise.
                val layoutManager = requireNotNull((fragment.binding as TemplateBinding?)?.conditionList).layoutManager

                val linearLayoutManager = layoutManager as LinearLayoutManager
                // Null when the tapped item is off-screen, in which case no scroll animation runs.
                val view: View? = linearLayoutManager.findViewByPosition(pos)
                if (view != null) {
                    val width = view.width
                    // Offset that centres the item: list width 1080 and item width 200 give 540 -
                    // 100 = 440, with integer division on each half.
                    val half = (requireNotNull(fragment.binding as TemplateBinding?).conditionList.width/2) - width/2
                    // Animates from the item's current x to the centred offset less twice
                    // dpToPx(8); if dpToPx(8) is 24, 440 becomes 392.
                    val animator = ValueAnimator.ofFloat(view.x, half - dpToPx(fragment.requireContext(), 8f).times(2).toFloat())
                    animator.duration = 200L
                    // Each frame re-pins pos at the animated offset, so the list scrolls rather
                    // than the view moving.
                    animator.addUpdateListener(SmoothScrollListener(linearLayoutManager, pos))
                    animator.start()
                }
                return
            }
        }
    }
}
