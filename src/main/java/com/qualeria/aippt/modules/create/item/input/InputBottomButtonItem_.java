/*
 * Adds a chainable, listener-aware model layer on top of InputBottomButtonItem for an Epoxy list.
 * Callers set three Function0 click callbacks and optional bind, unbind and visibility listeners
 * through setters that return the same instance. Each setter calls onMutation before writing, and
 * addTo together with the pre- and post-bind hooks lets the base model notice state that changed
 * after the model joined a controller. equals and hashCode see each listener only as present or
 * absent. reset clears every field declared here before handing over to the base reset.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InputBottomButtonItem_ extends InputBottomButtonItem implements GeneratedModel<BaseEpoxyHolder>, InputBottomButtonItemBuilder {
  /**
   * Invoked from handlePostBind after every bind; when null, binding proceeds with no callback.
   */
  private OnModelBoundListener<InputBottomButtonItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base unbind has run; null means nothing extra happens.
   */
  private OnModelUnboundListener<InputBottomButtonItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InputBottomButtonItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InputBottomButtonItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InputBottomButtonItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo inserts the model first; addWithDebugValidation then lets the base class
    // record the model's state at add time, which the two validate calls below compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BaseEpoxyHolder holder,
      final int position) {
    // Runs before the view is bound, so a setter called after addTo, which changes hashCode, is
    // reported together with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseEpoxyHolder holder, int position) {
    // The bound listener runs before the check on the next line, so if the listener itself changes
    // a compared field, the check reports it as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InputBottomButtonItem_ onBind(
      OnModelBoundListener<InputBottomButtonItem_, BaseEpoxyHolder> listener) {
    // onMutation comes before the write so the base model can detect edits made once the model is
    // added; every setter in this class keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseEpoxyHolder holder) {
    // Base unbind runs before the listener here, while in the two visibility hooks below the
    // listener fires first and the base call follows.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InputBottomButtonItem_ onUnbind(
      OnModelUnboundListener<InputBottomButtonItem_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public InputBottomButtonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputBottomButtonItem_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseEpoxyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public InputBottomButtonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InputBottomButtonItem_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InputBottomButtonItem_ onImportDocClickListener(
      Function0<Unit> onImportDocClickListener) {
    onMutation();
    // Only whether this callback is null counts in equals and hashCode, so swapping one non-null
    // lambda for another leaves the model equal to the old one and the diff sees no change.
    this.onImportDocClickListener = onImportDocClickListener;
    return this;
  }

  public Function0<Unit> onImportDocClickListener() {
    return onImportDocClickListener;
  }

  @Override
  public InputBottomButtonItem_ onImportOutlineClickListener(
      Function0<Unit> onImportOutlineClickListener) {
    onMutation();
    this.onImportOutlineClickListener = onImportOutlineClickListener;
    return this;
  }

  public Function0<Unit> onImportOutlineClickListener() {
    return onImportOutlineClickListener;
  }

  @Override
  public InputBottomButtonItem_ onGenerateClickListener(
      Function0<Unit> onGenerateClickListener) {
    onMutation();
    this.onGenerateClickListener = onGenerateClickListener;
    return this;
  }

  public Function0<Unit> onGenerateClickListener() {
    return onGenerateClickListener;
  }

  @Override
  public InputBottomButtonItem_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type to this class, so a
    // chain keeps access to the click setters declared here.
    super.id(id);
    return this;
  }

  @Override
  public InputBottomButtonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputBottomButtonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputBottomButtonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputBottomButtonItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InputBottomButtonItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputBottomButtonItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InputBottomButtonItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InputBottomButtonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InputBottomButtonItem_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public InputBottomButtonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InputBottomButtonItem_ reset() {
    // All seven fields of this class are nulled before super.reset, so a reset model carries no
    // callbacks from its previous configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onImportDocClickListener = null;
    onImportOutlineClickListener = null;
    onGenerateClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InputBottomButtonItem_)) {
      return false;
    }
    // super.equals covers the base model's own state; the checks below add the seven fields
    // declared in this class.
    if (!super.equals(o)) {
      return false;
    }
    InputBottomButtonItem_ that = (InputBottomButtonItem_) o;
    // Two listeners match when both are null or both are non-null; which object each one holds is
    // ignored.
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
    if ((onImportDocClickListener == null) != (that.onImportDocClickListener == null)) {
      return false;
    }
    if ((onImportOutlineClickListener == null) != (that.onImportOutlineClickListener == null)) {
      return false;
    }
    if ((onGenerateClickListener == null) != (that.onGenerateClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present field adds 1 after the running value is multiplied by 31. With only
    // onGenerateClickListener set, the result is super.hashCode() * 31^7 + 1 in wrapping int
    // arithmetic, the same for any non-null lambda.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onImportDocClickListener != null ? 1 : 0);
    result = 31 * result + (onImportOutlineClickListener != null ? 1 : 0);
    result = 31 * result + (onGenerateClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No field of this class is printed, so the braces stay empty and the base description follows
    // them.
    return "InputBottomButtonItem_{"
        + "}"
        + super.toString();
  }
}
