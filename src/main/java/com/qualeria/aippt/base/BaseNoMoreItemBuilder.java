/*
 * Declares the chaining builder for the Epoxy model of a "no more items" list footer, with the
 * same id, layout, listener and span-size setters as the empty-state builder but no data property.
 * Each setter returns the builder so calls chain; BaseNoMoreItem_ implements it. @EpoxyBuildScope
 * marks it for Epoxy's Kotlin DSL, keeping nested builders from reaching outer setters.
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

/**
 * A builder interface to generate EpoxyModels from {@link BaseNoMoreItem}.
 */
@EpoxyBuildScope
public interface BaseNoMoreItemBuilder {
    /**
     * The id overloads combine their keys or numbers into one stable model id, which Epoxy uses to
     * match items between updates.
     */
    BaseNoMoreItemBuilder id(@NonNull CharSequence key);

    BaseNoMoreItemBuilder id(@NonNull CharSequence key, long secondaryKey);

    BaseNoMoreItemBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    BaseNoMoreItemBuilder id(long id);

    BaseNoMoreItemBuilder id(long id, long secondaryId);

    BaseNoMoreItemBuilder id(@NonNull Number... ids);

    BaseNoMoreItemBuilder layout(@LayoutRes int layoutRes);

    BaseNoMoreItemBuilder onBind(OnModelBoundListener<BaseNoMoreItem_, BaseEpoxyHolder> listener);

    BaseNoMoreItemBuilder onUnbind(OnModelUnboundListener<BaseNoMoreItem_, BaseEpoxyHolder> listener);

    BaseNoMoreItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BaseNoMoreItem_, BaseEpoxyHolder> listener);

    BaseNoMoreItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BaseNoMoreItem_, BaseEpoxyHolder> listener);

    /**
     * Takes a callback that decides how many grid spans the footer covers; null falls back to the
     * model's default span.
     */
    BaseNoMoreItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
