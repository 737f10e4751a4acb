/*
 * Runs the membership purchase screen: it shows the user's account state, a product list for the
 * selected tier, a payment button and agreement links. Screen work is split across four manager
 * objects created in initData, and the fragment only coordinates them. The shared selectedSkuType
 * drives the tab highlight, the rights panel, the button style, the product filter and the
 * feature-page link. Presenter callbacks bring the data back: products go through the data manager
 * into the adapter, a created order goes to the payment manager, and a purchase result refreshes
 * the user and closes any host dialog.
 */
package com.qualeria.aippt.modules.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.qualeria.aippt.base.BaseFragment
import com.qualeria.aippt.constant.Url
import com.qualeria.aippt.databinding.FragmentMemberBinding
import com.qualeria.aippt.dialog.MemberDialog
import com.qualeria.aippt.dip2px
import com.qualeria.aippt.enums.SkuType
import com.qualeria.aippt.anew.listener.ISJOnClickListener
import com.qualeria.aippt.manager.AccountManager
import com.qualeria.aippt.manager.RouterManager
import com.qualeria.aippt.model.ProductsModel
import com.qualeria.aippt.model.events.LoginEvent
import com.qualeria.aippt.modules.member.adapter.ProductsAdapter
import com.qualeria.aippt.modules.member.managers.MemberDataManager
import com.qualeria.aippt.modules.member.managers.MemberPaymentManager
import com.qualeria.aippt.modules.member.managers.MemberUIManager
import com.qualeria.aippt.modules.member.managers.MemberUserStateManager
import com.qualeria.aippt.modules.member.mvp.contract.MemberView
import com.qualeria.aippt.modules.member.mvp.presenter.MemberPresenter
import com.qualeria.aippt.report.ReportHelper
import com.qualeria.aippt.toLogin
import com.qualeria.aippt.trackEvent
import com.qualeria.aippt.view.SpacesItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

class MemberFragment : BaseFragment<MemberPresenter, FragmentMemberBinding>(), View.OnClickListener, MemberView {

    companion object {
        /**
         * Stores the arguments under the same keys parseArguments reads back. A skuType of 0 means
         * no preset, so the default tab is kept.
         */
        fun newInstance(
            vipOrderType: Int,
            sourceLocation: String? = null,
            @SkuType skuType: Int = 0
        ): MemberFragment {
            val vipFragment = MemberFragment()
            val bundle = Bundle()
            bundle.putInt("vipOrderType", vipOrderType)
            bundle.putString("sourceLocation", sourceLocation)
            bundle.putInt("skuType", skuType)
            vipFragment.arguments = bundle
            return vipFragment
        }
    }

    override fun getPageName(): String {
        return "member_vip"
    }

    private var vipOrderType = 0
    private var sourceLocation = ""
    private var skuType = 0
    
    // 管理类
    private lateinit var uiManager: MemberUIManager
    /**
     * These lateinit managers are assigned only in initManagers. Reading any of them before
     * initData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentManager: MemberPaymentManager
    private lateinit var userStateManager: MemberUserStateManager
    private lateinit var dataManager: MemberDataManager

    /**
     * 2 is the PLUS tab and 1 is the PRO tab, matching the onClick mapping. It can be overwritten
     * by the arguments, by tab clicks and by the user's VIP status.
     */
    var selectedSkuType: Int = 2 // 默认选择PLUS
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val productsAdapter by lazy { ProductsAdapter(requireContext()) }

