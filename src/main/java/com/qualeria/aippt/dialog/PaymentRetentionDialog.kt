/*
 * A centered payment retention dialog that cannot be cancelled. initData styles the struck-through
 * original price, builds the agreement links, fills a shuffled marquee, starts a countdown to
 * midnight and requests the VIP list. When the list arrives, the level-4 entry's prices go into
 * the labels and the pay button, and that entry is stored. The pay button hands the stored entry
 * to onContinuePayListener. The close icon calls onExitListener. The countdown runnable and the
 * flipper are stopped in onDestroyView, so neither outlives the view.
 */
package com.qualeria.aippt.dialog

import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualeria.aippt.R
import com.qualeria.aippt.base.BaseDialogFragment
import com.qualeria.aippt.databinding.DialogPaymentRetentionBinding
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ListModel
import com.qualeria.aippt.model.VipListModel
import com.qualeria.aippt.modules.account.mvp.contract.VipView
import com.qualeria.aippt.modules.account.mvp.presenter.VipPresenter
import com.qualeria.aippt.report.ReportHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar
import java.util.Locale

/**
 * 支付挽留弹窗
 *
 * 设计说明：
 * 1. 弹窗宽度为屏幕宽度减去两侧边距
 * 2. 点击外部不可关闭，点击关闭按钮关闭
 * 3. 倒计时到当天24点整，使用10ms间隔刷新
 * 4. 轮播条内容来自数组，顺序随机打乱
 * 5. 点击支付按钮回调继续支付，弹窗关闭
 * 6. 点击关闭按钮，弹窗关闭
 */
