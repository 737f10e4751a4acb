/*
 * Epoxy model for the advanced-config item, adding listener slots and chainable setters to
 * InputAdvConfigItem. Every setter calls onMutation before it writes, so Epoxy can reject a change
 * made after the model was added to a controller. addTo and the pre-bind and post-bind hooks check
 * that the state has not changed since the model was added. The bind, unbind and visibility
 * callbacks invoke the stored listener, when one is set, around the superclass behaviour. equals
 * and hashCode compare advancedConfig by value but listeners only by presence, and Epoxy's diffing
 * relies on them to decide which rows to rebind.
 */
package com.qualeria.aippt.modules.create.item.input;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;
import com.qualeria.aippt.model.AdvancedConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InputAdvConfigItem_ extends InputAdvConfigItem
        implements GeneratedModel<BaseEpoxyHolder>, InputAdvConfigItemBuilder {

    /**
     * These listener slots stay null until their setter runs, and reset clears them again.
     */
    private OnModelBoundListener<InputAdvConfigItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InputAdvConfigItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InputAdvConfigItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InputAdvConfigItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model with the controller so that the later
        // validateStateHasNotChangedSinceAdded checks have a state to compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, BaseEpoxyHolder object,
            final int position) {
        // Runs before binding and fails with this message if the model was changed after it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BaseEpoxyHolder object, int position) {
        // The bound listener runs first and the state is checked afterwards, so a listener that
        // mutates the model is caught here.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Because this check goes through hashCode, replacing one non-null listener with another
        // is not detected, while adding or clearing a listener is.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public InputAdvConfigItem_ onBind(
            OnModelBoundListener<InputAdvConfigItem_, BaseEpoxyHolder> listener) {
        // onMutation must come before the write so that a model already added to a controller is
        // rejected before any state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BaseEpoxyHolder object) {
        // Unbind runs the superclass first and then the listener. The visibility callbacks below
        // do the reverse and fire the listener before the superclass.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public InputAdvConfigItem_ onUnbind(
            OnModelUnboundListener<InputAdvConfigItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InputAdvConfigItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InputAdvConfigItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BaseEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public InputAdvConfigItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InputAdvConfigItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InputAdvConfigItem_ advancedConfig(AdvancedConfigModel advancedConfig) {
        onMutation();
        this.advancedConfig = advancedConfig;
        return this;
    }

    /**
     * This getter has no onMutation call, so reading the config stays allowed after the model is
     * added.
     */
    public AdvancedConfigModel advancedConfig() {
        return this.advancedConfig;
    }


    @Override
    public InputAdvConfigItem_ onItemClickListener(
            Function1<? super Integer, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public Function1<? super Integer, Unit> onItemClickListener() {
        return this.onItemClickListener;
    }

    /**
     * Each id, layout and span overload delegates to the superclass and then returns this typed as
     * InputAdvConfigItem_, so chaining keeps the subclass setters available.
     */
    @Override
    public InputAdvConfigItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InputAdvConfigItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InputAdvConfigItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InputAdvConfigItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InputAdvConfigItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public InputAdvConfigItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public InputAdvConfigItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InputAdvConfigItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Show and hide only change visibility through the superclass and return this for chaining.
     */
    @Override
    public InputAdvConfigItem_ show() {
        super.show();
        return this;
    }

    @Override
    public InputAdvConfigItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InputAdvConfigItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public InputAdvConfigItem_ reset() {
        // Clears every field this class adds before super.reset, so a reused model carries no
        // leftover listeners or config.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        advancedConfig = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InputAdvConfigItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InputAdvConfigItem_ that = (InputAdvConfigItem_) o;
        // Listeners count as equal when both are set or both are null, regardless of which object
        // each one is.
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
        // Uses AdvancedConfigModel.equals when this config is non-null. Two null configs count as
        // equal.
        if (advancedConfig != null ? !advancedConfig.equals(that.advancedConfig) : that.advancedConfig != null) {
            return false;
        }
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term, with each listener adding 1 or 0. For example, with only
        // onBind set and the config null, the result is 887503681*h + 28629151 for super hash h,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (advancedConfig != null ? advancedConfig.hashCode() : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only advancedConfig, followed by the superclass's own string.
        return "InputAdvConfigItem_{" +
                "advancedConfig=" + advancedConfig +
                "}" + super.toString();
    }
}
