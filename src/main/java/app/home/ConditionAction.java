/*
 * Binds a click handler and its arguments into a no-argument function, so a list row or editor
 * button can defer the call until invoke. invoke picks the handler from kind, casts owner and
 * model to the types that handler expects, and passes position through unchanged. Kinds 1 and up
 * return whatever the controller method returns, while kind 0 starts an import task and returns
 * Unit.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.login2.PaymentScenes;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.CallModel;
import com.qualeria.aippt.model.TemplateElementModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateConditionController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import kotlin.Unit;

/**
 * Owner and model types depend on kind. 0 is EditorFragment with CallModel, and 1 to 4 are
 * TemplateConditionController with purpose, style, color or sort models. Anything else is
 * TemplateListController with TemplateModel. A mismatch fails the cast.
 */
public final class ConditionAction implements Function0 {
    public final int kind;
    public final int position;
    public final Object owner;
    public final Object model;

    /**
     * Arguments arrive as owner, model, position, kind, which is not the field order, so callers
     * must pass kind last.
     */
    public ConditionAction(Object owner, Object model, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.position = position;
    }

    @Override // M7.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditorFragment homeFragment = (EditorFragment) this.owner;
                // A null owner passes the cast, so this check is what rejects it before the import
                // starts; the controller kinds pass owner on without such a check.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                CallModel model = (CallModel) this.model;
                Intrinsics.checkNotNullParameter(model, "$model");
                // Kind 0 always uses the WEWATCH_REGENERATE scene; ModelPaymentAction is the
                // variant that takes the scene from its caller.
                PaymentSceneConfig paymentSceneConfig = PaymentScenes.WEWATCH_REGENERATE;
                homeFragment.startImportTask(model, this.position, paymentSceneConfig);
                return Unit.INSTANCE;
            case 1:
                TemplateConditionController templateConditionController = (TemplateConditionController) this.owner;
                return TemplateConditionController.onPurposeClick(templateConditionController, (TemplateElementModel.PurposeModel) this.model, this.position);
            case 2:
                TemplateConditionController templateConditionController2 = (TemplateConditionController) this.owner;
                return TemplateConditionController.onStyleClick(templateConditionController2, (TemplateElementModel.StyleModel) this.model, this.position);
            case 3:
                TemplateConditionController templateConditionController3 = (TemplateConditionController) this.owner;
                return TemplateConditionController.onColorClick(templateConditionController3, (TemplateElementModel.ColorModel) this.model, this.position);
            case 4:
                TemplateConditionController templateConditionController4 = (TemplateConditionController) this.owner;
                return TemplateConditionController.onSortClick(templateConditionController4, (TemplateElementModel.SortModel) this.model, this.position);
            // Any kind outside 0 to 4, negatives included, reaches this branch, so an unexpected
            // kind is treated as a template click and fails only if owner is not a
            // TemplateListController.
            default:
                TemplateListController templateListController = (TemplateListController) this.owner;
                return TemplateListController.onTemplateClick(templateListController, (TemplateModel) this.model, this.position);
        }
    }
}
