/*
 * Epoxy list model for a loading row whose three dots bounce in a repeating wave. bindView cancels
 * any earlier animation and starts one set that moves each dot up and back with a staggered delay.
 * onUnbind cancels that set and returns the dots to rest, so the animatorSet field holds at most
 * the one set running for the bound view. The pre-bind and post-bind hooks let Epoxy check that
 * the model was not changed after being added to a controller.
 */
package app.attach;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.LoadingBinding;

import com.qualeria.aippt.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingItem extends BaseViewBindingItem implements com.airbnb.epoxy.GeneratedModel {
    /**
     * Null until the first bind, and null again after unbind.
     */
    public AnimatorSet animatorSet;

    @Override
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Adds the model through Epoxy's validating path, so that the bind hooks can detect later
        // changes.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoadingItem)) {
            return false;
        }
        if (super.equals(obj)) {
            // Equal only to an item of the exact same class that the superclass also considers
            // equal.
            return ((LoadingItem) obj).getClass() == getClass();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the superclass hash, because equals compares no fields of this class.
        return super.hashCode() * 923521;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        // The holder must be an EmptyItemHolder, or the cast fails.
        super.unbind((EmptyItemHolder) obj);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        LoadingBinding loadingBinding = (LoadingBinding) viewBinding;
        Intrinsics.checkNotNullParameter(loadingBinding, "binding");
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // If this model is bound again, the earlier set would otherwise keep running alongside
            // the new one.
            animatorSet.cancel();
        }
        View[] views = new View[3];
        View view = loadingBinding.dot3;
        views[0] = loadingBinding.dot1;
        views[1] = loadingBinding.dot2;
        views[2] = view;
        Iterable listS = (Iterable) kotlin.collections.CollectionsKt.listOf(views);
        ArrayList<Animator> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listS, 10));
        int i = 0;
        // Each dot bounces with a staggered start so the three move in a wave
        for (Object obj : listS) {
            int i2 = i + 1;
            // The index goes negative only on int overflow, which three dots never reach.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view2 = (View) obj;
            // Each dot moves up 8 pixels and back over 600 ms and repeats forever. Delays are the
            // index times 150 ms, so dot1 starts at 0 ms, dot2 at 150 ms and dot3 at 300 ms.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view2, View.TRANSLATION_Y, 0.0f, -8.0f, 0.0f);
            objectAnimatorOfFloat.setDuration(600L);
            objectAnimatorOfFloat.setStartDelay(i * 150L);
            objectAnimatorOfFloat.setRepeatCount(-1);
            objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
            arrayList.add(objectAnimatorOfFloat);
            i = i2;
        }
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(arrayList);
        animatorSet2.start();
        // Kept so that the next bind or onUnbind can cancel it.
        this.animatorSet = animatorSet2;
    }

    @Override
    public final String toString() {
        return "BaseLoadingItem_{}" + super.toString();
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        LoadingBinding binding = (LoadingBinding) viewBinding;
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.animatorSet = null;
        View[] views = new View[3];
        View dot3 = binding.dot3;
        views[0] = binding.dot1;
        views[1] = binding.dot2;
        views[2] = dot3;
        for (View view : (List<View>) kotlin.collections.CollectionsKt.listOf(views)) {
            // Clears any offset left by an animation cancelled mid-bounce, so a reused view starts
            // level.
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.loading_item;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Looks up dot1, dot2 and dot3 in order and updates i before each lookup, so the exception
        // names the first missing id. For example, a layout without dot2 reports dot2's resource
        // name.
        int i = R.id.dot1;
        View viewJ = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dot1);
        if (viewJ != null) {
            i = R.id.dot2;
            View viewJ2 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dot2);
            if (viewJ2 != null) {
                i = R.id.dot3;
                View viewJ3 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dot3);
                if (viewJ3 != null) {
                    // The root must be a ConstraintLayout, or the cast fails.
                    return new LoadingBinding((ConstraintLayout) view, viewJ, viewJ2, viewJ3);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