class PaymentRetentionDialog : BaseDialogFragment<VipPresenter, DialogPaymentRetentionBinding>(),
    View.OnClickListener,
    VipView {

    /**
     * Lazily built with this dialog as its view, so getMPresenter and initData share one instance.
     */
    private val presenter by lazy {
        VipPresenter(this)
    }

    override fun getMPresenter(): VipPresenter {
        return presenter
    }

    // 当前VIP信息
    private var mVipModel: ListModel? = null

    // 倒计时Handler
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 10 ms until removeCallbacks in onDestroyView stops the loop; without
     * that removal it would keep touching a destroyed binding.
     */
    private val mUpdateRunnable = object : Runnable {
        override fun run() {
            updateCountDown()
            mHandler.postDelayed(this, 10)
        }
    }


    override fun getViewBinding(): DialogPaymentRetentionBinding {
        return DialogPaymentRetentionBinding.inflate(layoutInflater)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * The window is first set to full width, then its width is overwritten with the screen width
     * minus 32dp on each side. For example, a 1080 px screen with 32dp = 96 px gives 1080 − 192 =
     * 888 px.
     */
    override fun loadAttributes() {
        dialog?.window?.apply {
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val padding = context.resources.getDimensionPixelSize(R.dimen.dime_32dp)
            val dialogWidth = screenWidth - (padding * 2)
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.width = dialogWidth
            attributes = params
        }
    }

    companion object {
        fun newInstance(): PaymentRetentionDialog {
            return PaymentRetentionDialog()
        }
    }


    override fun initListener() {
        mViewBinding.ivClose.setOnClickListener(ISJOnClickListener(this))
        mViewBinding.btnPay.setOnClickListener(ISJOnClickListener(this))
    }

    override fun initData() {

        // Blocks both back and outside taps, so only ivClose or btnPay can close the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        
        // 设置原价删除线
        setupOriginalPriceStyle()

        // 同意并支付协议
        setupAgreementLinks()
        
        // 初始化轮播条
        initBroadcastMarquee()
        
        // 启动倒计时
        startCountDown()

        // The price labels stay as laid out until onVipListSuccess supplies an entry.
        presenter.vipList()

        ReportHelper.trackEvent("pay_retention_window_view")
    }
    
    /**
     * 初始化底部轮播条
     * 从payment_retention_broadcast_list数组中随机选择，字号12，字体颜色#888888
     */
    private fun initBroadcastMarquee() {
        // Returns early when detached, leaving the flipper empty and not started.
        val context = context ?: return
        
        // 从数组加载广播消息
        val broadcastList = resources.getStringArray(R.array.payment_retention_broadcast_list).toMutableList()
        
        // 随机打乱顺序
        broadcastList.shuffle()
        
        // 为每条消息创建TextView
        broadcastList.forEach { message ->
            val textView = TextView(context).apply {
                text = message
                setTextColor(ContextCompat.getColor(context, R.color.text_grey_888888))
                textSize = 12f
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            
            mViewBinding.vfScrollTip.addView(textView)
        }
        
        // 启动轮播
        if (broadcastList.isNotEmpty()) {
            mViewBinding.vfScrollTip.startFlipping()
        }
    }

    override fun onVipListSuccess(list: VipListModel?) {
        // Picks the first entry with vipLevel 4. A null list, or no such entry, leaves mVipModel
        // null and the labels unchanged, so the pay button then has nothing to pass on.
        mVipModel = list?.list?.firstOrNull { it.vipLevel == 4 }

        mVipModel?.also {
            updateUI(it)
        }
    }

    /**
     * 更新UI显示
     */
    private fun updateUI(model: ListModel) {
        val price = model.price
        val oldPrice = model.oldPrice

        val priceStr = formatPrice(price)
        val oldPriceStr = formatPrice(oldPrice)

        mViewBinding.tvFavourablePrice.text = getString(R.string.payment_retention_favourable_price, priceStr)
        mViewBinding.tvOriginalPrice.text = getString(R.string.payment_retention_original_price, oldPriceStr)
        mViewBinding.btnPay.text = getString(R.string.payment_retention_btn_pay, priceStr)
    }

    /**
     * 格式化价格（分转元），去掉尾部多余的0和小数点
     */
    private fun formatPrice(price: Int): String {
        // Takes the price in fen and returns yuan. For example, 2000 gives 20.0, whose remainder
        // is 0, so the result is "20". 1990 gives 19.9, formatted by "0.##" as "19.9". 1999 gives
        // "19.99".
        val priceYuan = price / 100.0
        return if (priceYuan % 1.0 == 0.0) {
            priceYuan.toInt().toString()
        } else {
            java.text.DecimalFormat("0.##").format(priceYuan)
        }
    }

    /**
     * 设置原价删除线
     */
    private fun setupOriginalPriceStyle() {
        mViewBinding.tvOriginalPrice.paint.apply {
            // Replaces all paint flags, so the text is anti-aliased with a strike-through and
            // every other flag is cleared.
            flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * 设置协议链接
     */
    private fun setupAgreementLinks() {
        val tipTextView = mViewBinding.tvAgreementTip

        // 使用统一的拼接文案资源
        val serviceName = getString(R.string.agreement_service)
        val userName = getString(R.string.agreement_user)
        val privacyName = getString(R.string.agreement_privacy)
        val fullTip = getString(
            R.string.payment_agreement_full_tip,
            serviceName,
            userName,
            privacyName
        )

        val spannable = SpannableString(fullTip)

        fun addLink(
            target: String,
            action: () -> Unit
        ) {
            // Only the first occurrence of each name gets a link; a name absent from the localized
            // sentence gets none.
            val start = fullTip.indexOf(target)
            if (start == -1) return

            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        action()
                        // Runs after the navigation action so the tap is still reported to the
                        // analytics SDK.
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // 统一使用黑色文字
                        ds.color = ContextCompat.getColor(requireContext(), R.color.text_black_141414)
                        ds.isUnderlineText = false
                    }
                },
                start,
                start + target.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        addLink(serviceName) {
            RouterManager.toPaymentPolicyWeb()
        }
        addLink(userName) {
            RouterManager.toUserAgreementWeb()
        }
        addLink(privacyName) {
            RouterManager.toPrivacyPolicyWeb()
        }

        tipTextView.text = spannable
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the press background.
        tipTextView.movementMethod = LinkMovementMethod.getInstance()
        tipTextView.highlightColor = Color.TRANSPARENT
    }


    /**
     * 启动倒计时到下一个24点整
     * @return 是否成功启动
     */
    private fun startCountDown(): Boolean {
        // 使用Handler实现10ms间隔更新
        return mHandler.post(mUpdateRunnable)
    }
    
    /**
     * 更新倒计时显示
     * 精度为10ms
     */
    private fun updateCountDown() {
        // 获取当前时间
        val now = System.currentTimeMillis()
        
        // 计算到下一个24点的时间
        val calendar = Calendar.getInstance()
        val currentMillis = now
        
        // 设置为当天的24点整
        calendar.set(Calendar.HOUR_OF_DAY, 24)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        
        // 计算倒计时毫秒数
        var countDownMillis = calendar.timeInMillis - currentMillis
        
        // 确保不为负数
        countDownMillis = countDownMillis.coerceAtLeast(0L)
        
        // 计算小时、分钟、秒、毫秒
        val hours = countDownMillis / (1000 * 60 * 60)
        val minutes = (countDownMillis % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (countDownMillis % (1000 * 60)) / 1000
        // Worked example: at 23:59:58.345 the remainder is 1655 ms, giving hours 0, minutes 0,
        // seconds 1 and 65 hundredths.
        val milliseconds = (countDownMillis % 1000) / 10  // 精度到10ms，比如0.2456秒显示0.24
        
        // 更新UI：时:分:秒:毫秒
        mViewBinding.apply {
            // Fields get, in order, hours, minutes, seconds and hundredths; the example above
            // shows "00", "00", "01", "65".
            tvDay.text = format(hours)
            tvHour.text = format(minutes)
            tvMin.text = format(seconds)
            tvSec.text = format(milliseconds)
        }
    }
    
    /**
     * 格式化数字，补零到2位
     */
    private fun format(value: Long): String {
        // Pads to two digits; the hours never exceed 24.
        return String.format(Locale.getDefault(), "%02d", value)
    }

    override fun onClick(v: View) {
        when (v.id) {
            mViewBinding.ivClose.id -> {
                // 用户取消支付
                ReportHelper.trackEvent("pay_retention_window_close_click")
                onExitListener?.invoke()
                dismiss()
            }

            mViewBinding.btnPay.id -> {
                // 继续支付
                ReportHelper.trackEvent("pay_retention_window_pay_click")
                mVipModel?.also {
                    // With no level-4 entry loaded, the dialog still closes but the callback is
                    // skipped.
                    onContinuePayListener?.invoke(it)
                }
                dismiss()
            }
        }
    }
    override fun onDestroyView() {
        // 移除倒计时Runnable
        mHandler.removeCallbacks(mUpdateRunnable)

        // Stops the flipper's own timer before the view goes away.
        mViewBinding.vfScrollTip.stopFlipping()
        super.onDestroyView()
    }

    /**
     * 继续支付回调
     */
    var onContinuePayListener: ((ListModel) -> Unit)? = null

    /**
     * 退出支付回调
     */
    var onExitListener: (() -> Unit)? = null
}
