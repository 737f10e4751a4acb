/*
 * Wraps InputFileItem as a chainable Epoxy model that carries a FileModel, a Function1 delete
 * callback taking that FileModel, and optional bind, unbind and visibility listeners. Setters call
 * onMutation before writing and return the same instance. addTo and the pre- and post-bind hooks
 * let the base model check that the state recorded at add time is unchanged at bind. fileModel is
 * the only field compared by value in equals, hashCode and toString; the listeners count only as
 * present or absent. reset nulls all six fields declared here before the base reset.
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
import com.qualeria.aippt.model.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InputFileItem_ extends InputFileItem implements GeneratedModel<BaseEpoxyHolder>, InputFileItemBuilder {
  /**
   * Invoked from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<InputFileItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind only after the base unbind has finished.
   */
  private OnModelUnboundListener<InputFileItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InputFileItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InputFileItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InputFileItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo inserts the model; addWithDebugValidation then records the add-time state
    // that the validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BaseEpoxyHolder holder,
      final int position) {
    // Checked before binding, so any compared field changed after addTo is reported together with
    // the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseEpoxyHolder holder, int position) {
    // The listener runs before validation, so a listener that edits fileModel or any other
    // compared field is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InputFileItem_ onBind(
      OnModelBoundListener<InputFileItem_, BaseEpoxyHolder> listener) {
    // onMutation runs before each write so the base model can flag edits made after the model was
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseEpoxyHolder holder) {
    // The base unbind completes before the listener sees the holder; the visibility hooks below
    // use the opposite order.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InputFileItem_ onUnbind(
      OnModelUnboundListener<InputFileItem_, BaseEpoxyHolder> listener) {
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
  public InputFileItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputFileItem_, BaseEpoxyHolder> listener) {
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
  public InputFileItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InputFileItem_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InputFileItem_ fileModel(FileModel fileModel) {
    onMutation();
    // A new fileModel changes both equals and hashCode, so the diff treats the item as changed and
    // binds it again.
    this.fileModel = fileModel;
    return this;
  }

  public FileModel fileModel() {
    return fileModel;
  }

  @Override
  public InputFileItem_ onDeleteClickListener(
      Function1<? super FileModel, Unit> onDeleteClickListener) {
    onMutation();
    // Only whether this callback is null affects equality, so a fresh lambda on every build does
    // not by itself mark the item as changed.
    this.onDeleteClickListener = onDeleteClickListener;
    return this;
  }

  public Function1<? super FileModel, Unit> onDeleteClickListener() {
    return onDeleteClickListener;
  }

  @Override
  public InputFileItem_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type so chains keep the file
    // setters available.
    super.id(id);
    return this;
  }

  @Override
  public InputFileItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputFileItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputFileItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputFileItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InputFileItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputFileItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InputFileItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InputFileItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InputFileItem_ show(boolean shouldShow) {
    super.show(shouldShow);
    return this;
  }

  @Override
  public InputFileItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InputFileItem_ reset() {
    // Every field of this class is nulled before super.reset, leaving no file and no callbacks
    // from the previous configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    fileModel = null;
    onDeleteClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InputFileItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InputFileItem_ that = (InputFileItem_) o;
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
    // A null fileModel matches only another null; otherwise FileModel.equals decides whether the
    // two models are equal.
    if (fileModel != null ? !fileModel.equals(that.fileModel) : that.fileModel != null) {
      return false;
    }
    // Listeners are compared only by being null or non-null, never by the object they hold.
    if ((onDeleteClickListener == null) != (that.onDeleteClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null fileModel adds 0 at this step. A FileModel whose hashCode changes after addTo, even
    // without this setter being called, makes the later validate checks report a change.
    result = 31 * result + (fileModel != null ? fileModel.hashCode() : 0);
    result = 31 * result + (onDeleteClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only fileModel is printed, because the listeners have no useful text form; the base
    // description follows the closing brace.
    return "InputFileItem_{"
        + "fileModel=" + fileModel
        + "}"
        + super.toString();
  }
}
