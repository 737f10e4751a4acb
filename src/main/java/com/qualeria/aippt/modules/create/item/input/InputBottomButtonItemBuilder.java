/*
 * Chainable builder for the bottom-button list item. It offers id, layout, bind, unbind,
 * visibility and span-size setters plus three click callbacks with no arguments.
 * InputBottomButtonItem_ implements it, and each call returns the builder so that setters can be
 * chained.
 */
package com.qualeria.aippt.modules.create.item.input;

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
public interface InputBottomButtonItemBuilder {
    /**
     * The id overloads set the stable Epoxy id that diffing uses to match this row across builds.
     */
    InputBottomButtonItemBuilder id(long p0);

    InputBottomButtonItemBuilder id(long p0, long p1);

    InputBottomButtonItemBuilder id(CharSequence p0);

    InputBottomButtonItemBuilder id(CharSequence p0, long p1);

    InputBottomButtonItemBuilder id(CharSequence p0, CharSequence... p1);

    InputBottomButtonItemBuilder id(Number... p0);

    InputBottomButtonItemBuilder layout(int p0);

    /**
     * The listener types are parameterized on InputBottomButtonItem_ and BaseEpoxyHolder, so a
     * callback receives the concrete model and its holder.
     */
    InputBottomButtonItemBuilder onBind(OnModelBoundListener<InputBottomButtonItem_, BaseEpoxyHolder> p0);

    InputBottomButtonItemBuilder onUnbind(OnModelUnboundListener<InputBottomButtonItem_, BaseEpoxyHolder> p0);

    InputBottomButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InputBottomButtonItem_, BaseEpoxyHolder> p0);

    InputBottomButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputBottomButtonItem_, BaseEpoxyHolder> p0);

    /**
     * Set the span size override for the model that is built.
     */
    InputBottomButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * Each click callback is a Kotlin Function0 returning Unit, so a Kotlin lambda with no
     * parameters can be passed directly, and Java callers must return Unit.INSTANCE.
     */
    InputBottomButtonItemBuilder onGenerateClickListener(Function0<Unit> p0);

    InputBottomButtonItemBuilder onImportOutlineClickListener(Function0<Unit> p0);

    InputBottomButtonItemBuilder onImportDocClickListener(Function0<Unit> p0);
}
