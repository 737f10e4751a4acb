/*
 * Builds one controller for a TemplateFragment when invoked, picked by the integer fixed at
 * construction. Type 0 returns a LoadMoreController that pages the fragment's template list. Types
 * 1 to 3 and every other value return a TemplateConditionController for the purpose, style, color
 * or sort filter, each with its own TemplateSelectionHandler bound to the same fragment. The
 * load-more branch reads the fragment's binding, and every filter branch calls requireContext,
 * which throws if the fragment is not attached. So invoke must run only once the fragment has a
 * context and view.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.databinding.TemplateBinding;
import app.ui.home.ActionLambda;

import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateConditionController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.type.TemplateType;

import ui.LoadMoreController;

public final class ControllerFactory implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 3 falls to the sort filter.
     */
    public final int type;
    public final TemplateFragment owner;

    public ControllerFactory(TemplateFragment templateFragment, int i) {
        this.type = i;
        this.owner = templateFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        TemplateFragment templateFragment = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                // The recycler view the load-more logic watches, read from the binding each time
                // invoke runs.
                BaseEpoxyRecyclerView baseEpoxyRecyclerView = ((TemplateBinding) templateFragment.getBinding()).templateList;
                TemplateListController listController = templateFragment.getListController();
                TemplateListController listController2 = templateFragment.getListController();
                TemplateListController listController3 = templateFragment.getListController();
                // The last argument picks the LoadingToggleAction branch: 0 calls showLoadingMore
                // and 1 calls hideLoadingMore on the list controller.
                LoadingToggleAction loadingToggleAction = new LoadingToggleAction(0, listController, TemplateListController.class, "showLoadingMore", "showLoadingMore()V", 0);
                LoadingToggleAction loadingToggleAction2 = new LoadingToggleAction(0, listController2, TemplateListController.class, "hideLoadingMore", "hideLoadingMore()V", 1);
                ActionLambda actionLambda = new ActionLambda(1, listController3, TemplateListController.class, "setNoMoreVisible", "setNoMoreVisible(Z)V", 2);
                // Type 1 takes the default branch of ListUpdateAction, which hooks an action into
                // the template list's model builds.
                ListUpdateAction listUpdateAction = new ListUpdateAction(templateFragment, 1);
                return new LoadMoreController(baseEpoxyRecyclerView, loadingToggleAction, loadingToggleAction2, actionLambda, listUpdateAction, 32);
            case 1:
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                Context requireContext = templateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The purpose filter uses its own title string, while style, color and sort share
                // text_item_purpose_all.
                return new TemplateConditionController(requireContext, TemplateType.PURPOSE, R.string.whatPurposeForResourcesLabel, new TemplateSelectionHandler(templateFragment, 4));
            case 2:
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                Context requireContext2 = templateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                return new TemplateConditionController(requireContext2, TemplateType.STYLE, R.string.text_item_purpose_all, new TemplateSelectionHandler(templateFragment, 2));
            case 3:
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                Context requireContext3 = templateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                return new TemplateConditionController(requireContext3, TemplateType.COLOR, R.string.text_item_purpose_all, new TemplateSelectionHandler(templateFragment, 1));
            default:
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                Context requireContext4 = templateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                return new TemplateConditionController(requireContext4, TemplateType.SORT, R.string.text_item_purpose_all, new TemplateSelectionHandler(templateFragment, 3));
        }
    }
}