    override fun getMPresenter(): MemberPresenter {
        return MemberPresenter(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentMemberBinding {
        return FragmentMemberBinding.inflate(layoutInflater)
    }

    /**
     * The order is needed: the managers read the binding, setupUI uses the managers and the parsed
     * selectedSkuType, and the exposure report sends the final tier.
     */
    override fun initData() {
        parseArguments()
        initManagers()
        setupUI()
        loadInitialData()
        reportPageExposure()
    }

    override fun initListener() {
        mViewBinding.apply {
            ivAvatar.setOnClickListener(ISJOnClickListener(this@MemberFragment))
            tvNickname.setOnClickListener(ISJOnClickListener(this@MemberFragment))
            tvDesc.setOnClickListener(ISJOnClickListener(this@MemberFragment))
            tabPlus.setOnClickListener(ISJOnClickListener(this@MemberFragment))
            tabPro.setOnClickListener(ISJOnClickListener(this@MemberFragment))
        }
        
        // If the payment manager returns no view, no listener is attached and payment clicks
        // cannot reach onClick.
        paymentManager.getPaymentView()?.setOnClickListener(ISJOnClickListener(this))
        
        setupAgreementLinks()
        
        // 设置产品选择监听
        productsAdapter.onSelListener = { productModel ->
            paymentManager.updatePaymentInfo(productModel)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        paymentManager.cleanup()
    }

    /**
     * Matches the clicked view by equality against the bound views. The payment view is checked
     * last and may be null.
     */
    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.ivAvatar, mViewBinding.tvNickname, mViewBinding.tvDesc -> handleUserInfoClick()
            mViewBinding.tabPlus -> switchToSkuType(2)
            mViewBinding.tabPro -> switchToSkuType(1)
            paymentManager.getPaymentView() -> handlePaymentClick()
        }
        // Analytics tracking runs for every click, whether or not a branch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 解析传递过来的参数
    private fun parseArguments() {
        // For example, skuType 1 preselects PRO, while 0 leaves the default of 2 (PLUS). A missing
        // bundle leaves every field unchanged.
        arguments?.let {
            vipOrderType = it.getInt("vipOrderType", 0)
            sourceLocation = it.getString("sourceLocation", "")
            skuType = it.getInt("skuType", 0)
            if (skuType != 0) {
                selectedSkuType = skuType
            }
        }
    }
    
    // 初始化管理类
    private fun initManagers() {
        // Layout variants depend on whether this fragment is hosted inside a MemberDialog.
        val isInDialog = parentFragment is MemberDialog
        uiManager = MemberUIManager(mViewBinding, isInDialog)
        paymentManager = MemberPaymentManager(layoutInflater, mViewBinding, isInDialog)
        userStateManager = MemberUserStateManager(mViewBinding)
        dataManager = MemberDataManager()
    }
    
    // 设置UI
    private fun setupUI() {
        setupProductList()
        paymentManager.setupPaymentButton()
        uiManager.initializeUI()
        updateUIForCurrentUser()
    }
    
    // 设置产品列表
    private fun setupProductList() {
        // A 16dp gap is applied only to the top of each item.
        val spaceValue = 16.dip2px(requireContext())
        val itemDecoration = SpacesItemDecoration(spaceValue)
        itemDecoration.setSpace(0, spaceValue, 0, 0)
        mViewBinding.productList.addItemDecoration(itemDecoration)
        mViewBinding.productList.layoutManager = LinearLayoutManager(activity)
        mViewBinding.productList.adapter = productsAdapter
    }
    
    // 加载初始数据
    private fun loadInitialData() {
        getMPresenter().getProductList()
    }

    // 处理用户信息点击
    private fun handleUserInfoClick() {
        // Logged-in users get no action here.
        if (!AccountManager.INSTANCE.isLogin()) {
            activity?.let { it.toLogin() }
        }
    }

    // 切换skuType
    private fun switchToSkuType(@SkuType skuType: Int) {
        selectedSkuType = skuType
        updateUIForSkuType()
        // Each tab switch sends a new exposure report for the new tier.
        ReportHelper.orderPayExposeApp(selectedSkuType, sourceLocation)
    }

    // 根据当前skuType更新UI
    private fun updateUIForSkuType() {
        uiManager.updateTabSelection(selectedSkuType)
        uiManager.updateMemberRights(selectedSkuType)
        paymentManager.updatePaymentButtonStyle(selectedSkuType)

        // The product list stays null until onGetAllProductSuccess has run. Before that, switching
        // tabs restyles the page but leaves the adapter untouched.
        dataManager.googleProductList?.let { products ->
            productsAdapter.setProducts(products, selectedSkuType)
        }
    }
    
    // 更新用户状态相关UI
    private fun updateUIForCurrentUser() {
        userStateManager.updateUserInfo()
        // The tier is settled before the UI update so that tabs, rights and products all match it.
        setInitialSkuTypeBasedOnUserStatus()
        updateUIForSkuType()
        applySpecialVipUIOverrides()
    }
    
    // 根据用户状态设置初始skuType
    private fun setInitialSkuTypeBasedOnUserStatus() {
        // If any flag is true, the PRO tab (1) is chosen. For example, a PLUS lifetime member
        // opened with skuType 2 still lands on PRO.
        val (isProVip, isProLifetimeVip, isPlusLifetimeVip) = userStateManager.checkCurrentVipStatus()
        // 只要满足任一VIP状态，默认选择PRO标签页
        if ((isProVip || isProLifetimeVip || isPlusLifetimeVip) && selectedSkuType != 1) {
            selectedSkuType = 1
        }
    }
    
    // 应用特定的VIP UI覆盖逻辑
    private fun applySpecialVipUIOverrides() {
        userStateManager.getCurrentUserInfo()?.let {
            if (it.isVip) { // 仅当用户是会员时才应用特殊逻辑
                // PRO lifetime takes precedence, so the PLUS lifetime UI applies only when the
                // user is not PRO lifetime.
                val (_, isProLifetime, isPlusLifetime) = userStateManager.checkCurrentVipStatus()
                if (isProLifetime) {
                    handleProLifetimeVip()
                } else if (isPlusLifetime) {
                    uiManager.handlePlusLifetimeVipUI()
                }
            }
        }
    }

    // 处理支付按钮点击
    private fun handlePaymentClick() {
        if (!AccountManager.INSTANCE.isLogin()){
            activity?.let { it.toLogin() }
            return
        }
        // With no product selected, the click does nothing. A created order comes back through
        // onOrderCreateSuccess.
        productsAdapter.getSelectedModel()?.let {
            getMPresenter().orderCreate(it.productId, it.vipLevel, it.priceAmountMicros, vipOrderType, it.skuId)
            paymentManager.getPaymentView()?.trackEvent("Vip_PayNowClick", mutableMapOf("order_sku" to it.productId))
        }
    }

    private fun setupAgreementLinks() {
        mViewBinding.run {
            tvTerms.setOnClickListener { v: View? ->
                RouterManager.toUserAgreementWeb()
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            tvPaymentPolicy.setOnClickListener { v: View? ->
                RouterManager.toPaymentPolicyWeb()
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            tvPrivacyPolicy.setOnClickListener { v: View? ->
                RouterManager.toPrivacyPolicyWeb()
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            tvMore.setOnClickListener { v: View? ->
                var url = "/web-view/com/vip-features/index.html?sku_type=%d&is_vip=%d"
                url = String.format(url, selectedSkuType, AccountManager.INSTANCE.getUserInfo()?.`is_vip` ?: 0)
                RouterManager.toWeb(Url.getH5Url(url))
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }
    
    // 页面展示上报
    private fun reportPageExposure() {
        ReportHelper.orderPayExposeApp(selectedSkuType, sourceLocation)
    }

    override fun onGetAllProductSuccess(productsModel: ProductsModel) {
        // The success callback fills the adapter on mMainScope with the current tier filter. Both
        // the success and error paths hide the loading indicator.
        dataManager.handleProductsResponse(productsModel, { products ->
            mMainScope.launch {
                productsAdapter.setProducts(products, selectedSkuType)
            }
            hideLoading()
        }, { error ->
            showToast(error)
            hideLoading()
        })
    }

    override fun onOrderCreateSuccess(productId: String, outTradeNo: String) {
        // Hands over the presenter so the payment manager can continue the purchase flow.
        paymentManager.handleOrderCreateSuccess(productId, outTradeNo, getMPresenter())
    }

    override fun onRealPurchasesResult(status: Int, tradeNo: String, purchase: Purchase) {
        // The refresh is asynchronous, so the UI update runs only in the callback, after the user
        // info changes.
        AccountManager.INSTANCE.refreshUserInfo(Runnable {
            updateUIForCurrentUser()
        })
        
        // Only the first product id of the purchase is reported. A null orderId is sent as
        // "undefined".
        val productId = purchase.products.first()
        val orderId = purchase.orderId ?: "undefined"
        
        paymentManager.reportPaymentResult(
            status,
            tradeNo,
            orderId,
            productId,
            sourceLocation
        ) {
            // The price info is passed as a lambda, so the data manager is queried only when the
            // payment manager calls it.
            dataManager.getProductPriceInfo(productId)
        }
        
        // 支付完成后关闭弹框
        val dialog = parentFragment as? MemberDialog
        dialog?.dismiss()
    }

    override fun onLoginEvent(event: LoginEvent) {
        super.onLoginEvent(event)
        // A login change re-renders the user info and may switch the tier to PRO.
        updateUIForCurrentUser()
    }
    
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again refreshes the user first when logged in, so the exposure report
        // goes out with the updated tier. Logged-out users are reported immediately.
        if (!hidden) {
            if (AccountManager.INSTANCE.isLogin()) {
                AccountManager.INSTANCE.refreshUserInfo(Runnable {
                    updateUIForCurrentUser()
                    reportPageExposure()
                })
            } else {
                reportPageExposure()
            }
        }
    }
    
    /**
     * PRO lifetime members have nothing left to buy, so the product list is emptied and the
     * payment button is hidden.
     */
    private fun handleProLifetimeVip() {
        productsAdapter.clearAll()
        uiManager.handleProLifetimeVipUI()
        paymentManager.hidePaymentButtonForProLifetimeVip()
    }
}
