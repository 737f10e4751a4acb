/*
 * Loads the create screen's keyword list in two chained requests: popular words first, then
 * recommended words for the same page number and size. Loading starts before the popular request.
 * It stops when the popular request fails or when the recommended request settles either way. Only
 * a popular failure reaches the view's failure callback, since a failed recommended request still
 * delivers the popular words. Popular entries are flagged hot and placed before recommended ones.
 */
package com.qualeria.aippt.anew.modules.create.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import com.qualeria.aippt.anew.model.WordModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.anew.modules.create.mvp.CreateServer
import com.qualeria.aippt.anew.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.net.livedata.LiveDataCallback

class CreatePresenter(val view: CreateView) : CreateTaskPresenter<CreateView>(view) {

    // ===================================================== wordSection start =====================================================

    // 请求word列表数据
    fun requestWordList() {
        requestWordPopular()
    }

    // 查询热门word列表
    private fun requestWordPopular(pageNumber: Int = 1, pageSize: Int = 24) {
        view.startLoading()
        request(CreateServer::class.java)
            .queryPopularWord(pageNumber, pageSize)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<WordModel>>() {
                override fun onSuccess(result: PageModel<WordModel>) {
                    // Loading is left running here, and the popular page is carried into the
                    // second request so both can be merged.
                    requestWordRecommend(pageNumber, pageSize, result)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    view.onFailure(error)
                }
            })
    }

    // 查询推荐word列表
    private fun requestWordRecommend(pageNumber: Int = 1, pageSize: Int = 24, popularModel: PageModel<WordModel>) {
        request(CreateServer::class.java)
            .queryRecommendWord(pageNumber, pageSize)
            .enqueue(view as LifecycleOwner, object : LiveDataCallback<PageModel<WordModel>>() {
                override fun onSuccess(result: PageModel<WordModel>) {
                    view.stopLoading()
                    val resultList = mergeWordData(popularModel, result)
                    view.onWordListSuccess(resultList)
                }

                override fun onFailure(error: String) {
                    view.stopLoading()
                    // Passing null merges the popular words alone; for example, 24 popular words
                    // and a failed recommend request give 24 hot words.
                    val resultList = mergeWordData(popularModel, null)
                    view.onWordListSuccess(resultList)
                }
            })
    }


    // 合并请求
    private fun mergeWordData(popular: PageModel<WordModel>?, recommend: PageModel<WordModel>?): MutableList<WordModel> {
        val resultList = mutableListOf<WordModel>()
        popular?.list?.let {
            // This sets isHot on the popular page's own word objects before they are added to the
            // result.
            it.forEach { word -> word.isHot = true }
            resultList.addAll(it)
        }
        recommend?.list?.let {
            resultList.addAll(it)
        }
        return resultList
    }

    // ===================================================== wordSection ends =====================================================
}
