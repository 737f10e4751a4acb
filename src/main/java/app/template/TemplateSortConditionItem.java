/*
 * Epoxy model for one sort option, built on TemplateSortConditionItemBase, which supplies the
 * bound fields and views. Adding the model records it for debug validation. Before and after each
 * bind, the model is checked through Epoxy to confirm its state has not changed since it was
 * added. Equality and hashing cover the sort model, the selected flag and only whether a listener
 * exists. A new listener lambda alone therefore does not make the model differ.
 */
package app.template;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import app.attach.EmptyItemHolder;

public final class TemplateSortConditionItem extends TemplateSortConditionItemBase implements GeneratedModel {
  @Override
  public final void handlePostBind(Object boundObject, int position) {
    EmptyItemHolder holder = (EmptyItemHolder) boundObject;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, Object boundObject, int position) {
    EmptyItemHolder boundHolder = (EmptyItemHolder) boundObject;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the model's current state is what later bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TemplateSortConditionItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TemplateSortConditionItem that = (TemplateSortConditionItem) o;
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    // Listeners are compared only by being null or not, so two models that differ just in their
    // click lambda count as equal.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5.
    int result = super.hashCode() * 28629151;
    // Expanded, the result is super·31^7 + modelHash·31^2 + selected·31 + hasListener. For
    // example, with a null model, selected true and a listener set, 31 + 1 = 32 is added to the
    // super term.
    result = result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(Object holder) {
    super.unbindHolder((EmptyItemHolder) holder);
  }

  @Override
  public String toString() {
    return "TemplateSortConditionItem_{"
        + "model=" + model
        + ", selected=" + selected
        + "}"
        + super.toString();
  }
}
