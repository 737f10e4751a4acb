/*
 * Typed queries for RouterContract.get. The type parameter sets the result type, and the router
 * returns a value of that type or null.
 */
package com.qualeria.aippt.router

import androidx.fragment.app.Fragment
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.model.ImageSourceModel

/**
 * 查询类型密封类 - 使用泛型约束，同时支持类型安全和外部处理
 */
sealed class RouterQuery<T> {
    /**
     * The only query BaseRouter answers itself; the rest go to handleVersionSpecificQuery.
     */
    data object MemberVip : RouterQuery<Fragment>()
    data object SelectedLanguage : RouterQuery<String>()
    /**
     * Unlike the other queries, it carries the activity needed to answer it.
     */
    data class GoogleDrive(val activity: BaseActivity<*, *>) : RouterQuery<Any>()
    data object ABConfigWeb : RouterQuery<String>()
    data object IsTextMatchImagesShowEnabled : RouterQuery<Boolean>()
    data object JPushID : RouterQuery<String?>()
    data object ImageSourceList : RouterQuery<List<ImageSourceModel>>()
}
