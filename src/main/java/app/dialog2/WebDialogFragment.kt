/*
 * Shows a web page in a dialog pinned to the bottom of the screen. initView reads the "url"
 * argument, works out peekHeight from that url's screenSize query parameter and the display
 * height, then adds a MemberWebFragment for the same url into the container view. onStart applies
 * the cancelable flag and calls applyWindowLayout, which sizes the window to peekHeight. If
 * initView has not set peekHeight, the height stays 0. A WEB_DIALOG_CLOSE click event dismisses
 * the dialog, and every dismissal invokes dismissListener when one is set.
 */
package app.dialog2

import android.content.DialogInterface
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualeria.aippt.R
import app.attach.BaseDialogFragment
import app.databinding.ConstraintImageSwitchBinding
import com.qualeria.aippt.model.events.ClickEvent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import ui.NavigationAction
import app.presenter.Presenter

/**
 * 底部弹出的网页弹窗
 *
 * 参数:
 *   - "url"：要加载的地址，其中的 screenSize 参数为弹窗占屏幕高度的比例
 *   - "key_cancelable"：是否可取消，默认 true
 */
class WebDialogFragment : BaseDialogFragment<Presenter, ConstraintImageSwitchBinding>(), View.OnClickListener {

    override fun getDialogStyle(): Int = R.style.dialog_base_bottom_right

    override fun createPresenter(): Presenter? = null

    override fun createViewBinding(): ConstraintImageSwitchBinding {
        val view = layoutInflater.inflate(R.layout.ui_layout_selctor_image_list_container, null, false)
        val rvOrderContainer = view.findViewById<FrameLayout>(R.id.rv_order_container)
        // Fails fast if the inflated layout lacks the container that the web fragment is added
        // into later in initView.
        if (rvOrderContainer == null) {
            val missingId = view.resources.getResourceName(R.id.rv_order_container)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return ConstraintImageSwitchBinding(view as ConstraintLayout, 0)
    }

    private var url: String = ""

    private var peekHeight = 0

    override fun initView() {
        if (arguments != null) {
            url = arguments?.getString("url") ?: ""
        }

        val parsedUri = Uri.parse(url)
        val screenSize = parsedUri.getQueryParameter("screenSize")
        val context = requireContext()
        val windowManager = context.getSystemService("window") as WindowManager
        val localDisplay = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(localDisplay)
        // Integer division, so a 2000px display gives 500, and the default height below is 1500.
        val quarterScreenHeight = (localDisplay.heightPixels / 4)

        val context2 = requireContext()
        val windowManager2 = context2.getSystemService("window") as WindowManager
        val localDisplay2 = DisplayMetrics()
        windowManager2.defaultDisplay.getMetrics(localDisplay2)
        val screenHeight = localDisplay2.heightPixels

        // 未给出或无法解析 screenSize 时，弹窗高度为屏幕高度的 3/4
        if(screenSize != null) {
            try {
                // screenSize is the fraction taken off the top: with screenSize=0.25 and a 2000px
                // display, peekHeight = 2000 − 500 = 1500. BigDecimal throws NumberFormatException
                // on non-numeric text, which lands in the catch.
                peekHeight = (screenHeight - (screenHeight * BigDecimal(screenSize).toFloat()).toInt()).toInt()
            } catch (e: Exception) {
                peekHeight = (screenHeight - quarterScreenHeight).toInt()
            }
        }
        else {
            peekHeight = (screenHeight - quarterScreenHeight).toInt()
        }

        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val webFragment = MemberWebFragment.getInstance(url)
        transaction.add(R.id.rv_order_container, webFragment)
        // Lets the add go through even after the host state has been saved, at the cost of the
        // transaction not being kept across a restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 将弹窗设为全宽、贴底显示，高度为 peekHeight
     */
    override fun applyWindowLayout() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val attributes = window.attributes ?: return
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = peekHeight
        // 80 is the value of Gravity.BOTTOM, which anchors the full-width window to the bottom
        // edge.
        attributes.gravity = 80
        dialog?.getWindow()?.setAttributes(attributes)
    }

    override fun onClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 收到 WEB_DIALOG_CLOSE 事件时关闭弹窗
     */
    override fun onClickEvent(event: ClickEvent) {
        super.onClickEvent(event)
        if (event.type == ClickEvent.Type.WEB_DIALOG_CLOSE) {
            dismissDialog()
        }
    }


    /**
     * Called after every dismissal, including cancel by back or outside touch as well as the
     * WEB_DIALOG_CLOSE path.
     */
    var dismissListener: NavigationAction? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // When the arguments or the key are missing, the dialog stays cancelable by both back
        // press and outside touch.
        val cancelable = arguments?.getBoolean("key_cancelable", true) ?: true
        isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(cancelable)

        applyWindowLayout()
    }

}
