/*
 * Describes the requests a caller can hand to a router as one closed set of value types. Cases
 * that need no input are data objects, so each is a single shared instance. Cases that need input
 * are data classes, and their fields carry what the handler needs: IDs, prices, paths, Android
 * objects such as Context, View, FragmentManager and Intent, and callbacks. Callers build a case
 * and pass it on. A handler can branch on the concrete type to pick the behaviour.
 */
package com.qualeria.aippt.router

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.qualeria.aippt.manager.PaymentSceneConfig
import com.qualeria.aippt.model.GenerateImageModel
import com.qualeria.aippt.model.ImageSourceModel
import com.qualeria.aippt.modules.web.WebFragment
import java.util.HashMap

/**
 * Because the class is sealed and every case is nested here, a `when` over RouterAction with no
 * else branch must name each case. Adding a case therefore forces every such `when` to be updated.
 * Data-class equality compares fields, and lambdas compare by reference. So two LoginByGuest or
 * ShowImageSourceDialog values with separately created callbacks are never equal, even when their
 * other fields match.
 */
sealed class RouterAction {
    /**
     * 加载数据
     */
    data object PreloadData : RouterAction()

    /**
     * 深度链接跳转
     */
    data object DeepLinkJump : RouterAction()

    /**
     * 打开应用内评价
     */
    data object OpenInAppReview : RouterAction()

    /**
     * 账号登录
     * @param userId 用户ID
     */
    data class AccountLogin(
        val userId: String,
    ) : RouterAction()

    /**
     * 游客登录
     * @param onResult 回调函数，参数为是否登录成功
     */
    data class LoginByGuest(
        val onResult: ((Boolean) -> Unit)? = null,
    ) : RouterAction()

    /**
     * Carries no parameters, so the single data-object instance is enough and can be matched with
     * `is` or `==`.
     */
    data object BindPhone : RouterAction()

    /**
     * 账号注销
     */
    data object AccountLogout : RouterAction()

    /**
     * 开始生成PPT
     */
    data class StartPPTSynthesis(
        val designId: Int
    ) : RouterAction()

    /**
     * 模板选择
     * @param taskId 任务ID
     */
    data class TemplateSelect(
        val taskId: Int,
        val generatorType: String,
        val paymentSceneConfig: PaymentSceneConfig?,
    ) : RouterAction()

    /**
     * 弹出购买Premium套餐弹窗
     */
    data object OpenPremiumPlan : RouterAction()

    /**
     * 下载完成的回调
     */
    data class DownloadComplete(
        val fragmentManager: FragmentManager,
        val path: String,
    ) : RouterAction()

    /**
     * 会员购买弹窗
     */
    data class MemberVipDialog(
        val vipOrderType: Int,
        val sourceLocation: String?,
        val skuType: Int,
        val eventSource: String
    ) : RouterAction()

    /**
     * 支付宝支付
     * @param webFragment 发起支付的页面
     * @param payInfo 支付信息
     */
    data class Alipay(
        val webFragment: WebFragment,
        val payInfo: String,
    ) : RouterAction()

    /**
     * UM分享页面回调的数据
     */
    data class UMShare(
        val context: Context,
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    ) : RouterAction()

    /**
     * 设置mine页面的Badge
     */
    data class SetupMineBadge(
        val badgeView: View,
    ) : RouterAction()

    /**
     * 图片源选择对话框
     * @param imageSources 图片源模型列表
     * @param selectedImageSource 当前选中的图片源
     * @param onConfirm 确定按钮回调，返回选中的图片源
     */
    data class ShowImageSourceDialog(
        val fragmentManager: FragmentManager,
        val models: List<GenerateImageModel>?,
        val imageSources: List<ImageSourceModel>,
        val selectedImageSource: ImageSourceModel?,
        val onConfirm: (ImageSourceModel) -> Unit,
    ) : RouterAction()

    /**
     * JPush请求通知权限
     */
    data object JPushRequestPermission : RouterAction()

    /**
     * AppsFlyer 事件上报
     * @param eventType 事件类型
     * @param params 事件参数（可选）
     */
    data class AFLogEvent(
        val eventType: String,
        val params: HashMap<String, Any?>? = null,
    ) : RouterAction()

    /**
     * FB 付费事件
     * @param usdPrice USD 价格
     * @param currency 货币代码
     */
    data class FBPurchaseEvent(
        val usdPrice: Float,
        val currency: String,
    ) : RouterAction()

    /**
     * 打开新手引导
     */
    data object OpenGuide : RouterAction()
}
