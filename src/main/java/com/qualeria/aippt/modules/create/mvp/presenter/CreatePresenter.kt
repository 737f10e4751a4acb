/*
 * Loads the data behind the create screen and hands each result to a CreateView: hot and
 * recommended words, a benefit message, generation subtypes and a recommended-activity list. It
 * can also mark a message as read. Each method enqueues one server call tied to the view as
 * LifecycleOwner and maps success and failure onto view callbacks. requestWordList runs its two
 * word requests together and shares a countdown between them to end the loading state.
 * requestActivitiesList chains a second request when the first one fails.
 */
package com.qualeria.aippt.modules.create.mvp.presenter

import androidx.lifecycle.LifecycleOwner

import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.MessageModel
import com.qualeria.aippt.model.RecommendActivityModel
import com.qualeria.aippt.model.RecommendItemModel
import com.qualeria.aippt.model.SubTypeModel
import com.qualeria.aippt.model.WordModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.model.base.PageModel
import com.qualeria.aippt.modules.create.mvp.CreateServer
import com.qualeria.aippt.modules.create.mvp.contract.CreateView
import com.qualeria.aippt.modules.works.mvp.WorksServer
import com.qualeria.aippt.net.livedata.LiveDataCallback

class CreatePresenter(val view: CreateView) :
    CreateTaskPresenter<CreateView>(view) {

    //加载热词和推荐灵感列表
    fun requestWordList() {
        // Loading starts once here, and the counter below stops it only after both word requests
        // have answered, whether they succeeded or failed.
        view.startLoading()
        var requestCount = 2
        // Both requests share this closure and its captured counter. For example, if popular words
        // finish first, the counter goes from 2 to 1 and nothing stops; when recommendations
        // finish, it goes from 1 to 0 and stopLoading runs once.
        val function: () -> Unit = {
            requestCount--
            if (requestCount == 0) {
                view.stopLoading()
            }
        }
        requestWordPopular(onRequestComplete = function)
        requestWordRecommend(onRequestComplete = function)
    }

    private fun requestWordPopular(
        pageNumber: Int = 1,
        pageSize: Int = 24,
        onRequestComplete: () -> Unit
    ) {
        //请求热词
        request(CreateServer::class.java).queryPopularWord(pageNumber, pageSize)
            .enqueue(view as LifecycleOwner,
                object :
                    LiveDataCallback<PageModel<WordModel>>() {
                    // A null page or list skips the view update but still counts down, so an empty
                    // reply does not keep loading open.
                    override fun onSuccess(result: PageModel<WordModel>?) {
                        result?.let {
                            it.list?.let { list ->
                                for (model in list) {
                                    // Flags each popular word so the view can tell it apart from
                                    // recommended words, which share WordModel and are passed on
                                    // unflagged.
                                    model.isHot = true
                                }
                                view.onHotWordListSuccess(list)
                            }
                        }
                        onRequestComplete()
                    }

                    override fun onFailure(error: String) {
                        // Errors are shown and still count down, so stopLoading runs even if both
                        // requests fail.
                        view.onFailure(error)
                        onRequestComplete()
                    }
                })
    }

    private fun requestWordRecommend(
        pageNumber: Int = 1,
        pageSize: Int = 24,
        onRequestComplete: () -> Unit
    ) {
        // 请求推荐灵感
        request(CreateServer::class.java)
            .queryRecommendWord(pageNumber, pageSize)
            .enqueue(view as LifecycleOwner, object :
                LiveDataCallback<PageModel<WordModel>>() {
                override fun onSuccess(result: PageModel<WordModel>?) {
                    result?.let {
                        it.list?.let { list ->
                            view.onRecommendWordListSuccess(list)
                        }
                    }
                    onRequestComplete()
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                    onRequestComplete()
                }
            })
    }

    fun queryBenefit() {
        request(CreateServer::class.java)
            .queryBenefit()
            .enqueue(view as LifecycleOwner, object :
                LiveDataCallback<BaseModel<MessageModel>>() {
                // Only non-null data reaches onBenefitSuccess; a null body or null data gives the
                // view no callback.
                override fun onSuccess(result: BaseModel<MessageModel>?) {
                    result?.let {
                        it.data?.let { data ->
                            view.onBenefitSuccess(data)
                        }
                    }
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * 标记单条消息为已读
     */
    fun markSingleRead(msgId: Int) {
        request(CreateServer::class.java)
            .markSingleRead(msgId)
            .enqueue(view as LifecycleOwner, object :
                LiveDataCallback<BaseModel<Any>>() {
                override fun onSuccess(result: BaseModel<Any>?) {
                    // A reply with no body counts as an error, while any non-null reply is
                    // accepted silently.
                    if (result == null) view.onFailure("Service error")
                }

                override fun onFailure(error: String) {
                    view.onFailure(error)
                }
            })
    }

    /**
     * subType is not sent to the server; it is handed back in both callbacks so the view can match
     * the answer to the subtype it asked about.
     */
    fun requestGenerationType(subType: SubTypeModel) {
        request(WorksServer::class.java)
            .appSubType()
            .enqueue(view as LifecycleOwner,
                object :
                    LiveDataCallback<ArrayList<AppSubTypeWorkModel>>() {
                    override fun onSuccess(result: ArrayList<AppSubTypeWorkModel>?) {
                        // A null list is treated like a network failure.
                        result?.let {
                            view.onGenerationSuccess(subType, it)
                        } ?: kotlin.run {
                            view.onGenerationFailure(subType)
                        }
                    }

                    override fun onFailure(error: String) {
                        view.onGenerationFailure(subType)
                    }
                })
    }

    fun requestActivitiesList() {
        request(CreateServer::class.java)
            .requestActivityList()
            .enqueue(view as LifecycleOwner, object :
                LiveDataCallback<RecommendActivityModel?>() {
                // A successful reply is passed on even when it is null; only a failed request
                // triggers the default list below.
                override fun onSuccess(result: RecommendActivityModel?) {
                    view.onGetActivityDetail(result)
                }

                override fun onFailure(error: String) {
                    // As a fallback, the default items are wrapped in a RecommendActivityModel
                    // built from the list alone, so the view handles both replies through the same
                    // callback. Null is sent when this request also fails or returns nothing.
                    request(CreateServer::class.java).requestDefaultList()
                        .enqueue(view as LifecycleOwner,
                            object : LiveDataCallback<ArrayList<RecommendItemModel>>() {
                                override fun onSuccess(result: ArrayList<RecommendItemModel>?) {
                                    result?.let {
                                        view.onGetActivityDetail(
                                            RecommendActivityModel(
                                                list = it
                                            )
                                        )
                                    } ?: run {
                                        view.onGetActivityDetail(null)
                                    }
                                }

                                override fun onFailure(error: String) {
                                    view.onGetActivityDetail(null)
                                }
                            })
                }
            })
    }

}
