package com.qualeria.aippt.modules.works.mvp.contract

import com.qualeria.aippt.model.ShareAgentHistoryPageModel
import com.qualeria.aippt.model.ShareInfoModel

/**
 * Extends WorksView because WorksSharePresenter hands its view to WorksPPTPresenter for exports.
 * Each screen overrides only the callbacks it needs.
 */
interface WorksShareView : WorksView {

    fun onShareHistoryDataLoaded(
        historyList: ShareAgentHistoryPageModel,
        rewardsTable: ShareInfoModel.PointsTotal
    ) {}

    fun onShareHistoryListSuccess(historyList: ShareAgentHistoryPageModel) {}
}
