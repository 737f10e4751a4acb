/*
 * Applies a one-argument update to a TemplateFragment's template list, with the branch fixed by
 * the integer given at construction. Type 0 treats the argument as a Boolean and toggles the
 * list's no-more footer. Any other type treats it as an action to hook into the list's model
 * builds.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.databinding.TemplateBinding;

import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import kotlin.Unit;

public final class ListUpdateAction implements Function1 {
    /**
     * 0 selects the footer toggle; ControllerFactory passes 1 for the model-build hook.
     */
    public final int type;
    public final TemplateFragment owner;

    public ListUpdateAction(TemplateFragment templateFragment, int i) {
        this.type = i;
        this.owner = templateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        TemplateFragment templateFragment = this.owner;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException if the argument is null, and the cast fails
                // for an argument that is not a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                templateFragment.getListController().setNoMoreVisible(booleanValue);
                return Unit.INSTANCE;
            default:
                // For other types the argument is cast to Function0 and passed with the list controller
                // to the recycler view.
                Function0 provider = (Function0) obj;
                Intrinsics.checkNotNullParameter(templateFragment, "this$0");
                Intrinsics.checkNotNullParameter(provider, "action");
                BaseEpoxyRecyclerView baseEpoxyRecyclerView = ((TemplateBinding) templateFragment.getBinding()).templateList;
                TemplateListController listController = templateFragment.getListController();
                BaseEpoxyRecyclerView.attachModelBuildListener(baseEpoxyRecyclerView, listController, provider);
                return Unit.INSTANCE;
        }
    }
}
