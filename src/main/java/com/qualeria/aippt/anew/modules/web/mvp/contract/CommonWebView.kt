/*
 * Marker view contract for the common web screen, adding nothing to BaseView.
 */
package com.qualeria.aippt.anew.modules.web.mvp.contract

import com.qualeria.aippt.anew.base.BaseView

interface CommonWebView : BaseView
