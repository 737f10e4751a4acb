/*
 * Chainable builder for the advanced-config list item. Every setter returns the builder so that
 * calls can be strung together, and InputAdvConfigItem_ implements each one by updating its own
 * state.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.AdvancedConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface InputAdvConfigItemBuilder {
    /**
     * The id overloads set the model's stable Epoxy id, which diffing uses to match this row
     * across model builds.
     */
    InputAdvConfigItemBuilder id(long p0);

    InputAdvConfigItemBuilder id(long p0, long p1);

    InputAdvConfigItemBuilder id(CharSequence p0);

    InputAdvConfigItemBuilder id(CharSequence p0, long p1);

    InputAdvConfigItemBuilder id(CharSequence p0, CharSequence... p1);

    InputAdvConfigItemBuilder id(Number... p0);

    InputAdvConfigItemBuilder layout(int p0);

    InputAdvConfigItemBuilder onBind(OnModelBoundListener<InputAdvConfigItem_, BaseEpoxyHolder> p0);

    InputAdvConfigItemBuilder onUnbind(OnModelUnboundListener<InputAdvConfigItem_, BaseEpoxyHolder> p0);

    InputAdvConfigItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InputAdvConfigItem_, BaseEpoxyHolder> p0);

    InputAdvConfigItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputAdvConfigItem_, BaseEpoxyHolder> p0);

    /**
     * Set the span size override for the model that is built.
     */
    InputAdvConfigItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Sets the config the item shows. It is compared by value in the model's equals and hashCode.
     */
    InputAdvConfigItemBuilder advancedConfig(AdvancedConfigModel p0);

    /**
     * Takes the click callback, which receives an Int. Equality checks only whether a callback is
     * set, so replacing one callback with another does not count as a change.
     */
    InputAdvConfigItemBuilder onItemClickListener(Function1<? super Integer, Unit> p0);
}
