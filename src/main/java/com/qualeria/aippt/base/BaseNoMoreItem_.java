/*
 * An Epoxy list model that adds four optional callbacks on top of BaseNoMoreItem: bound, unbound,
 * visibility state and visibility change. It returns itself from every builder setter so that
 * calls can be chained. Each listener setter calls onMutation and then stores the listener, and
 * the library's bind, unbind and visibility callbacks pass the event on to the stored listener
 * when one is set. Bind is checked twice against the state recorded at addTo: once before binding
 * and once after the bound listener has run. equals and hashCode look only at whether each
 * listener is set, plus the BaseNoMoreItem state, and reset clears all four listeners.
 */
package com.qualeria.aippt.base;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BaseNoMoreItem_ extends BaseNoMoreItem
    implements GeneratedModel<BaseEpoxyHolder>, BaseNoMoreItemBuilder {
  /**
   * Set through onBind and called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called only after BaseNoMoreItem's own unbind has finished.
   */
  private OnModelUnboundListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and called before the superclass handler on
   * each visibility state change.
   */
  private OnModelVisibilityStateChangedListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and given the visible percentages and pixel sizes
   * before the superclass handler sees them.
   */
  private OnModelVisibilityChangedListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller, and addWithDebugValidation then gives the
    // later validateStateHasNotChangedSinceAdded checks a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BaseEpoxyHolder object,
      final int position) {
    // Runs before the view is bound, so a field changed after addTo is reported with this message
    // and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BaseEpoxyHolder object, int position) {
    // The listener runs first, so the check after it also catches changes that the listener itself
    // made to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BaseNoMoreItem_ onBind(
      OnModelBoundListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelBoundListener) {
    // onMutation is called before the field changes so the base model can react to a change on a
    // model already added to a controller. The other three listener setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(BaseEpoxyHolder object) {
    // The base unbind runs first, so the listener sees the holder after BaseNoMoreItem's unbind
    // logic.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BaseNoMoreItem_ onUnbind(
      OnModelUnboundListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder object) {
    // The listener is told before the superclass. Its arguments are ordered model, holder, state,
    // unlike this method's own parameters.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BaseNoMoreItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BaseNoMoreItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseNoMoreItem_, BaseEpoxyHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BaseNoMoreItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BaseNoMoreItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BaseNoMoreItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BaseNoMoreItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BaseNoMoreItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BaseNoMoreItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BaseNoMoreItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public BaseNoMoreItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public BaseNoMoreItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseNoMoreItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseNoMoreItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BaseNoMoreItem_ reset() {
    // The listeners are cleared before super.reset, so after reset both equals and hashCode treat
    // all four as absent.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BaseNoMoreItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BaseNoMoreItem_ that = (BaseNoMoreItem_) o;
    // Only whether each listener is set is compared, not its identity. Two models holding
    // different listener objects are equal as long as the same hooks are set, so a new listener
    // instance alone does not make them differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each set listener adds 1 at its own power of 31. For example, with a super hash of 0 and
    // only the bound listener set, the steps give 1, 31, 961 and finally 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class name is followed directly by BaseNoMoreItem's own text, and no listener state is
    // included.
    return "BaseNoMoreItem_{}"
        + super.toString();
  }
}
