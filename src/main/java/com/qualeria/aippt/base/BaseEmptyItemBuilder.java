/*
 * Declares the chaining builder surface for the Epoxy model of an empty-state list item; each
 * setter returns the builder, and BaseEmptyItem_ implements it by returning itself.
 * @EpoxyBuildScope marks it for Epoxy's Kotlin DSL, so nested builder blocks cannot reach an outer
 * builder's setters by mistake. The id overloads set the model's identity, layout picks the view,
 * and the listener setters take callbacks typed on BaseEmptyItem_ and BaseEpoxyHolder.
 */
package com.qualeria.aippt.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.model.EmptyModel;

/**
 * A builder interface to generate EpoxyModels from {@link BaseEmptyItem}.
 */
@EpoxyBuildScope
public interface BaseEmptyItemBuilder {
    BaseEmptyItemBuilder id(@NonNull CharSequence key);

    BaseEmptyItemBuilder id(@NonNull CharSequence key, long secondaryKey);

    BaseEmptyItemBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    BaseEmptyItemBuilder id(long id);

    BaseEmptyItemBuilder id(long id, long secondaryId);

    BaseEmptyItemBuilder id(@NonNull Number... ids);

    BaseEmptyItemBuilder layout(@LayoutRes int layoutRes);

    BaseEmptyItemBuilder onBind(OnModelBoundListener<BaseEmptyItem_, BaseEpoxyHolder> listener);

    BaseEmptyItemBuilder onUnbind(OnModelUnboundListener<BaseEmptyItem_, BaseEpoxyHolder> listener);

    BaseEmptyItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BaseEmptyItem_, BaseEpoxyHolder> listener);

    BaseEmptyItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BaseEmptyItem_, BaseEpoxyHolder> listener);

    BaseEmptyItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The only data property; in BaseEmptyItem_ it takes part in equals and hashCode, so a changed
     * EmptyModel makes Epoxy rebind the item.
     */
    BaseEmptyItemBuilder emptyModel(EmptyModel emptyModel);
}
