/*
 * ActionHandler is one function object whose index picks a branch acting on a ConfigRepository
 * fragment. Most branches run side effects and return Unit, while indexes 5, 6 and 7 build and
 * return a presenter or a controller. Branches are linked by creating new ActionHandler instances
 * with other indexes: controller 7 wires its listeners to handlers 8, 9, 0, 1 and 2, and dialog 8
 * calls handler 4. Because invoke is typed Any, callers must know which index yields which object.
 */
package app.ppt.actions

import app.controller.UiActionSupplier
import app.api4.DesignApi
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.template.controller.BottomViewController
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateDetailController
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding
import app.ui.dialog.AiModelsFragment
import app.ui.dialog.ImportOptionsFragment
import app.net.download.NetworkClients
import app.presenter2.SuitPresenter
import app.presenter2.TemplateRequestCallback
import app.dispatch.ServiceLocator
import app.keyboard.KeyboardUtils

/** Click handlers and factories of [ConfigRepository], selected by [index]. */
class ActionHandler(val fragment: ConfigRepository, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            // Records the click under an escaped tracking label before the keyboard is hidden and
            // the generation types are requested.
            fragment.trackClick("\u4e0a\u4f20\u6587\u6863")
            KeyboardUtils.hideSoftInput(fragment.activity)
            val presenter = fragment.basePresenter
            // The presenter's view shows the loading state; the same view is passed to subscribe.
            // The generation types come back to TemplateRequestCallback 1 (the import dialog).
            val view = presenter.configView
            view.setPageIndex(null)
            ServiceLocator.instance
            (NetworkClients.create(DesignApi::class.java) as DesignApi).getAppSubTypes()
                .subscribe(view, TemplateRequestCallback(presenter, 1))
            Unit
        }
        1 -> {
            fragment.trackClick("\u4e0a\u4f20\u5927\u7eb2")
            val dialog = ImportOptionsFragment()
            // The close callback is a UiActionSupplier with index 12 that holds both the fragment
            // and this dialog.
            dialog.closeCallback = UiActionSupplier(fragment, 12, dialog)
            val childFragmentManager = fragment.childFragmentManager
            // Using the child fragment manager ties the dialog to this fragment; the tag names it
            // within that manager.
            dialog.show(childFragmentManager, "import_outline_dialog")
            Unit
        }
        2 -> {
            val binding = fragment.binding as FragmentTemplateDetailBinding
            val task = DelayedTask(fragment, 2)
            // The task is posted to the root view's queue, so it runs on the main thread no sooner
            // than 100 ms later.
            binding.root.postDelayed(task, 100L)
            Unit
        }
        3 -> {
            // Also reached from the second callback of the TemplateDetailController built by index
            // 6.
            KeyboardUtils.hideSoftInput(fragment.activity)
            Unit
        }
        4 -> {
            // Runs after a model is picked in the dialog opened by index 8.
            fragment.basePresenter.restoreAiModels()
            Unit
        }
        5 -> SuitPresenter(fragment)
        6 -> TemplateDetailController(
            fragment::openRecommendTemplate,
            { ActionHandler(fragment, 3).invoke() }
        )
        7 -> {
            val activityContext = fragment.requireContext() as BaseActivity<*, *>
            // Every listener is assigned inside apply before requestModelBuild, so the models
            // built next can read them.
            BottomViewController(activityContext).apply {
                this.onSelectModelListener = { ActionHandler(fragment, 8).invoke() }
                this.onSelectAdvConfirmClick = { ActionHandler(fragment, 9).invoke() }
                // The import and generate buttons get a BottomButtonAction that also holds this
                // controller, while the other listeners route to ActionHandler indexes.
                this.onImportDocClickListener = BottomButtonAction(fragment, this, 0)
                this.onGenerateClickListener = BottomButtonAction(fragment, this, 1)
                this.onImportDocGenerateClickListener = { ActionHandler(fragment, 0).invoke() }
                this.onImportOutlineGenerateClickListener = { ActionHandler(fragment, 1).invoke() }
                this.onDeleteFileClickListener = { ActionHandler(fragment, 2).invoke() }
                requestModelBuild()
            }
        }
        8 -> {
            KeyboardUtils.hideSoftInput(fragment.activity)
            val dialog = AiModelsFragment()
            dialog.onModelSelected = { ActionHandler(fragment, 4).invoke() }
            val childFragmentManager = fragment.childFragmentManager
            dialog.show(childFragmentManager, "ai_models_dialog")
            Unit
        }
        else -> {
            // Handles index 9, which is the advanced-config confirm listener, and also any other
            // unmatched index.
            fragment.basePresenter.restoreAdvancedConfigs()
            Unit
        }
    }
}
