package com.qualeria.aippt.modules.works.item;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.WorksModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface for creating {@link WorksItem}.
 */
@EpoxyBuildScope
public interface WorksItemBuilder {

    /**
     * @param id The new model id to use.
     */
    WorksItemBuilder id(long id);

    /**
     * @param id The new model id to use.
     */
    WorksItemBuilder id(long id, long idSuffix);

    /**
     * @param id A string for the new model id to use.
     */
    WorksItemBuilder id(CharSequence id);

    /**
     * @param id A string for the new model id to use.
     */
    WorksItemBuilder id(CharSequence id, long idSuffix);

    /**
     * Folds one or more string keys into a single model id; at least one key is required.
     */
    WorksItemBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * @param ids Numbers for the new model id to use.
     */
    WorksItemBuilder id(Number... ids);

    /**
     * @param layoutRes The new model layout to use.
     */
    WorksItemBuilder layout(int layoutRes);

    /**
     * @param onModelBoundListener Model will be bound to an epoxy view holder
     */
    WorksItemBuilder onBind(
            OnModelBoundListener<WorksItem_, BaseEpoxyHolder> onModelBoundListener);

    /**
     * @param onModelUnboundListener Model will be unbound from an epoxy view holder
     */
    WorksItemBuilder onUnbind(
            OnModelUnboundListener<WorksItem_, BaseEpoxyHolder> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener Model view has entered or exited the visible state.
     */
    WorksItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WorksItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener An item moved on or off of the screen.
     */
    WorksItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WorksItem_, BaseEpoxyHolder> onModelVisibilityChangedListener);

    /**
     * Every setter returns the builder, so calls chain inside an Epoxy build block.
     */
    WorksItemBuilder model(WorksModel model);

    WorksItemBuilder onShareWorksClickListener(
            Function1<? super WorksModel, Unit> onShareWorksClickListener);

    /**
     * Unlike share, download and item click, the delete callback receives an Integer rather than
     * the WorksModel.
     */
    WorksItemBuilder onDelWorksClickListener(Function1<? super Integer, Unit> onDelWorksClickListener);

    /**
     * The rename callback receives an Integer together with a String.
     */
    WorksItemBuilder onRenameClickListener(
            Function2<? super Integer, ? super String, Unit> onRenameClickListener);

    WorksItemBuilder onDownloadWorksClickListener(
            Function1<? super WorksModel, Unit> onDownloadWorksClickListener);

    WorksItemBuilder onItemClickListener(Function1<? super WorksModel, Unit> onItemClickListener);

    /**
     * Lets the item choose its own span when it is placed in a grid layout.
     */
    WorksItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
