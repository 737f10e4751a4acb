package com.qualeria.aippt.modules.works

import androidx.fragment.app.Fragment
import com.qualeria.aippt.base.BaseView
import com.qualeria.aippt.model.WorksModel
import com.qualeria.aippt.modules.works.mvp.contract.WorksShareView
import com.qualeria.aippt.modules.works.mvp.presenter.WorksSharePresenter

/**
 * Opens a work's share dialog from a page of the works list (MineFragment, WorksFragment): the
 * share info is fetched by WorksSharePresenter, which then shows WorksShareDialog on the fragment's
 * child fragment manager. Loading and failures go to the fragment, a BaseView.
 */
interface IWorksShare {

    fun toShare(fragment: Fragment, works: WorksModel) {
        val view = fragment as BaseView
        WorksSharePresenter(object : WorksShareView, BaseView by view {})
            .showShareDialog(works, fragment.childFragmentManager)
    }
}
