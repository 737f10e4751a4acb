/*
 * Defines the chaining contract for a feature item model: stable ids, layout, bind and visibility
 * listeners, a MoreFeatureModel and a click callback. Each method returns the builder, so calls
 * can be strung together.
 */
package com.qualeria.aippt.modules.talk.read.item;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.MoreFeatureModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface MoreFeatureItemBuilder {

    MoreFeatureItemBuilder id(long id);

    MoreFeatureItemBuilder id(long id1, long id2);

    MoreFeatureItemBuilder id(CharSequence key, long id);

    /**
     * The first key and any further keys combine into a single stable id.
     */
    MoreFeatureItemBuilder id(CharSequence id, CharSequence... otherIds);

    MoreFeatureItemBuilder id(CharSequence key);

    MoreFeatureItemBuilder id(Number... ids);

    MoreFeatureItemBuilder layout(int layoutRes);

    MoreFeatureItemBuilder onBind(OnModelBoundListener<MoreFeatureItem_, BaseEpoxyHolder> l);

    MoreFeatureItemBuilder onUnbind(OnModelUnboundListener<MoreFeatureItem_, BaseEpoxyHolder> l);

    MoreFeatureItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MoreFeatureItem_, BaseEpoxyHolder> l);

    MoreFeatureItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MoreFeatureItem_, BaseEpoxyHolder> l);

    /**
     * Sets the MoreFeatureModel this item shows.
     */
    MoreFeatureItemBuilder model(MoreFeatureModel model);

    /**
     * Takes a no-argument callback that returns Unit, so Kotlin lambdas can be passed straight in.
     */
    MoreFeatureItemBuilder onClickListener(Function0<Unit> onClick);

    MoreFeatureItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
