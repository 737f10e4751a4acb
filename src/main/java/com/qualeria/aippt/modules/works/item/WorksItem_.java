/*
 * Epoxy list model for one works entry: it holds a WorksModel and five click callbacks in fields
 * inherited from WorksItem, plus four optional bind and visibility listeners of its own. Every
 * setter calls onMutation before writing and returns this, so a controller can chain calls and
 * Epoxy can check the write against the model's added state. When the model is added, Epoxy keeps
 * its hashCode, and the pre-bind and post-bind hooks recompute it to catch changes made after
 * adding or during binding. equals and hashCode therefore define what counts as a change: the
 * WorksModel is compared by value, callbacks only by whether they are set.
 */
package com.qualeria.aippt.modules.works.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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
 * Epoxy model for {@link WorksItem} with builder setters and lifecycle listeners.
 */
public class WorksItem_ extends WorksItem
 implements GeneratedModel<BaseEpoxyHolder>, WorksItemBuilder {
    /**
     * Optional listeners for the bind, unbind and visibility hooks, all null until set and cleared
     * again by reset; only their presence enters equals and hashCode.
     */
    private OnModelBoundListener<WorksItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<WorksItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<WorksItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<WorksItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Calls the base add first, then the debug-validation add, which keeps the current hashCode so
     * later bind checks have a baseline.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the holder is bound. If the model was changed after addTo, the hashCode differs
     * from the one kept there and Epoxy reports this message with the position.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BaseEpoxyHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first, with this model, the holder and the adapter position. The
     * check after it catches a model changed while binding, including by that listener.
     */
    @Override
    public void handlePostBind(final BaseEpoxyHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);    }

    /**
     * Model will be bound to an epoxy view holder
     */
    @Override
    public WorksItem_ onBind(OnModelBoundListener<WorksItem_, BaseEpoxyHolder> listener) {
        // onMutation comes before the assignment, so Epoxy checks the write before the field is
        // overwritten.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first, so the listener sees the holder after WorksItem has released it.
     */
    @Override
    public void unbind(final BaseEpoxyHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Model will be unbound from an epoxy view holder
     */
    @Override
    public WorksItem_ onUnbind(
            OnModelUnboundListener<WorksItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Here the listener runs before the base handler, the reverse of unbind.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            final BaseEpoxyHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Model view has entered or exited the visible state.
     */
    @Override
    public WorksItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WorksItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Percentages and pixel sizes go to the listener unchanged, then to the base handler.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final BaseEpoxyHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * An item moved on or off of the screen.
     */
    @Override
    public WorksItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<WorksItem_, BaseEpoxyHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Plain getter for the WorksModel bound to this row; null until model(...) is called or after
     * reset.
     */
    public WorksModel model() {
        return model;
    }

    @Override
    public WorksItem_ model(WorksModel model) {
        onMutation();
        this.model = model;
        return this;
    }

    public Function1<? super WorksModel, Unit> onShareWorksClickListener() {
        return onShareWorksClickListener;
    }

    @Override
    public WorksItem_ onShareWorksClickListener(
            Function1<? super WorksModel, Unit> onShareWorksClickListener) {
        onMutation();
        this.onShareWorksClickListener = onShareWorksClickListener;
        return this;
    }

    /**
     * Unlike share, download and item click, which receive the whole WorksModel, delete receives
     * only an Integer.
     */
    public Function1<? super Integer, Unit> onDelWorksClickListener() {
        return onDelWorksClickListener;
    }

    @Override
    public WorksItem_ onDelWorksClickListener(
            Function1<? super Integer, Unit> onDelWorksClickListener) {
        onMutation();
        this.onDelWorksClickListener = onDelWorksClickListener;
        return this;
    }

    /**
     * Rename receives an Integer and a String, so the caller gets no WorksModel from this
     * callback.
     */
    public Function2<? super Integer, ? super String, Unit> onRenameClickListener() {
        return onRenameClickListener;
    }

    @Override
    public WorksItem_ onRenameClickListener(
            Function2<? super Integer, ? super String, Unit> onRenameClickListener) {
        onMutation();
        this.onRenameClickListener = onRenameClickListener;
        return this;
    }

    public Function1<? super WorksModel, Unit> onDownloadWorksClickListener() {
        return onDownloadWorksClickListener;
    }

    @Override
    public WorksItem_ onDownloadWorksClickListener(
            Function1<? super WorksModel, Unit> onDownloadWorksClickListener) {
        onMutation();
        this.onDownloadWorksClickListener = onDownloadWorksClickListener;
        return this;
    }

    public Function1<? super WorksModel, Unit> onItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public WorksItem_ onItemClickListener(
            Function1<? super WorksModel, Unit> onItemClickListener) {
        onMutation();
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as WorksItem_, so chains
     * keep access to the setters of this class.
     */
    @Override
    public WorksItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WorksItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WorksItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public WorksItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WorksItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public WorksItem_ id(CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public WorksItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public WorksItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public WorksItem_ show() {
        super.show();
        return this;
    }

    @Override
    public WorksItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WorksItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears this class's listeners and inherited fields before super.reset, which restores the
     * base state. This returns the model to its unset state for reuse.
     */
    @Override
    public WorksItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        model = null;
        onShareWorksClickListener = null;
        onDelWorksClickListener = null;
        onRenameClickListener = null;
        onDownloadWorksClickListener = null;
        onItemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Used by Epoxy diffing to decide whether a row must be rebound. The base fields are compared
     * first, then each field of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WorksItem_)) return false;
        if (!super.equals(o)) return false;
        WorksItem_ that = (WorksItem_) o;
        // Callbacks count as equal when both are set or both are null. A new lambda on every build
        // therefore does not make the row look changed, but adding or removing one does.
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
        // The WorksModel is the only value compared by content, so only a change in it, or in a
        // base field, counts as a content change.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((onShareWorksClickListener == null) != (that.onShareWorksClickListener == null)) {
            return false;
        }
        if ((onDelWorksClickListener == null) != (that.onDelWorksClickListener == null)) {
            return false;
        }
        if ((onRenameClickListener == null) != (that.onRenameClickListener == null)) {
            return false;
        }
        if ((onDownloadWorksClickListener == null) != (that.onDownloadWorksClickListener == null)) {
            return false;
        }
        if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the same rules as equals so the add and bind checks agree with diffing. Starting
     * from the base hash h, each of the ten steps multiplies by 31 and adds a term; with every
     * field null the result is h·31^10. Setting only onItemClickListener adds 1 at the last step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (onShareWorksClickListener != null ? 1 : 0);
        result = 31 * result + (onDelWorksClickListener != null ? 1 : 0);
        result = 31 * result + (onRenameClickListener != null ? 1 : 0);
        result = 31 * result + (onDownloadWorksClickListener != null ? 1 : 0);
        result = 31 * result + (onItemClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Lists only the WorksModel, followed by the base model's own text; callbacks and listeners
     * are left out.
     */
    @Override
    public String toString() {
        return "WorksItem_{" +
                "model=" + model +
                "}" + super.toString();
    }
}
