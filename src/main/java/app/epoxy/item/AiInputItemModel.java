/*
 * Epoxy model that adds the generated-model hooks to BaseInputItem. Before and after each bind it
 * checks that its state has not changed since it was added to a controller. It registers itself
 * with debug validation when added. It defines the equality and hashing that Epoxy uses to diff
 * models. In equals and hashCode, the selected model, the voice flag and the input text count by
 * value, but the URL lists and the two images count only by whether they are null.
 */
package app.epoxy.item;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.AiModels;

import app.attach.EmptyItemHolder;

public final class AiInputItemModel extends BaseInputItem implements GeneratedModel {
    @Override
    public final void handlePostBind(Object holder, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        // Runs after binding, so a field changed inside the bind call is reported with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        // Runs before binding and catches a field changed between being added to the controller
        // and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo comes first, then addWithDebugValidation records the state that the pre- and
        // post-bind checks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiInputItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AiInputItemModel aiInputItemModel = (AiInputItemModel) obj;
        aiInputItemModel.getClass();
        AiModels.AiModel aiModel = this.selectedModel;
        // A null selected model is equal only to another null one; otherwise the AiModel's own
        // equals decides.
        if (aiModel == null ? aiInputItemModel.selectedModel != null : !aiModel.equals(aiInputItemModel.selectedModel)) {
            return false;
        }
        if (this.showVoice != aiInputItemModel.showVoice) {
            return false;
        }
        String str = this.inputText;
        if (str == null ? aiInputItemModel.inputText != null : !str.equals(aiInputItemModel.inputText)) {
            return false;
        }
        // Only nullness of the URL lists is compared, so two non-null lists with different
        // contents still count as equal here.
        if ((this.imageUrls == null) != (aiInputItemModel.imageUrls == null)) {
            return false;
        }
        if ((this.fileUrls == null) != (aiInputItemModel.fileUrls == null)) {
            return false;
        }
        // Returns true only when both the source and the reference image agree in nullness.
        if ((this.sourceImage == null) == (aiInputItemModel.sourceImage == null) && (this.referenceImage == null) == (aiInputItemModel.referenceImage == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the base hash times a fixed multiplier and folds each field in with the
        // multiply-by-31 step. Example: with showVoice true, 1 is added before the next multiply.
        // The list and image fields add 1 when non-null and 0 when null, matching equals.
        int hashCode = (super.hashCode() + 0) * 28629151;
        AiModels.AiModel aiModel = this.selectedModel;
        int hashCode2 = (((hashCode + (aiModel != null ? aiModel.hashCode() : 0)) * 31) + (this.showVoice ? 1 : 0)) * 31;
        String str = this.inputText;
        return (((((((((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + (this.imageUrls != null ? 1 : 0)) * 31) + (this.fileUrls != null ? 1 : 0)) * 31) + (this.sourceImage != null ? 1 : 0)) * 31) + (this.referenceImage != null ? 1 : 0));
    }

    @Override
    public final EpoxyModel id(long id) {
        // The superclass stores the id; returning this keeps the call chainable.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        super.unbindHolder((EmptyItemHolder) obj);
    }

    @Override
    public final String toString() {
        // Prints only the selected model, the voice flag and the input text, then appends the base
        // class's text.
        return "InputItem_{aiModel=" + this.selectedModel + ", showVoice=" + this.showVoice + ", inputText=" + this.inputText + "}" + super.toString();
    }

    public AiInputItemModel(BaseActivity baseActivity) {
        // The activity is handed straight to BaseInputItem.
        super(baseActivity);
    }
}
