/*
 * Abstract activity base that adds nothing to BaseActivity and passes its presenter and binding
 * types through unchanged.
 */
package com.qualeria.aippt.base

import androidx.viewbinding.ViewBinding

abstract class ChinaBaseActivity<P : BasePresenter<*>, VB : ViewBinding> : BaseActivity<P, VB>(){

}
