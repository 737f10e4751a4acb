/*
 * Shows a bottom sheet with two tabs for choosing an image source. sourceType 1 shows a list of
 * image models and any other value shows an image-library panel. initView reads the JSON models
 * list and the starting source and model from the arguments, fills the Epoxy controller and calls
 * updateTabs. updateTabs restyles both tabs, switches the visible panel and moves the indicator.
 * OK passes sourceType and selectedModelId to styleListener, then closes.
 */
package app.ui.dialog

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.attach.BaseBottomSheetDialog
import app.databinding.ImageStyleBinding
import app.generate.flow.GenerateCallback
import app.presenter.Presenter
import com.google.gson.Gson
import com.qualeria.aippt.R
import com.qualeria.aippt.model.AppImageModel
import com.qualeria.aippt.modules.generate.epoxy.controller.SmartImageModelController
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import ui.ThrottledClickListener
import androidx.viewbinding.ViewBindings

class ImageStyleDialog : BaseBottomSheetDialog<Presenter, ImageStyleBinding>(),
    View.OnClickListener {

    /**
     * Receives sourceType and selectedModelId when OK is tapped; cancel reports nothing.
     */
    var styleListener: GenerateCallback? = null
    /**
     * Null when no model argument is given and no model in the list is flagged default.
     */
    var selectedModelId: Int? = null
    var models: List<AppImageModel> = emptyList()
    /**
     * The tabs only ever set 1 or 2, and updateTabs treats any value other than 1 as the tab_imgs
     * tab.
     */
    var sourceType: Int = 1
    /**
     * Created on first access, which happens in initView when it is attached to the recycler view.
     */
    val controller by lazy {
        app.ui.ActionDispatcher(23, this).invoke() as SmartImageModelController
    }


    // Binds the layout's child views and fails with the id of the first missing one.
    override fun createViewBinding(): ImageStyleBinding {
        val view = layoutInflater.inflate(R.layout.image_style_dialog, null, false)
        // iv_image_library, image_style_frame, tv_image_library_hint and id_0573 are checked only
        // for presence and are not kept in ImageStyleBinding.
        var missingId = R.id.image_layout
        val imageLayout = ViewBindings.findChildViewById(view, R.id.image_layout) as ConstraintLayout?
        if (imageLayout != null) {
            missingId = R.id.cancel
            val cancel = ViewBindings.findChildViewById(view, R.id.cancel) as ImageView?
            if (cancel != null) {
                missingId = R.id.iv_image_library
                if ((ViewBindings.findChildViewById(view, R.id.iv_image_library) as ImageView?) != null) {
                    missingId = R.id.image_style_frame
                    if ((ViewBindings.findChildViewById(view, R.id.image_style_frame) as FrameLayout?) != null) {
                        missingId = R.id.recycler_view_0378
                        val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view_0378) as BaseEpoxyRecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.tab_text
                            val tabText = ViewBindings.findChildViewById(view, R.id.tab_text) as TextView?
                            if (tabText != null) {
                                missingId = R.id.ok
                                val ok = ViewBindings.findChildViewById(view, R.id.ok) as TextView?
                                if (ok != null) {
                                    missingId = R.id.tab_imgs
                                    val tabImgs = ViewBindings.findChildViewById(view, R.id.tab_imgs) as TextView?
                                    if (tabImgs != null) {
                                        missingId = R.id.tv_image_library_hint
                                        if ((ViewBindings.findChildViewById(view, R.id.tv_image_library_hint) as TextView?) != null) {
                                            missingId = R.id.indicator
                                            val indicator = ViewBindings.findChildViewById<View>(view, R.id.indicator)
                                            if (indicator != null) {
                                                missingId = R.id.id_0573
                                                if (ViewBindings.findChildViewById<View>(view, R.id.id_0573) != null) {
                                                    return ImageStyleBinding(
                                                        view as ConstraintLayout, imageLayout, cancel,
                                                        recyclerView, tabText, ok, tabImgs, indicator
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // A list type object is needed because List<AppImageModel> loses its element type at
        // runtime. orEmpty turns a missing models argument, which Gson parses to null, into an
        // empty list.
        val listType = AppImageListToken().type

        val gson = Gson()
        models = gson.fromJson<List<AppImageModel>>(arguments?.getString("models"),listType).orEmpty()
        // Falls back to 1 both when the source argument is missing and when there are no arguments
        // at all.
        sourceType = arguments?.getInt("source",1) ?: 1
        // An explicit model argument wins, even one that matches no listed model. Otherwise the
        // first model flagged default supplies its imageModel, and with no such model the id stays
        // null.
        arguments?.takeIf {
            it.containsKey("model")
        }?.run {
            selectedModelId = getInt("model")
        } ?: run {
            selectedModelId = models.firstOrNull {
                it.default
            }?.imageModel ?: null
        }

        requireBinding().recyclerView.setController(controller)
        controller.submitList(models,selectedModelId)

        // Called once here so the visible panel matches the source argument before any tap.
        updateTabs()

    }

    override fun initData() {
        // All four controls go through ThrottledClickListener, which forwards to this same
        // onClick.
        requireBinding().tabText.setOnClickListener(ThrottledClickListener(this))
        requireBinding().tabImgs.setOnClickListener(ThrottledClickListener(this))
        requireBinding().cancel.setOnClickListener(ThrottledClickListener(this))
        requireBinding().ok.setOnClickListener(ThrottledClickListener(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_text -> {
                // Switching tabs changes only sourceType; selectedModelId stays as set in
                // initView, and both are sent together on OK.
                sourceType = 1
                updateTabs()
            }

            R.id.tab_imgs -> {
                sourceType = 2
                updateTabs()
            }

            R.id.cancel -> dismissDialog()
            R.id.ok -> {
                styleListener?.invoke(sourceType,selectedModelId)
                dismissDialog()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateTabs() {
        // Any value other than 1 is handled as the tab_imgs tab.
        val isText = sourceType == 1

        requireBinding().tabText.setTypeface(if (isText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        requireBinding().tabImgs.setTypeface(if (isText) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)

        // The typeface and the fake-bold paint flag are flipped together, so the inactive tab
        // loses both.
        requireBinding().tabText.paint.isFakeBoldText = isText
        requireBinding().tabImgs.paint.isFakeBoldText = !isText

        requireBinding().tabText.setTextColor(requireContext().getColor(if (isText) R.color.cl_fff else R.color.clFF909090))
        requireBinding().tabImgs.setTextColor(requireContext().getColor(if (!isText) R.color.cl_fff else R.color.clFF909090))

        // showTabImages is VISIBLE for sourceType 1 and controls the model list; showTabNicknames
        // is its opposite and controls imageLayout, so exactly one panel shows.
        val showTabImages: Int = if (isText) View.VISIBLE else View.GONE
        requireBinding().recyclerView.visibility = showTabImages
        val showTabNicknames: Int = if (isText) View.GONE else View.VISIBLE
        requireBinding().imageLayout.visibility = showTabNicknames
        // indicator move
        val layoutParams =
            requireBinding().indicator.layoutParams as ConstraintLayout.LayoutParams
        // Width switches between w_52 and w_78. Anchoring both start and end to the active tab
        // centers the indicator under it.
        layoutParams.width = if (isText) resources.getDimensionPixelSize(R.dimen.w_52) else resources.getDimensionPixelSize(R.dimen.w_78)
        layoutParams.endToEnd = if (isText) R.id.tab_text else R.id.tab_imgs
        layoutParams.startToStart = if (isText) R.id.tab_text else R.id.tab_imgs


        // The changed params are assigned back so the indicator is laid out again in its new
        // position.
        requireBinding().indicator.layoutParams = layoutParams
    }


    /**
     * Returning null means this dialog runs without a presenter.
     */
    override fun createPresenter(): Presenter? {
        return null
    }

}
