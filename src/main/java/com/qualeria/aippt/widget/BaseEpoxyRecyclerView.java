/*
 * An Epoxy RecyclerView with item animations turned off, plus a static helper that hooks an action
 * to the model builds of a pagination controller.
 */
package com.qualeria.aippt.widget;

import app.di.ProviderFactory;

import listener.BuildListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.base.BasePaginationEpoxyController;

import kotlin.jvm.functions.Function0;

public final class BaseEpoxyRecyclerView extends EpoxyRecyclerView {
    public static final int defaultValue = 0;

    public BaseEpoxyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, defaultValue);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // With a null item animator, adapter changes are applied without change animations.
        setItemAnimator(null);
    }

    public static void attachModelBuildListener(BaseEpoxyRecyclerView baseEpoxyRecyclerView, BasePaginationEpoxyController basePaginationEpoxyController, Function0 action) {
        ProviderFactory factory = new ProviderFactory(2);
        Intrinsics.checkNotNullParameter(basePaginationEpoxyController, "controller");
        Intrinsics.checkNotNullParameter(action, "action");
        ObjectRef objectRef = new ObjectRef();
        BuildListener buildListener = new BuildListener(factory, basePaginationEpoxyController, objectRef, action, 0);
        // The ref is filled only after construction, so the listener can reach its own instance
        // through it once registered.
        objectRef.element = buildListener;
        basePaginationEpoxyController.addModelBuildListener(buildListener);
    }
}
