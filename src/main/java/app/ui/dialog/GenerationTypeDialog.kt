/*
 * A bottom-sheet dialog that lets the user pick one of up to three generation modes and reports
 * the chosen id. updateItems turns models with ids 1, 2 and 3 into GenerationType rows in the
 * shared items list, and the lazily created controller renders that list in the recycler view
 * attached by initView. onStart sizes the sheet from the screen height and the number of items,
 * then makes it non-cancelable. Confirm passes the first selected id to listener, logs the mode
 * name and dismisses. Dismissal empties the controller but keeps items for the next showing.
 */
package app.ui.dialog

import app.analytics.AppGlobals
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.attach.BaseBottomSheetDialog
import ui.ThrottledClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualeria.aippt.R
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.modules.works.epoxy.controller.GenerationTypeController
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.qualeria.aippt.databinding.DialogGenerationTypeBinding
import app.view.dpToPx
import app.works.GenerationType
import app.presenter.Presenter
import app.ui.ActionDispatcher
import kotlin.math.max
import androidx.viewbinding.ViewBindings

/**
 * 生成方式选择对话框
 */
class GenerationTypeDialog(private val btnName: String = "") :
    BaseBottomSheetDialog<Presenter, DialogGenerationTypeBinding>(), View.OnClickListener {

    /**
     * Filled in place by updateItems, in input order; the controller is handed this same list
     * instance.
     */
    @JvmField val items = mutableListOf<GenerationType>()

    /**
     * Receives the selected item's id on confirm, or 0 when no item is selected.
     */
    @JvmField var listener: ((Int) -> Unit)? = null


    /**
     * Built on first access. Because onDismiss and updateItems also read value, the controller can
     * be created before initView ever runs.
     */
    private val controllerLazy = lazy {
        ActionDispatcher(19, this).invoke() as GenerationTypeController
    }
    val controller: GenerationTypeController get() = controllerLazy.value

    /**
     * Applied in onStart only when the rows need more than the usable screen height.
     */
    private val maxHeightRatio = 0.8f


    /**
     * After the base handling, updateItems(null, true) clears items and submits the now empty
     * list, so the sheet shows no rows.
     */
    override fun onItemAction(value: Any?, e: String) {
        super.onItemAction(value, e)
        updateItems(null, true)
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    override fun setPageIndex(index: Int?) {
        super.setPageIndex(index)
        showLoadingDialog(this, null, 1)
    }

    /**
     * Re-running initData attaches fresh throttled click listeners to both buttons.
     */
    override fun onRetry() {
        super.onRetry()
        initData()
    }


    // Binds the inflated layout, failing on the first missing child view.
    override fun createViewBinding(): DialogGenerationTypeBinding {
        val view = layoutInflater.inflate(R.layout.dialog_generation_type, null, false)
        // id is advanced before each lookup, so it always names the view being checked; if
        // mTvConfirm is absent, the exception reports R.id.mTvConfirm.
        var id = R.id.mRvType
        val recyclerView = ViewBindings.findChildViewById(view, R.id.mRvType) as BaseEpoxyRecyclerView?
        if (recyclerView != null) {
            id = R.id.mTvCancel
            val closeView = ViewBindings.findChildViewById(view, R.id.mTvCancel) as AppCompatImageView?
            if (closeView != null) {
                id = R.id.mTvConfirm
                val confirmButton = ViewBindings.findChildViewById(view, R.id.mTvConfirm) as Button?
                if (confirmButton != null) {
                    id = R.id.mTvTitle
                    if (ViewBindings.findChildViewById(view, R.id.mTvTitle) as TextView? != null) {
                        // All four children were found, so the root is cast to ConstraintLayout
                        // and bound.
                        return DialogGenerationTypeBinding.bind(view as ConstraintLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Clears the controller before attaching it, then submits the current items. An empty btnName
     * keeps the confirm label from the layout.
     */
    override fun initView() {
        controllerLazy.value.submitList(emptyList())
        if (btnName.isNotEmpty()){
            binding.mTvConfirm.text = btnName
        }
        binding.mRvType.apply {
            setController(controllerLazy.value)
        }
        controllerLazy.value.submitList(items)
    }

    /**
     * Both buttons route to onClick through ThrottledClickListener.
     */
    override fun initData() {
        binding.mTvCancel.setOnClickListener(ThrottledClickListener(this))
        binding.mTvConfirm.setOnClickListener(ThrottledClickListener(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mTvConfirm -> {
                // find returns the first selected entry. With none selected, data is null, the
                // listener gets 0, and the event logs the full-mode name.
                val data = items.find { it.selected }
                listener?.invoke(data?.id ?: 0)
                app.analytics.AnalyticsTracker.track(
                    "Generate_Mode",
                    mapOf(
                        "type_name" to when (data?.id) {
                            // Id 2 logs compact and 3 logs immersive; id 1, any other id and no
                            // selection fall to the full-mode string.
                            2 -> getString(R.string.ppt_generation_type_compact)
                            3 -> getString(R.string.ppt_generation_type_immersive)
                            else -> getString(R.string.ppt_generation_type_full)
                        }
                    )
                )
                dismiss()
            }

            R.id.mTvCancel -> {
                dismiss()
            }
        }
        // Runs after either branch, and also for clicks on other views or a null view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only the controller is emptied; items stay intact, so a later initView resubmits them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        controllerLazy.value.submitList(emptyList())
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val context = context
        if (context != null) {
            val window = dialog?.window
            if (window != null) {
                val screenHeight: Int

                val displayMetrics = context.resources.displayMetrics
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                // On API 30+, usable height is the window bounds minus the top and bottom
                // system-bar insets and the bottom gesture inset. The inner Q check is always true
                // inside this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = windowManager.currentWindowMetrics
                    val systemBarInsets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    screenHeight = windowMetrics.bounds.height() - systemBarInsets.top - systemBarInsets.bottom -
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemGestures()).bottom
                            } else {
                                0
                            }
                } else {
                    // Before API 30, usable height is the display height minus the bottom
                    // navigation-bar and gesture insets. Either inset counts as 0 when root insets
                    // are unavailable.
                    val decorView = window.decorView
                    val windowInsets = ViewCompat.getRootWindowInsets(decorView)
                    val navigationBarBottom = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                    val gestureBottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && windowInsets != null) {
                        windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom
                    } else {
                        0
                    }
                    screenHeight = displayMetrics.heightPixels - navigationBarBottom - gestureBottom
                }

                // Example: 1080 px wide at density 3 gives 1080 − 96 = 984 px, so itemWidth is
                // about 424.6 px. A non-positive width falls back to 148dp.
                val contentWidth = displayMetrics.widthPixels - dpToPx(context, 32f)
                val itemWidth = if (contentWidth > 0) {
                    contentWidth * 0.43148687f
                } else {
                    dpToPx(context, 148f).toFloat()
                }
                // More than two items need three item heights plus 164dp; otherwise two plus
                // 148dp. For three items at density 3: 3 × 424.6 + 492 ≈ 1765.8 px.
                val rowHeight = if (items.size > 2) {
                    itemWidth * 3 + dpToPx(context, 164f)
                } else {
                    itemWidth * 2 + dpToPx(context, 148f)
                }
                // Overflowing content is clamped to 80% of the usable height. With screenHeight
                // 1600, 1765.8 px overflows and becomes 1280. With 2200 it fits and stays 1765.8.
                val showHeight = if (rowHeight > screenHeight) {
                    (screenHeight * maxHeightRatio).toInt().let {
                        if (it > screenHeight) screenHeight else it
                    }.toFloat()
                } else {
                    rowHeight
                }

                // Without an attached activity this is 0, so the dp_48 dimension serves as the
                // floor.
                val statusInsets = activity?.let { com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(it) } ?: 0
                val navigationBarHeight = max(statusInsets, resources.getDimensionPixelSize(R.dimen.dp_48))

                // Example: 1280 + 144 (dp_48 at density 3, when larger than the bar) gives 1424
                // px.
                val dialogHeight = showHeight.toInt() + navigationBarHeight

                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                window.setGravity(Gravity.BOTTOM)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                // The sheet container's peek height equals the full height. The expanded state is
                // posted to the view's queue, so it is set after onStart returns.
                val bottomSheet: View? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.peekHeight = dialogHeight
                    it.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

                    // Fixes the container to the same height, so the sheet cannot grow past
                    // dialogHeight.
                    val layoutParams = it.layoutParams
                    layoutParams.height = dialogHeight
                    it.layoutParams = layoutParams
                }
            }
        }


        // Outside taps and back presses do not dismiss; only the two buttons close the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    /**
     * Unknown ids are skipped and duplicates are added twice; for ids [3, 5, 1] items becomes [3,
     * 1]. A null list just clears items. With notify false, the controller keeps its old rows
     * until the next submitList.
     */
    fun updateItems(list: ArrayList<AppSubTypeWorkModel>?, notify: Boolean) {
        items.clear()
        if (list != null) {
            list.forEach {
                when (it.id) {
                    1 -> {
                        items.add(
                            GenerationType(
                                1,
                                R.drawable.bg_ppt_mode_full_select,
                                R.drawable.drawable_ai_ppt_mode_type_full,
                                it.isSelected
                            )
                        )
                    }

                    2 -> {
                        items.add(
                            GenerationType(
                                2,
                                R.drawable.bg_ppt_mode_compact_select,
                                R.drawable.drawable_ai_ppt_mode_type_compact,
                                it.isSelected
                            )
                        )
                    }

                    3 -> {
                        items.add(
                            GenerationType(
                                3,
                                R.drawable.bg_ppt_mode_immersive_select,
                                R.drawable.drawable_ai_ppt_mode_type_immersive,
                                it.isSelected
                            )
                        )
                    }
                }
            }
        }

        if (notify) {
            controllerLazy.value.submitList(items)
        }
    }
}
