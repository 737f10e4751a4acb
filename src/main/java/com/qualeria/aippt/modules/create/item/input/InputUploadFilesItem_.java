/*
 * Epoxy list model for the file-upload input row: it carries a list of FileModel entries and a
 * files controller, and it adds four optional lifecycle listeners to the base item. Fluent setters
 * call onMutation before they write through to the base setters, so edits are checked against the
 * model's added-to-controller state. The hashCode taken at addTo is re-checked before and after
 * each bind to catch later edits. equals and hashCode compare the file list by value and every
 * other reference only by presence.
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
import com.qualeria.aippt.modules.create.controller.FilesController;

import java.util.List;

public class InputUploadFilesItem_ extends InputUploadFilesItem implements GeneratedModel<BaseEpoxyHolder>, InputUploadFilesItemBuilder {
  /**
   * Run after each bind from handlePostBind. Its presence, not its identity, feeds equals and
   * hashCode.
   */
  private OnModelBoundListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy store the controller and current state so that both bind hooks can compare
    // against them.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BaseEpoxyHolder object, int position) {
    // Any edit between adding and binding that changes hashCode raises an error carrying this
    // message. Replacing the controller with another non-null one does not change the hash, so
    // that edit goes undetected.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BaseEpoxyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that edits fileModels is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InputUploadFilesItem_ onBind(
      OnModelBoundListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Called before the field is written, so a rejected change leaves the previous listener
    // intact.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(BaseEpoxyHolder object) {
    // The base item releases the holder first. The listener sees the holder after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public InputUploadFilesItem_ onUnbind(
      OnModelUnboundListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder object) {
    // The listener fires ahead of the base handler for each new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InputUploadFilesItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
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
  public InputUploadFilesItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InputUploadFilesItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InputUploadFilesItem_ fileModels(List<FileModel> fileModels) {
    onMutation();
    // A null list is accepted: equals, hashCode and toString each guard against it.
    super.setFileModels(fileModels);
    return this;
  }

  /**
   * Reading does not call onMutation, since it cannot alter the state recorded at add time.
   */
  public List<FileModel> fileModels() {
    return super.getFileModels();
  }

  @Override
  public InputUploadFilesItem_ filesController(FilesController filesController) {
    onMutation();
    super.setFilesController(filesController);
    return this;
  }

  public FilesController filesController() {
    return super.getFilesController();
  }

  @Override
  public InputUploadFilesItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputUploadFilesItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputUploadFilesItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputUploadFilesItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputUploadFilesItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InputUploadFilesItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InputUploadFilesItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InputUploadFilesItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InputUploadFilesItem_ show() {
    super.show();
    return this;
  }

  @Override
  public InputUploadFilesItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputUploadFilesItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InputUploadFilesItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFileModels(null);
    super.setFilesController(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InputUploadFilesItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InputUploadFilesItem_ that = (InputUploadFilesItem_) o;
    // Listeners and the controller compare only by null or non-null, so handing in a new
    // controller instance alone is not treated as a change.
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
    // Uses List.equals, which matches element by element in order. Reordering the files counts as
    // a change; a fresh list with equal entries does not.
    if (getFileModels() != null ? !getFileModels().equals(that.getFileModels()) : that.getFileModels() != null) {
      return false;
    }
    if ((getFilesController() == null) != (that.getFilesController() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term. Example: super hash 1 and every field unset gives 31^6 =
    // 887503681, because each of the six steps multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFileModels() != null ? getFileModels().hashCode() : 0);
    result = 31 * result + (getFilesController() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed; only the file list and controller are shown, followed by the base
    // item's text.
    return "InputUploadFilesItem_{" +
        "fileModels=" + getFileModels() +
        ", filesController=" + getFilesController() +
        "}" + super.toString();
  }
}
