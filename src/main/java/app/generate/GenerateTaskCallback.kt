/*
 * Routes the outcome of one asynchronous service call back into the generate screen, with the
 * constructor's type code telling which request it was and therefore how the untyped result is
 * read. The observer works only through the presenter's activity, client and config. Errors go
 * either to onGenerateResult or to onItemAction, sometimes after onRetry or after detaching the
 * view. Successes cast the result to the model that request yields and pass it on, and type 3
 * chains a second observed request.
 */
package app.generate

import app.aiapi.AiApiService
import app.callback.ServiceCallback
import app.databinding.GenerateBinding
import app.dispatch.ServiceLocator
import app.generate.flow.GenerateEventReporter
import app.livedata.ResultObserver
import app.view.setVisible
import com.qualeria.aippt.model.AppImageModel
import com.qualeria.aippt.model.SmartLayoutPptTaskModel
import com.qualeria.aippt.model.SmartLayoutTaskModel

class GenerateTaskCallback(
    private val presenter: GenerateTaskPresenter,
    private val type: Int
) : ResultObserver() {

    /**
     * Type 1 reports failure through onGenerateResult with false. Types 0, 2 and 3 and any other
     * value show the message through onItemAction with a null first argument. Type 0 and the
     * default case call onRetry first, and type 3 first detaches the activity from the client.
     */
    override fun onError(error: String) {
        presenter.apply {
            when (type) {
                1 -> {
                    activity.onGenerateResult(error, false)
                }
                0 -> {
                    activity.onRetry()
                    activity.onItemAction(null, error)
                }
                2 -> {
                    activity.onItemAction(null, error)
                }
                3 -> {
                    client.detachView(activity)
                    activity.onItemAction(null, error)
                }
                else -> {
                    activity.onRetry()
                    activity.onItemAction(null, error)
                }
            }
        }
    }

    /**
     * Each branch casts result to the one type its request produces. A non-null value of another
     * class makes the cast throw ClassCastException, while null takes that branch's error path.
     */
    override fun onSuccess(result: Any?) {
        presenter.apply {
            when (type) {
                3 -> {
                    val ticket = result as String?
                    if (ticket != null) {
                        // A non-null ticket starts a follow-up chat-content check observed with
                        // the activity as owner. It passes the presenter (this inside apply), code
                        // 14 and the ticket on to ServiceCallback.
                        val result =
                            (ServiceLocator.get(AiApiService::class.java) as AiApiService).checkChatContent(
                                ticket
                            )
                        result.observe(activity, ServiceCallback(this, 14, ticket))
                    } else {
                        client.detachView(activity)
                        activity.onItemAction(null, "Service error")
                    }
                }
                0 -> {
                    val model = result as SmartLayoutTaskModel?
                    activity.onRetry()
                    if (model != null) {
                        // config is replaced with a copy carrying the new task model before the
                        // stream starts, so startSmartLayoutStream and later readers of config see
                        // the same task.
                        config = config.copy(smartLayoutTask = model)
                        presenter.startSmartLayoutStream(
                            config,
                            false,
                            true
                        )
                    } else {
                        activity.onItemAction(null, "Service error")
                    }
                }
                1 -> {
                    val map = result as Map<String, *>?
                    if (map != null && map.isNotEmpty() && map.containsKey("content")) {
                        val content = map["content"] as String?
                        if (content != null) {
                            activity.dispatchThinkData(content)
                        }
                    } else {
                        onError("Service error")
                    }
                }
                2 -> {
                    val list = result as List<AppImageModel>?
                    if (list != null && list.isNotEmpty()) {
                        // Exactly one model must be flagged default. With three models of which
                        // one is default, that one is selected, but zero or two defaults both
                        // count as a service error, so first below always finds a match.
                        var defaultCount = 0
                        for (i in list) {
                            if (i.default) {
                                ++defaultCount
                            }
                        }
                        if (defaultCount == 1) {
                            activity.appImageModels = list
                            val defaultImageModel =
                                list.first { it.default }
                            // The single default becomes the task's image model and the source is
                            // set to 1 before the card view is shown and the label is updated.
                            activity.taskConfig.smartImageSource = 1
                            activity.taskConfig.smartImageModel = defaultImageModel.imageModel
                            (activity.binding as GenerateBinding).cardView.setVisible()
                            activity.updateSelectedImageLabel()
                        } else {
                            activity.onItemAction(null, "Service error")
                        }
                    } else {
                        activity.onItemAction(null, "Service error")
                    }
                }
                else -> {
                    val newTaskCreated = result as SmartLayoutPptTaskModel?
                    activity.onRetry()
                    if (newTaskCreated != null) {
                        // Any other type treats the result as a created task and posts a
                        // GenerateEventReporter for its task id to the UI handler instead of
                        // running it inline.
                        activity.uiHandler.post(
                            GenerateEventReporter(
                                activity,
                                newTaskCreated.taskId
                            )
                        )
                    } else {
                        activity.onItemAction(null, "Service error")
                    }
                }
            }
        }
    }
}
