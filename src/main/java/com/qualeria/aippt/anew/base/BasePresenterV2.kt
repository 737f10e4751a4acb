/*
 * Holds the view that a presenter reports results to and gives subclasses network service objects
 * from NetTask. Once detachView runs, baseView is null, so later callbacks must check it.
 */
package com.qualeria.aippt.anew.base

import com.qualeria.aippt.anew.net.NetTask
import com.qualeria.basemodule.log.Log

@Suppress("PropertyName", "UNCHECKED_CAST")
open class BasePresenterV2<V : BaseView>(baseView: V) {
    companion object {
        /** 服务接口异常提示 */
        const val SERVER_DATA_ERROR: String = "服务接口异常"
    }

    /**
     * 子类可用Log工具
     */
    var log: Log = Log(javaClass.simpleName)
        protected set

    /**
     * 传递给子类的View类，及用于回调接口数据的对象
     */
    var baseView: V? = baseView

    /**
     * 子类创建网络请求服务对象
     */
    fun <T> request(service: Class<T>): T {
        return NetTask.request(service)
    }

    fun detachView() {
        // Called from BaseFragmentV2.onDestroyView.
        baseView = null
    }
}
