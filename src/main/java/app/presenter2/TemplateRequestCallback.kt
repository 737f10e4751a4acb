/*
 * Handles the results of three template requests for one picker screen, chosen by mode: 0 receives
 * a template detail, 1 receives a work-model list, and any other value receives recommendations.
 * After mode 0 shows the detail, it starts the recommendation request and observes it with a new
 * mode-2 callback, so the detail always arrives before the recommendations. Each mode reads and
 * writes state on pickerView cast to ConfigRepository, such as selectedModel and models, and mode
 * 1 depends on selectedModel being set. A null result in any mode goes to onError, which reports
 * through onItemAction.
 */
package app.presenter2

import android.os.Bundle
import app.api.TemplateService
import app.attach.BaseFragment
import app.controller.UiActionSupplier
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding
import app.dispatch.ServiceLocator
import app.livedata.ResultObserver
import app.ui.dialog.WxMiniProgramFragment
import app.view.setGone
import app.view.setVisible
import com.qualeria.aippt.model.AppSubTypeWorkModel
import com.qualeria.aippt.model.TemplateModel
import app.ppt.actions.ConfigRepository

internal class TemplateRequestCallback(
    private val proxy: SuitPresenter,
    private val mode: Int
) : ResultObserver() {
    override fun onSuccess2(data: Any?) {
        when (mode) {
            0 -> {
                var model = data as TemplateModel?
                (proxy.pickerView as BaseFragment<*, *>).onRetry()
                if (model != null) {
                    val fragment = proxy.pickerView as ConfigRepository
                    (fragment.binding as FragmentTemplateDetailBinding).layNoNet.root.setGone()
                    (fragment.binding as FragmentTemplateDetailBinding).recyclerview.setVisible()
                    // The screen's own cover, title and content replace the fetched ones only when
                    // a title is set; with an empty title the fetched model is kept as it is.
                    if (fragment.title.isNotEmpty()) {
                        model = model.copy(
                            coverImg = fragment.cover,
                            title = fragment.title,
                            detailContent = fragment.content
                        )
                    }
                    fragment.templateDetailController.submitDetail(model)
                    // Stored so that a later mode-1 result can pass it to the dialog.
                    fragment.selectedModel = model
                    val presenter = fragment.basePresenter
                    val suitId = fragment.suitId
                    // 值为 0 的筛选条件不参与请求
                    val purposeId = fragment.purposeId?.takeIf { it != 0 }
                    val colourId = fragment.colourId?.takeIf { it != 0 }
                    val styleId = fragment.styleId?.takeIf { it != 0 }
                    // Example: suitId 5, purposeId 3, colourId 0 and styleId null give suit_ids=5,
                    // suit_id=5 and purpose_id=3, and nothing else.
                    val params = HashMap<String, Any>()
                    params["suit_ids"] = suitId
                    params["suit_id"] = suitId
                    if (purposeId != null) {
                        params["purpose_id"] = purposeId
                    }
                    if (colourId != null) {
                        params["colour_id"] = colourId
                    }
                    if (styleId != null) {
                        params["style_id"] = styleId
                    }
                    val request = ServiceLocator.create(TemplateService::class.java).getRecommendTemplates(params)
                    // The follow-up callback is bound to the fragment's basePresenter rather than
                    // to proxy, so its results are delivered to that presenter's pickerView.
                    val callback = TemplateRequestCallback(presenter, 2)
                    // This is observed with pickerView as the lifecycle owner. Results stop arriving
                    // once that owner is destroyed.
                    request.observe(presenter.pickerView, callback)
                } else {
                    onError("Service error")
                }
            }

            1 -> {
                val list = data as ArrayList<AppSubTypeWorkModel>?
                val view = proxy.pickerView
                (view as BaseFragment<*, *>).onRetry()
                if (list != null) {
                    val fragment = view as ConfigRepository
                    fragment.models = list
                    val model = fragment.selectedModel
                    // With no selected template no dialog is shown, but the list is still kept in
                    // models.
                    if (model != null) {
                        val eventSource = fragment.eventSource
                        val dialog = WxMiniProgramFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("template_model", model)
                        bundle.putSerializable("models", list)
                        bundle.putString("event_source", eventSource)
                        dialog.arguments = bundle
                        dialog.dismissCallback3 = UiActionSupplier(fragment, 11, dialog)
                        dialog.show(fragment.childFragmentManager, "import_doc_dialog")
                    }
                } else {
                    onError("Service error")
                }
            }

            else -> {
                // Recommendations go straight to the detail controller, without calling onRetry or
                // touching the no-net view.
                val list = data as List<TemplateModel>?
                if (list != null) {
                    (proxy.pickerView as ConfigRepository).templateDetailController.submitRecommendations(list)
                } else {
                    onError("Service error")
                }
            }
        }
    }

    /**
     * Modes 0 and 1 call onRetry before reporting, as their success paths do; the recommendation
     * mode only reports the error.
     */
    override fun onError(error: String) {
        when (mode) {
            0 -> {
                (proxy.pickerView as BaseFragment<*, *>).onRetry()
                val fragment = proxy.pickerView as ConfigRepository
                fragment.onItemAction(null, error)
            }
            1 -> {
                val view = proxy.pickerView
                (view as BaseFragment<*, *>).onRetry()
                val fragment = view as ConfigRepository
                fragment.onItemAction(null, error)
            }
            else -> {
                val fragment = proxy.pickerView as ConfigRepository
                fragment.onItemAction(null, error)
            }
        }
    }
}
