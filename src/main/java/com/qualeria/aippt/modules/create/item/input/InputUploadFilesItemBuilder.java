package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.modules.create.controller.FilesController;

import java.util.List;

/**
 * A builder interface for generated Epoxy model.
 */
@EpoxyBuildScope
public interface InputUploadFilesItemBuilder {

  /**
   * @param id The new id.
   */
  InputUploadFilesItemBuilder id(long id);

  /**
   * Two longs are combined into one id, so the pair must be unique among sibling models.
   */
  InputUploadFilesItemBuilder id(long id1, long id2);

  /**
   * @param key The new id.
   */
  InputUploadFilesItemBuilder id(CharSequence key);

  /**
   * All keys together form the id; each extra key narrows it further.
   */
  InputUploadFilesItemBuilder id(CharSequence key1, CharSequence... key2s);

  /**
   * @param key The new id.
   * @param id The new id.
   */
  InputUploadFilesItemBuilder id(CharSequence key, long id);

  /**
   * @param ids The new ids.
   */
  InputUploadFilesItemBuilder id(Number... ids);

  /**
   * Add an action to perform when binding this model to a view.
   *
   * @param listener The new listener to set, or null to remove a previous listener.
   */
  InputUploadFilesItemBuilder onBind(
      OnModelBoundListener<InputUploadFilesItem_, BaseEpoxyHolder> listener
  );

  /**
   * Add an action to perform when unbinding from a view.
   *
   * @param listener The new listener to set, or null to remove a previous listener.
   */
  InputUploadFilesItemBuilder onUnbind(
      OnModelUnboundListener<InputUploadFilesItem_, BaseEpoxyHolder> listener
  );

  /**
   * Add an action to perform when the visibility state of this model changes.
   *
   * @param listener The new listener to set, or null to remove a previous listener.
   */
  InputUploadFilesItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputUploadFilesItem_, BaseEpoxyHolder> listener
  );

  /**
   * Add an action to perform when the visibility of this model changes.
   *
   * @param listener The new listener to set, or null to remove a previous listener.
   */
  InputUploadFilesItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InputUploadFilesItem_, BaseEpoxyHolder> listener
  );

  /**
   * Set a custom span size callback to configure how this model will span when used in a grid
   * layout.
   *
   * @param spanSizeCallback The callback to determine the span size for this model in a grid, or
   *                         null if a default span size is to be used.
   */
  InputUploadFilesItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
  );

  /**
   * This list takes part in equals and hashCode, so replacing it with different contents changes
   * the model.
   */
  InputUploadFilesItemBuilder fileModels(List<FileModel> fileModels);

  /**
   * Only whether a controller is set affects equality; which instance is set does not.
   */
  InputUploadFilesItemBuilder filesController(FilesController filesController);

  /**
   * Sets the layout resource this model inflates.
   */
  InputUploadFilesItemBuilder layout(int layoutRes);
}
