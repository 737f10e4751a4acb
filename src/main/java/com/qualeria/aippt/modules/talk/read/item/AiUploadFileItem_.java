/*
 * Epoxy model that holds one FileModel and a no-argument delete callback, and adds fluent setters,
 * optional bind, unbind and visibility listeners, and change checks around its EpoxyController. A
 * caller chains the setters, then addTo registers the model and records its state. From then on,
 * handlePreBind and handlePostBind compare the current hashCode with the recorded one to catch
 * late edits. Every setter calls onMutation first, and reset clears every field. equals and
 * hashCode decide when the controller treats this item as changed, so any new stored field has to
 * appear in both.
 */
package com.qualeria.aippt.modules.talk.read.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for {@link AiUploadFileItem}, implementing its builder interface.
 */
public class AiUploadFileItem_ extends AiUploadFileItem implements GeneratedModel<BaseEpoxyHolder>, AiUploadFileItemBuilder {
    /**
     * Each listener field is set only through its fluent setter and cleared by reset; it may stay
     * null, and each hook skips the call when it is.
     */
    private OnModelBoundListener<AiUploadFileItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AiUploadFileItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AiUploadFileItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AiUploadFileItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the parent has added the model, so the state it records is the one later
        // compared by validateStateHasNotChangedSinceAdded.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, BaseEpoxyHolder holder, int position) {
        // Fails with this message when the model's hashCode no longer matches the one captured at
        // addTo, meaning a setter ran after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BaseEpoxyHolder holder, int position) {
        // The bound listener runs after the parent bind has filled the holder, and it receives
        // this model, the holder and the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Checked after the listener, so a listener that edits this model during binding is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * @param onModelBoundListener_epoxyGeneratedModel The callback invoked when the model is bound.
     */
    @Override
    public AiUploadFileItem_ onBind(OnModelBoundListener<AiUploadFileItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel) {
        // Epoxy's onMutation rejects edits once the model has been added to a controller, so these
        // setters only work while the model is being built.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(BaseEpoxyHolder holder) {
        // The parent unbinds the holder first, and only then is the listener told. This is the
        // reverse of the visibility hooks, where the listener runs before the parent.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * @param onModelUnboundListener_epoxyGeneratedModel The callback invoked when the model is unbound.
     */
    @Override
    public AiUploadFileItem_ onUnbind(OnModelUnboundListener<AiUploadFileItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
        // Reports the visibility state to the listener before the parent's own handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * @param onModelVisibilityStateChangedListener_epoxyGeneratedModel The callback invoked when the visibility state changes.
     */
    @Override
    public AiUploadFileItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AiUploadFileItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseEpoxyHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * @param onModelVisibilityChangedListener_epoxyGeneratedModel The callback invoked when the visibility changes.
     */
    @Override
    public AiUploadFileItem_ onVisibilityChanged(OnModelVisibilityChangedListener<AiUploadFileItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    // region setter

    /**
     * @param uploadModel file model to display
     */
    @Override
    public AiUploadFileItem_ uploadModel(FileModel uploadModel) {
        onMutation();
        // This writes the field inherited from AiUploadFileItem, which the parent reads when
        // binding.
        this.uploadModel = uploadModel;
        return this;
    }

    public FileModel uploadModel() {
        return this.uploadModel;
    }

    /**
     * @param onDeleteFileClickListener a listener for delete file click
     */
    @Override
    public AiUploadFileItem_ onDeleteFileClickListener(Function0<Unit> onDeleteFileClickListener) {
        onMutation();
        // A null callback is accepted, and equals tells a null callback apart from any set one.
        this.onDeleteFileClickListener = onDeleteFileClickListener;
        return this;
    }

    public Function0<Unit> onDeleteFileClickListener() {
        return this.onDeleteFileClickListener;
    }
    // endregion

    /**
    * @param id The stable ID to use for an Epoxy model.
    */
    @Override
    public AiUploadFileItem_ id(long id) {
        // All the id overloads hand the work to EpoxyModel and only narrow the return type, so a
        // chain stays typed as AiUploadFileItem_ and can still reach uploadModel or
        // onDeleteFileClickListener.
        super.id(id);
        return this;
    }

    /**
    * @param ids Identifiers used to generate a stable ID.
    */
    @Override
    public AiUploadFileItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
    * @param identifier1 first part of the ID
    * @param identifier2 second part of the ID
    */
    @Override
    public AiUploadFileItem_ id(long identifier1, long identifier2) {
        super.id(identifier1, identifier2);
        return this;
    }

    /**
    * @param key An identifier for this object used to help populate an ID.
    * @param value The value for this identifier.
    */
    @Override
    public AiUploadFileItem_ id(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    /**
    * @param key An identifier for this object used to help populate an ID.
    * @param keys Additional identifiers used to help populate the ID.
    */
    @Override
    public AiUploadFileItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    /**
    * @param key An identifier for this object used to populate an ID.
    */
    @Override
    public AiUploadFileItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Like the id overloads, layout, spanSizeOverride, show and hide delegate to the parent and
     * return this for chaining.
     */
    @Override
    public AiUploadFileItem_ layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public AiUploadFileItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AiUploadFileItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AiUploadFileItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AiUploadFileItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AiUploadFileItem_ reset() {
        // Nulls the four listeners and both inherited fields before super.reset clears the base id
        // and display state, so a reused instance keeps nothing from its last build.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        uploadModel = null;
        onDeleteFileClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AiUploadFileItem_)) {
            return false;
        }
        // The base model state, such as the id, must match before any field of this class is
        // compared.
        if (!super.equals(o)) return false;
        AiUploadFileItem_ that = (AiUploadFileItem_) o;
        // Listeners are compared only by whether they are set. A fresh lambda made on every build
        // therefore does not make two otherwise equal models unequal, and does not force a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The comparison is null-safe and hands off to FileModel.equals, so the file model is the
        // one field that is compared by content.
        if (uploadModel != null ? !uploadModel.equals(that.uploadModel) : that.uploadModel != null) {
            return false;
        }
        if ((onDeleteFileClickListener == null) != (that.onDeleteFileClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners add 1 or 0 and uploadModel adds its own hash. With a base hash
        // of 0, only the bound listener set and no file model, the steps give 1, 31, 961, 29791,
        // 923521 and finally 28629151.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (uploadModel != null ? uploadModel.hashCode() : 0);
        result = 31 * result + (onDeleteFileClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only uploadModel is printed, followed by the parent's description; the listeners are
        // left out.
        return "AiUploadFileItem_{" +
                "uploadModel=" + uploadModel +
                "}" + super.toString();
    }
}
