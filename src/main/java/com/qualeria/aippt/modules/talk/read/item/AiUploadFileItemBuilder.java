package com.qualeria.aippt.modules.talk.read.item;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface implemented by the generated model {@link AiUploadFileItem_}.
 */
@EpoxyBuildScope
public interface AiUploadFileItemBuilder {

    /**
     * @param identifier The stable ID to use for an Epoxy model.
     */
    AiUploadFileItemBuilder id(long identifier);

    /**
     * @param identifier1 first part of the ID
     * @param identifier2 second part of the ID
     */
    AiUploadFileItemBuilder id(long identifier1, long identifier2);

    /**
     * @param key   An identifier for this object used to help populate an ID.
     * @param value The value for this identifier.
     */
    AiUploadFileItemBuilder id(CharSequence key, long value);

    /**
     * @param key  An identifier for this object used to help populate an ID.
     * @param keys Additional identifiers used to help populate the ID.
     */
    AiUploadFileItemBuilder id(CharSequence key, CharSequence... keys);

    /**
     * @param key An identifier for this object used to populate an ID.
     */
    AiUploadFileItemBuilder id(CharSequence key);

    /**
     * @param ids Identifiers used to generate a stable ID.
     */
    AiUploadFileItemBuilder id(Number... ids);

    /**
     * @param layoutRes The layout resource of the model view
     */
    AiUploadFileItemBuilder layout(int layoutRes);

    /**
     * @param onModelBoundListener The callback invoked when the model is bound.
     */
    AiUploadFileItemBuilder onBind(OnModelBoundListener<AiUploadFileItem_, BaseEpoxyHolder> onModelBoundListener);

    /**
     * @param onModelUnboundListener The callback invoked when the model is unbound.
     */
    AiUploadFileItemBuilder onUnbind(OnModelUnboundListener<AiUploadFileItem_, BaseEpoxyHolder> onModelUnboundListener);

    /**
     * @param uploadModel file model to display
     */
    AiUploadFileItemBuilder uploadModel(FileModel uploadModel);

    /**
     * @param onDeleteFileClickListener a listener for delete file click
     */
    AiUploadFileItemBuilder onDeleteFileClickListener(Function0<Unit> onDeleteFileClickListener);

    /**
     * @param onModelVisibilityStateChangedListener The callback invoked when the visibility state changes.
     */
    AiUploadFileItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AiUploadFileItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener The callback invoked when the visibility changes.
     */
    AiUploadFileItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AiUploadFileItem_, BaseEpoxyHolder> onModelVisibilityChangedListener);

    /**
     * @return The same builder to chain more calls
     */
    AiUploadFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
