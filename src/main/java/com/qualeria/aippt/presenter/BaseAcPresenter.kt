/*
 * Base presenter holding an optional listener that subclasses report results through.
 */
package com.qualeria.aippt.presenter

import com.qualeria.aippt.api.ViewUpdateListener

open class BaseAcPresenter constructor(var callback: ViewUpdateListener? = null) {

}
