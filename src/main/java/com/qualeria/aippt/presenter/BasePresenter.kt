/*
 * Holds a non-null view until destroyUI clears it; check isViewAttached before using view, which
 * throws after that.
 */
package com.qualeria.aippt.presenter

import androidx.lifecycle.LifecycleObserver

import java.util.Objects

abstract class BasePresenter<V> constructor(view: V) : LifecycleObserver {
    var mView: V? = Objects.requireNonNull(view, "View cannot be null!")
    val view: V get() = mView!!

    fun destroyUI() {
        mView = null
    }

    fun isViewAttached() = mView != null
}
