package app.template;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.z_2;

import app.attach.EmptyItemHolder;

/**
 * Same bind checks as the sort item. The holder cast throws if the bound object is not an
 * EmptyItemHolder.
 */
public final class TemplateStyleConditionItem extends TemplateStyleConditionItemBase implements F_2 {
  @Override
  public void a(int position, Object boundObject) {
    EmptyItemHolder holder = (EmptyItemHolder) boundObject;
    r(position, "The model was changed during the bind call.");
  }

  @Override
  public void b(int position, Object boundObject) {
    EmptyItemHolder holder = (EmptyItemHolder) boundObject;
    r(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void c(s_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TemplateStyleConditionItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TemplateStyleConditionItem that = (TemplateStyleConditionItem) o;
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    // Listener identity is ignored. Only null versus non-null makes two items differ.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5.
    int result = super.hashCode() * 28629151;
    // Mirrors equals: model hash, then selected, then whether a listener is set, each step scaled
    // by 31.
    result = result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public z_2 j(long id) {
    super.j(id);
    return this;
  }

  @Override
  public void q(Object holder) {
    super.unbindHolder((EmptyItemHolder) holder);
  }

  @Override
  public String toString() {
    return "TemplateStyleConditionItem_{"
        + "model=" + model
        + ", selected=" + selected
        + "}"
        + super.toString();
  }
}
