/*
 * Adds a payment button under the member screen and keeps it in step with the selected product: a
 * bar pinned to the bottom in dialog mode, or a view tied into the constraint layout otherwise.
 * setupPaymentButton must run first, because every later method works through paymentBinding and
 * does nothing while it is null. Purchases go through BillingClientManager by replacing its shared
 * success and failure callbacks, then starting toPurchases. Results reach MemberPresenter and its
 * view, and reporting goes through ReportHelper.
 */
package com.qualeria.aippt.modules.member.managers

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.qualeria.aippt.dip2px
import com.qualeria.aippt.gone
import com.qualeria.aippt.invisible
import com.qualeria.aippt.visible
import com.qualeria.aippt.R
import com.qualeria.aippt.databinding.FragmentMemberBinding
import com.qualeria.aippt.databinding.LayoutMemberPaymentBinding
import com.qualeria.aippt.enums.SkuType
import com.qualeria.aippt.model.ProductModel
import com.qualeria.aippt.modules.googlepay.BillingClientManager
import com.qualeria.aippt.modules.member.mvp.presenter.MemberPresenter
import com.qualeria.aippt.report.ReportHelper

/**
 * 会员支付管理器
 * 负责管理支付相关的UI更新、支付流程处理等
 */
class MemberPaymentManager(
    private val layoutInflater: LayoutInflater,
    private val binding: FragmentMemberBinding,
    private val isDialogMode: Boolean
) {
    // 支付按钮绑定
    private var paymentBinding: LayoutMemberPaymentBinding? = null

    /**
     * 获取支付视图
     */
    fun getPaymentView(): View? = paymentBinding?.payment

    /**
     * 设置支付按钮
     */
    fun setupPaymentButton() {
        paymentBinding = LayoutMemberPaymentBinding.inflate(layoutInflater).apply {
            // 根据模式设置布局
            if (isDialogMode) {
                // Dialog mode uses an 86dp bar and fragment mode a 78dp one, each converted to
                // pixels for the current screen.
                setupPaymentButtonForDialog(this, 86f.dip2px(binding.root.context))
            } else {
                setupPaymentButtonForFragment(this, 78f.dip2px(binding.root.context))
            }
        }
    }

    /**
     * 为弹窗模式配置支付按钮
     */
    private fun setupPaymentButtonForDialog(paymentView: LayoutMemberPaymentBinding, buttonHeight: Int) {
        paymentView.paymentLine.visible()
        // Gravity.BOTTOM pins the bar to the bottom of binding.root, full width.
        paymentView.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            buttonHeight,
            Gravity.BOTTOM
        )
        binding.root.addView(paymentView.root)
    }

    /**
     * 为Fragment配置支付按钮
     */
    private fun setupPaymentButtonForFragment(paymentView: LayoutMemberPaymentBinding, buttonHeight: Int) {
        // MATCH_CONSTRAINT sets width to zero, so the width comes from the start and end
        // constraints added below.
        paymentView.root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            buttonHeight
        ).apply {
            setMargins(
                0,  // left
                12f.dip2px(binding.root.context),  // top
                0,  // right
                0   // bottom
            )
        }
        // The view is added before the clone so that ConstraintSet can see it; applyTo then
        // replaces the constraints of every view in layRoot.
        binding.layRoot.addView(paymentView.root)
        ConstraintSet().also {
            it.clone(binding.layRoot)
            // Matches the button's horizontal edges to tab_layout, assuming R.id.lay_payment is
            // the id of the inflated root.
            it.connect(R.id.lay_payment, ConstraintSet.START, R.id.tab_layout, ConstraintSet.START)
            it.connect(R.id.lay_payment, ConstraintSet.END, R.id.tab_layout, ConstraintSet.END)
            it.connect(R.id.lay_payment, ConstraintSet.TOP, R.id.product_list, ConstraintSet.BOTTOM)
            it.connect(R.id.lay_payment, ConstraintSet.BOTTOM, R.id.agreement_layout, ConstraintSet.TOP)
            // agreement_layout's old top link is cleared and pointed at the button with an 8dp
            // gap, so the button sits between product_list and agreement_layout.
            it.clear(R.id.agreement_layout, ConstraintSet.TOP)
            it.connect(R.id.agreement_layout, ConstraintSet.TOP, R.id.lay_payment, ConstraintSet.BOTTOM, 8f.dip2px(binding.root.context))
            it.applyTo(binding.layRoot)
        }
    }

    /**
     * 更新支付按钮样式
     */
    fun updatePaymentButtonStyle(@SkuType skuType: Int) {
        paymentBinding?.apply {
            // Only values 1 and 2 change the look; any other value keeps the current style but
            // still makes the button visible.
            when (skuType) {
                1 -> {
                    payment.setBackgroundResource(R.drawable.bg_button_img_selector)
                    tvPaymentName.setTextColor(Color.WHITE)
                    tvPaymentCurrency.setTextColor(Color.WHITE)
                    tvPaymentPrice.setTextColor(Color.WHITE)
                }
                2 -> {
                    payment.setBackgroundResource(R.drawable.bg_button_golden_selector)
                    // One gold colour is parsed once and shared by all three labels on the golden
                    // background.
                    val goldenColor = Color.parseColor("#EBD4B0")
                    tvPaymentName.setTextColor(goldenColor)
                    tvPaymentCurrency.setTextColor(goldenColor)
                    tvPaymentPrice.setTextColor(goldenColor)
                }
            }
            root.visible()
        }
    }

    /**
     * 处理支付信息更新
     */
    fun updatePaymentInfo(product: ProductModel) {
        paymentBinding?.apply {
            // 更新价格信息
            product.getCurrencyAndAmount()?.let { (currency, amount) ->
                this.tvPaymentCurrency.text = currency
                // If getCurrencyAndAmount returns null, the labels keep the text from the last
                // product.
                this.tvPaymentPrice.text = amount
            }

            // 处理支付提示
            if (product.vipLevel == 4) {
                // vipLevel 4 hides the hint with invisible, not gone, so the button layout does
                // not shift.
                this.tvPaymentHint.invisible()
            } else {
                this.tvPaymentHint.visible()
            }
        }
    }

    /**
     * 处理支付VIP Pro永久但已经有VIP的情况
     */
    fun hidePaymentButtonForProLifetimeVip() {
        // gone also frees the space the button took, unlike invisible.
        paymentBinding?.root?.gone()
    }

    /**
     * 支付流程处理
     */
    fun handleOrderCreateSuccess(
        productId: String,
        outTradeNo: String,
        presenter: MemberPresenter
    ) {
        // These assignments replace the onFailed callback that MemberDataManager set, so from here
        // on a billing failure reaches this handler only.
        BillingClientManager.apply {
            onPurchasesSuccess = { purchase ->
                presenter.handlePurchase(outTradeNo, purchase)
            }
            
            // The toast is posted to the payment view and is skipped if paymentBinding is null;
            // stopLoading runs at once either way.
            onFailed = { msg ->
                paymentBinding?.payment?.post {
                    presenter.view.toast(msg)
                }
                presenter.view.stopLoading()
            }
            
            // toPurchases is called last, so both callbacks are already set when billing answers.
            toPurchases(productId)
        }
    }

    /**
     * 支付结果上报
     */
    fun reportPaymentResult(
        status: Int,
        tradeNo: String,
        orderId: String,
        productId: String,
        sourceLocation: String,
        getProductPriceInfo: () -> Pair<String, Float>?
    ) {
        val priceInfo = getProductPriceInfo()
        // Without price data the report falls back to USD and 0.
        val currency = priceInfo?.first ?: "USD"
        val amount = priceInfo?.second ?: 0f
        
        // Status 1 sends null in the status slot; any other status is sent as text, e.g. 3 becomes
        // "3".
        ReportHelper.orderPayActionApp(
            tradeNo,
            orderId,
            if (status == 1) null else status.toString(),
            productId,
            amount,
            currency,
            sourceLocation = sourceLocation
        )
    }

    /**
     * 清理资源
     */
    fun cleanup() {
        // Only the reference is dropped; the button view stays in its parent, and later calls on
        // this manager do nothing.
        paymentBinding = null
    }
}
