/*
 * Declares the fluent setter set that InputFileItem_ implements, so one chain can set an item's
 * id, layout, span size, lifecycle listeners, file value and delete callback, with each call
 * returning the builder for the next.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EpoxyBuildScope marks the interface as an Epoxy builder scope for Kotlin builder blocks.
 */
@EpoxyBuildScope
public interface InputFileItemBuilder {
  InputFileItemBuilder id(long id);

  InputFileItemBuilder id(Number... ids);

  InputFileItemBuilder id(long id1, long id2);

  InputFileItemBuilder id(CharSequence key);

  InputFileItemBuilder id(CharSequence key1, CharSequence... keys);

  InputFileItemBuilder id(CharSequence key, long id);

  InputFileItemBuilder layout(int layoutRes);

  InputFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name InputFileItem_, so each callback receives the concrete model.
   */
  InputFileItemBuilder onBind(OnModelBoundListener<InputFileItem_, BaseEpoxyHolder> listener);

  InputFileItemBuilder onUnbind(OnModelUnboundListener<InputFileItem_, BaseEpoxyHolder> listener);

  InputFileItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputFileItem_, BaseEpoxyHolder> listener);

  InputFileItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InputFileItem_, BaseEpoxyHolder> listener);

  InputFileItemBuilder fileModel(FileModel fileModel);

  /**
   * Accepts any Function1 whose parameter type is FileModel or a supertype of it.
   */
  InputFileItemBuilder onDeleteClickListener(Function1<? super FileModel, Unit> onDeleteClickListener);
}
