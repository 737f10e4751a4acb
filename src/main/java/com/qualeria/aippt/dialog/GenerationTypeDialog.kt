/*
 * Shows a bottom sheet where the user picks one of up to three generation types and confirms it.
 * Models arrive in one of two ways. setData, called before display, only fills mShareMethods, and
 * initData later hands them to the adapter. onGenerationSuccess instead clears the adapter and
 * rebuilds it. Tapping a row marks the matching type as selected, and the next button passes the
 * selected iconType (0 if none) to onClickListener, reports it and dismisses; onStart sizes the
 * sheet from the screen and the number of types and keeps it expanded.
 */
package com.qualeria.aippt.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseBottomSheetDialog
import com.qualeria.aippt.base.BasePresenter
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.databinding.DialogGenertionTypeBinding
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.modules.works.adapter.GenerationTypeAdapter
import com.qualeria.aippt.modules.works.mvp.contract.GenerationView
import com.qualeria.aippt.report.ReportHelper

class GenerationTypeDialog(private val btnName: String = "") : BaseBottomSheetDialog<BasePresenter<BaseView>, DialogGenertionTypeBinding>(), GenerationView,
    View.OnClickListener {
    /**
     * Backing list for the adapter; its size also decides the sheet height in onStart, so types
     * loaded after onStart do not resize the sheet.
     */
    private val mShareMethods = mutableListOf<GenerationTypeAdapter.GenerationTypeModel>()
    /**
     * Receives the chosen iconType, 1 to 3, or 0 when nothing is selected.
     */
    var onClickListener: ((Int) -> Unit)? = null

    /**
     * Builds a separate dialog with the given label; this instance is left unchanged.
     */
    fun newInstance(btnName: String): GenerationTypeDialog {
        return GenerationTypeDialog(btnName)
    }
    /**
     * Share of the available height, used only when the computed target height does not fit.
     */
    private val DEFAULT_RATIO = 0.8f
    
    override fun getViewBinding(): DialogGenertionTypeBinding {
        return DialogGenertionTypeBinding.inflate(layoutInflater)
    }
    /**
     * Fills mShareMethods without touching the lazy adapter, so it can run before the dialog has a
     * context; the rows reach the adapter in initData.
     */
    fun setData(value: ArrayList<AppSubTypeWorkModel>?) {
        mShareMethods.clear()
        makeData(value, false)
    }

    /**
     * Sizing runs here because the dialog window exists by now; with cancel and outside touch
     * turned off, only the close or next button dismisses.
     */
    override fun onStart() {
        super.onStart()
        setDialogHeightByPercent(DEFAULT_RATIO)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    
    override fun onResume() { 
        super.onResume()
    }
    
    override fun initListener() {
        super.initListener()
        // Every model is re-flagged, so only models whose iconType matches the tapped row stay
        // selected, and then the list is redrawn.
        mAdapter.onItemClickListener = {
            mShareMethods.forEach { model ->
                model.selected = model.iconType == it.iconType
            }
            mAdapter.replaceAll(mShareMethods)
        }
        mViewBinding.ivClose.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.nextBtn.setOnClickListener(ISJOnClickListener(this))
    }
    
    override fun initData() {
        super.initData()
        // Clears old rows first, since addAll below appends rather than replaces.
        resetDialogState()
        // An empty btnName keeps the layout's own label.
        if (btnName.isNotEmpty()){
            mViewBinding.nextBtn.text = btnName
        }
        mViewBinding.generationTypeRv.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            mAdapter.addAll(mShareMethods)
        }
    }

    /**
     * dialog销毁时恢复状态
     *
     * @param dialog
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Clears the adapter rows, while mShareMethods keeps its models.
        super.onDismiss(dialog)
        resetDialogState()
    }
    
    /**
     * Maps ids 1, 2 and 3 to their checked and unchecked drawables and skips any other id; null
     * input leaves the list empty. When isRefreshUI is true the models are appended to the
     * adapter, so callers clear it first, as onGenerationSuccess does.
     */
    private fun makeData(value: ArrayList<AppSubTypeWorkModel>?, isRefreshUI: Boolean =  true) {
        mShareMethods.clear()
        value?.forEach {
            when(it.id){
                1 -> {
                    mShareMethods.add(
                        GenerationTypeAdapter.GenerationTypeModel(
                            1,
                            R.drawable.create_genertion_type_check_1,
                            R.drawable.create_genertion_type_1,
                            it.isSelected
                        )
                    )
                }
                2 -> {
                    mShareMethods.add(
                        GenerationTypeAdapter.GenerationTypeModel(
                            2,
                            R.drawable.create_genertion_type_check_2,
                            R.drawable.create_genertion_type_2,
                            it.isSelected
                        )
                    )
                }
                3 -> {
                    mShareMethods.add(
                        GenerationTypeAdapter.GenerationTypeModel(
                            3,
                            R.drawable.create_genertion_type_check_3,
                            R.drawable.create_genertion_type_3,
                            it.isSelected
                        )
                    )
                }
            }
        }
        if (!isRefreshUI) return
        mAdapter.addAll(mShareMethods)
    }
    private fun resetDialogState() {
        mAdapter.clearAll()
    }

    /**
     * No presenter is used.
     */
    override fun getMPresenter(): BasePresenter<BaseView>? {
        return null
    }
    
    override fun onFailure(
        e: String,
        businessParam: Any?,
    ) {
        super.onFailure(e, businessParam)
        // Empties the type list after a failed load.
        makeData(null)
    }
    
    override fun startLoading(
        strId: Int?,
    ) {
        super.startLoading(strId)
        // Forwards the view's loading callbacks to the dialog's own loading indicator.
        showLoading()
    }
    override fun stopLoading() {
        super.stopLoading()
        hideLoading()
    }
    /**
     * 根据屏幕高度百分比动态计算Dialog高度
     *
     * @param ratio 高度占屏幕高度的比例 (0.0-1.0)
     */
    private fun setDialogHeightByPercent(ratio: Float) {
        // If context, dialog or window is missing, sizing is skipped silently.
        val context = context ?: return
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val screenHeight: Int
        val navigationBarHeight: Int
        val gestureBarHeight : Int
        val displayMetrics = context.resources.displayMetrics

        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 获取屏幕高度和导航栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics

            val insets = windowMetrics.windowInsets
                .getInsets(WindowInsets.Type.systemBars())

            val gestureHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                windowMetrics.windowInsets
                    .getInsets(WindowInsets.Type.systemGestures())
                    .bottom
            } else {
                0
            }

            // Height below the status bar; the bottom bar insets are subtracted separately below.
            screenHeight = windowMetrics.bounds.height() - insets.top
            navigationBarHeight = insets.bottom
            gestureBarHeight = gestureHeight
        } else {
            // 低版本
            val decorView = window.decorView
            val rootInsets = ViewCompat.getRootWindowInsets(decorView)

            navigationBarHeight =
                rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            // Older releases use the display height as is, without removing the status bar.
            screenHeight = displayMetrics.heightPixels

            gestureBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && rootInsets != null) {
                    rootInsets.getInsets(WindowInsetsCompat.Type.systemGestures())?.bottom ?: 0
            } else {
                0
            }
        }

        // 计算可用高度(去除导航栏和手势条)
        val totalAvailableHeight = screenHeight - navigationBarHeight - gestureBarHeight


        // Row width is the screen width minus 32dp, and each row's height is 0.43148687 of that
        // width, falling back to 148dp. Example: if 32dp is 96px on a 1080px screen, viewWidth is
        // 984 and viewHeight is about 424.6.
        val viewWidth = displayMetrics.widthPixels - 32f.dip2px(context)
        val viewHeight = if (viewWidth > 0) viewWidth * 0.43148687f else 148f.dip2px(context).toFloat() //高宽等比

        // More than two types need three rows plus 164dp; otherwise two rows plus 148dp.
        // Continuing the example at 3px per dp, three types give 424.6 × 3 + 492 ≈ 1765px.
        val targetHeight = if (mShareMethods.size > 2) {
            viewHeight * 3 + 164f.dip2px(context)
        } else {
            viewHeight * 2 + 148f.dip2px(context)
        }

        // The target is used whole when it fits; otherwise the sheet takes ratio of the available
        // height, so 1600px available gives 1280px. The coerce keeps ratios above 1 from exceeding
        // the space.
        val maxHeight =
            if ( targetHeight > totalAvailableHeight) (totalAvailableHeight * ratio).toInt().coerceAtMost(totalAvailableHeight)
        else targetHeight.toInt()



        // 软键盘弹出时调整布局大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 底部对齐
        window.setGravity(Gravity.BOTTOM)
        // 清除全屏及不限制布局的标志
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // 设置 Dialog 的布局参数
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 布局延伸到导航栏下方
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    )
        }

        // 获取 BottomSheet 的 View，并获取其 BottomSheetBehavior
        val bottomSheet = getDialog()?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Peek height and view height both equal maxHeight, so even a collapsed sheet shows the
        // full content.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 设置底部面板的高度
            behavior.peekHeight = maxHeight

            // 延迟设置展开状态
            bottomSheet.post {
                // Queued on the view so the state is set after the current layout work rather than
                // during it.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            val bottomSheetlp = bottomSheet.layoutParams
            bottomSheetlp.height = maxHeight
            bottomSheet.layoutParams = bottomSheetlp

            // Each time insets are applied, the sheet's bottom is padded by the navigation bar
            // plus the gesture inset, keeping the content above them; the insets are returned
            // unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // 底部留出导航栏和手势区域的高度
                val gesture = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    insets.getInsets(WindowInsetsCompat.Type.systemGestures()).bottom else 0
                v.setPadding(0, 0, 0, bars.bottom + gesture)
                insets
            }


        }


    }

    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next_btn -> {
                // First selected model; with none selected, the callback gets type 0 and the
                // report uses the keep label.
                val checkedModel =  mShareMethods.firstOrNull { it.selected }
                onClickListener?.invoke( checkedModel?.iconType ?: 0)
                // 上报事件
                ReportHelper.trackEvent("Generate_Mode", mutableMapOf<String, Any>().apply {
                    // Type 2 reports the expansion text, 3 the polishing text, and 1 or no
                    // selection the keep text.
                    put("type_name", when(checkedModel?.iconType){
                        2-> getString(R.string.create_import_word_expansion_text)
                        3-> getString(R.string.create_import_word_polishing_text)
                        else-> getString(R.string.create_import_word_keep_text)
                    })
                })
                // Dismisses after the callback and report; allowing state loss keeps a click after
                // state saving from throwing.
                dismissAllowingStateLoss()
            }
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
        }
    }
    /**
     * Clears the adapter before makeData appends the rebuilt models.
     */
    override fun onGenerationSuccess(models: ArrayList<AppSubTypeWorkModel>) {
        resetDialogState()
        makeData(models)
    }
    /**
     * Created on first use with requireContext, so it must not be touched before the dialog is
     * attached.
     */
    private val mAdapter : GenerationTypeAdapter by lazy {
        GenerationTypeAdapter(requireContext())
    }
    
}
