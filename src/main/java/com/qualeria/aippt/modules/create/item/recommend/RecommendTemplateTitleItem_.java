/*
 * Implements an Epoxy model for the recommend-template title row on top of
 * RecommendTemplateTitleItem. Chainable setters write the title, the show-change flag and the two
 * click handlers, and each of these setters first calls onMutation. After addTo, handlePreBind and
 * handlePostBind check that the model's state has not changed since it was added. Optional bound,
 * unbound and visibility listeners are kept in private fields and invoked from the matching
 * lifecycle hooks. Equality and hashing use the title and flag values, but for listeners and click
 * handlers they use only whether each is set. reset returns every field to its empty state.
 */
package com.qualeria.aippt.modules.create.item.recommend;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.qualeria.aippt.base.BaseEpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RecommendTemplateTitleItem_ extends RecommendTemplateTitleItem implements GeneratedModel<BaseEpoxyHolder>, RecommendTemplateTitleItemBuilder {
    /**
     * All four lifecycle listeners start null, and each hook below skips its callback when the
     * listener is null.
     */
    private OnModelBoundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass adds the model first; the debug-validation step then works on a model
        // that is already registered with the controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, BaseEpoxyHolder baseEpoxyHolder, int i) {
        // Runs before the view is bound, so any setter called after addTo fails here rather than
        // producing a silently stale row.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(BaseEpoxyHolder baseEpoxyHolder, int i) {
        OnModelBoundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check, so a listener that changes the
            // model is also reported by that check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, baseEpoxyHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public RecommendTemplateTitleItem_ onBind(OnModelBoundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelBoundListener) {
        // onMutation comes before the assignment so that a model which may no longer change is
        // stopped before the listener is replaced.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(BaseEpoxyHolder baseEpoxyHolder) {
        // The superclass unbinds the holder first; the unbound listener is then notified with the
        // same holder.
        super.unbind(baseEpoxyHolder);
        OnModelUnboundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, baseEpoxyHolder);
        }
    }

    @Override
    public RecommendTemplateTitleItem_ onUnbind(OnModelUnboundListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int i, BaseEpoxyHolder baseEpoxyHolder) {
        OnModelVisibilityStateChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener sees the new state before the superclass handles it, which is the
            // reverse of the order used in unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, baseEpoxyHolder, i);
        }
        super.onVisibilityStateChanged(i, baseEpoxyHolder);
    }

    @Override
    public RecommendTemplateTitleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, BaseEpoxyHolder baseEpoxyHolder) {
        OnModelVisibilityChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, baseEpoxyHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, baseEpoxyHolder);
    }

    @Override
    public RecommendTemplateTitleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RecommendTemplateTitleItem_, BaseEpoxyHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }


    @Override
    public RecommendTemplateTitleItem_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }


    @Override
    public RecommendTemplateTitleItem_ showChange(boolean showChange) {
        onMutation();
        // showChange is read and written through the parent's setShowChange and getShowChange,
        // unlike title, which is assigned directly.
        super.setShowChange(showChange);
        return this;
    }

    public boolean showChange() {
        return super.getShowChange();
    }


    @Override
    public RecommendTemplateTitleItem_ onMoreClickListener(Function0<Unit> onMoreClickListener) {
        onMutation();
        this.onMoreClickListener = onMoreClickListener;
        return this;
    }

    public Function0<Unit> onMoreClickListener() {
        return this.onMoreClickListener;
    }


    @Override
    public RecommendTemplateTitleItem_ onChangeClickListener(Function0<Unit> onChangeClickListener) {
        onMutation();
        this.onChangeClickListener = onChangeClickListener;
        return this;
    }

    public Function0<Unit> onChangeClickListener() {
        return this.onChangeClickListener;
    }


    @Override
    public RecommendTemplateTitleItem_ id(long id) {
        // The id and layout methods below have no onMutation call of their own; they pass straight
        // to the superclass and return this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ layout(int value) {
        super.layout(value);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RecommendTemplateTitleItem_ reset() {
        // Sets every field back to its zero value, including showChange to false, before the
        // superclass resets its own state, so a reused model carries over no title, flag or
        // handler.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        super.setShowChange(false);
        this.onMoreClickListener = null;
        this.onChangeClickListener = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Models of another class are never equal, and neither are models whose superclass state
        // differs, even if every field compared below matches.
        if (!(obj instanceof RecommendTemplateTitleItem_) || !super.equals(obj)) {
            return false;
        }
        RecommendTemplateTitleItem_ recommendTemplateTitleItem_ = (RecommendTemplateTitleItem_) obj;
        // Listeners are compared only by whether they are null. Two models with the same title and
        // flag, each with a different non-null onMoreClickListener, are therefore equal, and a
        // diff based on equals sees no change between them.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (recommendTemplateTitleItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (recommendTemplateTitleItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (recommendTemplateTitleItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (recommendTemplateTitleItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String title = this.title;
        if (title == null ? recommendTemplateTitleItem_.title != null : !title.equals(recommendTemplateTitleItem_.title)) {
            return false;
        }
        if (getShowChange() != recommendTemplateTitleItem_.getShowChange()) {
            return false;
        }
        if ((this.onMoreClickListener == null) != (recommendTemplateTitleItem_.onMoreClickListener == null)) {
            return false;
        }
        return (this.onChangeClickListener == null) == (recommendTemplateTitleItem_.onChangeClickListener == null);
    }

    @Override
    public int hashCode() {
        int titleHash;
        // Each listener or handler adds 1 if set and 0 if not, matching equals. Example: with
        // superclass hash h, all four listeners null, title null, showChange true and no click
        // handlers, this line gives h·31⁵. The next line makes that h·31⁸ + 961, and the final
        // addition of 0 leaves it there; the int arithmetic wraps on overflow.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        String title = this.title;
        int changeListenerHash = 0;
        if (title != null) {
            titleHash = title.hashCode();
        } else {
            titleHash = 0;
        }
        int result = (((((hashCode + titleHash) * 31) + (getShowChange() ? 1 : 0)) * 31) + (this.onMoreClickListener != null ? 1 : 0)) * 31;
        if (this.onChangeClickListener != null) {
            changeListenerHash = 1;
        }
        return result + changeListenerHash;
    }


    @Override
    public String toString() {
        // Prints only the title and the flag, then appends the superclass's string; listeners and
        // click handlers are left out.
        return "RecommendTemplateTitleItem_{title=" + this.title + ", showChange=" + getShowChange() + "}" + super.toString();
    }
}
