package app.ppt.actions

import actions.FragmentActions
import app.api4.DesignApi
import com.qualeria.aippt.base.BaseActivity
import com.qualeria.aippt.modules.template.controller.BottomViewController
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateDetailController
import databinding.CreatePageBinding
import app.ui.dialog.AiModelsFragment
import app.ui.dialog.ImportOptionsFragment
import app.net.download.NetworkClients
import app.presenter2.SuitPresenter
import app.presenter2.TemplateRequestCallback
import app.dispatch.ServiceLocator
import ui.LoadingView
import util.KeyboardUtils

/** Click handlers and factories of [ConfigRepository], selected by [index]. */
class ActionHandler(val fragment: ConfigRepository, val index: Int) : () -> Any {
    /**
     * Indexes 5 to 7 return new objects; every other index runs an action and returns Unit, so any
     * index outside 0 to 8 falls through to the advanced-config confirmation.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            fragment.trackClick("\u4e0a\u4f20\u6587\u6863")
            KeyboardUtils.hideKeyboard(fragment.activity)
            val presenter = fragment.presenter
            // The presenter's view must implement LoadingView or the cast throws; the same view is
            // passed to subscribe.
            val view = presenter.view
            (view as LoadingView).showLoading(null)
            ServiceLocator.instance
            (NetworkClients.create(DesignApi::class.java) as DesignApi).createUploadRequest()
                .subscribe(view, TemplateRequestCallback(presenter, 1))
            Unit
        }
        1 -> {
            fragment.trackClick("\u4e0a\u4f20\u5927\u7eb2")
            val dialog = ImportOptionsFragment()
            dialog.onConfirm = FragmentActions(fragment, 12, dialog)
            val childFragmentManager = fragment.childFragmentManager
            dialog.show(childFragmentManager, "import_outline_dialog")
            Unit
        }
        2 -> {
            val binding = fragment.binding as CreatePageBinding
            val task = DelayedTask(fragment, 2)
            // The task runs about 100 ms later on the root layout's handler; nothing here cancels
            // it.
            binding.rootLayout.postDelayed(task, 100L)
            Unit
        }
        3 -> {
            KeyboardUtils.hideKeyboard(fragment.activity)
            Unit
        }
        4 -> {
            fragment.presenter.onModelSelected()
            Unit
        }
        5 -> SuitPresenter(fragment)
        6 -> TemplateDetailController(
            fragment::openRecommendTemplate,
            { ActionHandler(fragment, 3).invoke() }
        )
        7 -> {
            // requireContext throws if the fragment is detached, and the cast fails unless the
            // host is a BaseActivity.
            val activityContext = fragment.requireContext() as BaseActivity<*, *>
            BottomViewController(activityContext).apply {
                // Each callback builds a fresh handler per click: 8 opens the model dialog, 9
                // confirms advanced config.
                this.onSelectModelListener = { ActionHandler(fragment, 8).invoke() }
                this.onSelectAdvConfirmClick = { ActionHandler(fragment, 9).invoke() }
                this.onImportDocClickListener = BottomButtonAction(fragment, this, 0)
                this.onGenerateClickListener = BottomButtonAction(fragment, this, 1)
                this.onImportDocGenerateClickListener = { ActionHandler(fragment, 0).invoke() }
                this.onImportOutlineGenerateClickListener = { ActionHandler(fragment, 1).invoke() }
                this.onDeleteFileClickListener = { ActionHandler(fragment, 2).invoke() }
                // Called only after every listener is assigned.
                requestModelBuild()
            }
        }
        8 -> {
            KeyboardUtils.hideKeyboard(fragment.activity)
            val dialog = AiModelsFragment()
            // Index 4 passes the confirmed model to the presenter.
            dialog.onConfirm = { ActionHandler(fragment, 4).invoke() }
            val childFragmentManager = fragment.childFragmentManager
            dialog.show(childFragmentManager, "ai_models_dialog")
            Unit
        }
        else -> {
            fragment.presenter.confirmAdvancedConfig()
            Unit
        }
    }
}
