/*
 * Epoxy-generated model that extends BaseEmptyItem with optional lifecycle listeners, a chaining
 * setter for the EmptyModel, and covariant overrides of the base id, layout, show and span
 * methods. Each mutating setter calls onMutation first, which lets Epoxy reject changes once the
 * model is added to a controller. addTo records the model's state, and the pre- and post-bind
 * hooks check that it has not changed since. equals and hashCode compare only whether each
 * listener is set plus the EmptyModel, which drives Epoxy's diffing.
 */
package com.qualeria.aippt.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.model.EmptyModel;

/**
 * Generated file. Do not modify!
 */
public class BaseEmptyItem_ extends BaseEmptyItem
        implements GeneratedModel<BaseEpoxyHolder>,
        BaseEmptyItemBuilder {
    /**
     * All four stay null until their setter runs, and reset clears them; each is checked for null
     * before use.
     */
    private OnModelBoundListener<BaseEmptyItem_, BaseEpoxyHolder> boundListener;
    private OnModelUnboundListener<BaseEmptyItem_, BaseEpoxyHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<BaseEmptyItem_, BaseEpoxyHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BaseEmptyItem_, BaseEpoxyHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time; handlePreBind and handlePostBind compare against
        // it.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, BaseEpoxyHolder object, final
    int position) {
        // Throws if the model was mutated after addTo but before binding, naming the adapter
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BaseEpoxyHolder object, int position) {
        // The listener runs before the second check, so a listener that mutates the model is
        // caught.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BaseEmptyItem_ onBind(OnModelBoundListener<BaseEmptyItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(BaseEpoxyHolder object) {
        // Base unbind runs first, so the listener sees the holder already unbound.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public BaseEmptyItem_ onUnbind(
            OnModelUnboundListener<BaseEmptyItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
        // Unlike unbind, the listener runs before the base implementation.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BaseEmptyItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BaseEmptyItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                       int visibleHeight, int visibleWidth, BaseEpoxyHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                            visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, holder);
    }

    @Override
    public BaseEmptyItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BaseEmptyItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public BaseEmptyItem_ emptyModel(EmptyModel emptyModel) {
        onMutation();
        // Stored through the base setter; onMutation above guards against changes after the model
        // is added.
        super.setEmptyModel(emptyModel);
        return this;
    }

    /**
     * Plain getter, so no onMutation call is needed.
     */
    public EmptyModel emptyModel() {
        return super.getEmptyModel();
    }

    @Override
    public BaseEmptyItem_ id(long id) {
        // The id overloads delegate to EpoxyModel and narrow the return type so calls can keep
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public BaseEmptyItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BaseEmptyItem_ id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public BaseEmptyItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BaseEmptyItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BaseEmptyItem_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public BaseEmptyItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BaseEmptyItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public BaseEmptyItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BaseEmptyItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BaseEmptyItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BaseEmptyItem_ reset() {
        // Clears listeners and the EmptyModel, then lets the base reset id, layout and visibility,
        // leaving the model ready for reuse.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.setEmptyModel(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseEmptyItem_)) return false;
        if (!super.equals(o)) return false;
        BaseEmptyItem_ that = (BaseEmptyItem_) o;
        // Only the presence of each listener is compared, so two models with different lambda
        // instances count as equal and Epoxy does not rebind just for a new listener.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (getEmptyModel() != null ? !getEmptyModel().equals(that.getEmptyModel()) : that.getEmptyModel() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0. With base hash h, no listeners and a null
        // EmptyModel, the result is h * 31^5 = h * 28629151, wrapping on int overflow.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getEmptyModel() != null ? getEmptyModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the EmptyModel, followed by the base model's own string.
        return "BaseEmptyItem_{" +
                "emptyModel=" + getEmptyModel() +
                "}" + super.toString();
    }
}
