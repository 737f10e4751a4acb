/*
 * Marker contract adding no callbacks beyond those inherited from BaseView.
 */
package com.qualeria.aippt.modules.account.mvp.contract

import com.qualeria.aippt.base.BaseView

interface AccountBindView : BaseView {
}
