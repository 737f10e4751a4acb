package app.action2;

import M7.a_2;
import M7.l_2;

import app.databinding.TemplateBinding;

import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import z7.k_2;

/**
 * One class serves two callbacks. A type of 0 toggles the list's no-more footer, and any other
 * type hooks a model-build listener onto the recycler view.
 */
public final class ListUpdateAction implements l_2 {
    public final int type;
    public final TemplateFragment owner;

    public ListUpdateAction(TemplateFragment templateFragment, int i) {
        this.type = i;
        this.owner = templateFragment;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.type;
        TemplateFragment templateFragment = this.owner;
        switch (i) {
            case 0:
                // For type 0 the argument must be a Boolean, or the cast throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                N7.g.f(templateFragment, "this$0");
                templateFragment.getListController().setNoMoreVisible(booleanValue);
                return k_2.a;
            default:
                // For other types the argument is cast to a_2 and passed with the list controller
                // to the recycler view.
                a_2 provider = (a_2) obj;
                N7.g.f(templateFragment, "this$0");
                N7.g.f(provider, "action");
                BaseEpoxyRecyclerView baseEpoxyRecyclerView = ((TemplateBinding) templateFragment.getBinding()).recyclerView;
                TemplateListController listController = templateFragment.getListController();
                BaseEpoxyRecyclerView.attachModelBuildListener(baseEpoxyRecyclerView, listController, provider);
                return k_2.a;
        }
    }
}
