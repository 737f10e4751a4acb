/*
 * Declares the chainable setters for building one recommend-template title row. The row's content
 * is a title string and a show-change flag, with handlers for its "more" and "change" clicks.
 * There are also Epoxy lifecycle listeners, id and layout overloads, and a span-size override.
 * Every setter returns the builder itself, so one expression can configure a whole row.
 * RecommendTemplateTitleItem_ implements this interface.
 */
package com.qualeria.aippt.modules.create.item.recommend;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface RecommendTemplateTitleItemBuilder {

    RecommendTemplateTitleItemBuilder title(String title);

    RecommendTemplateTitleItemBuilder showChange(boolean showChange);

    /**
     * Lifecycle listeners are typed to RecommendTemplateTitleItem_ and BaseEpoxyHolder, so
     * callbacks receive the concrete model and its holder without casting.
     */
    RecommendTemplateTitleItemBuilder onBind(OnModelBoundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelBoundListener);

    RecommendTemplateTitleItemBuilder onUnbind(OnModelUnboundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelUnboundListener);

    RecommendTemplateTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener);

    RecommendTemplateTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityChangedListener);

    RecommendTemplateTitleItemBuilder onMoreClickListener(Function0<Unit> onMoreClickListener);

    RecommendTemplateTitleItemBuilder onChangeClickListener(Function0<Unit> onChangeClickListener);

    RecommendTemplateTitleItemBuilder id(long id);

    RecommendTemplateTitleItemBuilder id(long key1, long key2);

    RecommendTemplateTitleItemBuilder id(CharSequence charSequence);

    RecommendTemplateTitleItemBuilder id(CharSequence charSequence, long id);

    /**
     * Several id overloads exist so callers can key a row by a number, a pair of numbers, text, or
     * text mixed with numbers.
     */
    RecommendTemplateTitleItemBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    RecommendTemplateTitleItemBuilder id(Number... numberArr);

    /**
     * Takes a layout resource id as a plain int.
     */
    RecommendTemplateTitleItemBuilder layout(int i);

    RecommendTemplateTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
