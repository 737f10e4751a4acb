package app.attach;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ConstraintSimpleBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fieldless Epoxy model for the end-of-list row. Its binding holds only the root ConstraintLayout.
 */
public final class NoMoreItem extends BaseViewBindingItem implements com.airbnb.epoxy.F_2 {
    @Override
    public final void a(int i, Object obj) {
        r(i, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int i, Object obj) {
        r(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(com.airbnb.epoxy.s_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoMoreItem)) {
            return false;
        }
        // Equal only to an instance of exactly this class with equal base state.
        if (super.equals(obj)) {
            return ((NoMoreItem) obj).getClass() == getClass();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31^4, applied to the base hash because this model adds no fields.
        return super.hashCode() * 923521;
    }

    @Override
    public final com.airbnb.epoxy.z_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public final void q(Object obj) {
        super.unbind((EmptyItemHolder) obj);
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        // There is nothing to bind; this only rejects a null binding.
        Intrinsics.checkNotNullParameter((ConstraintSimpleBinding) viewBinding, "binding");
    }

    @Override
    public final String toString() {
        return "BaseNoMoreItem_{}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        return new ConstraintSimpleBinding((ConstraintLayout) view);
    }

    @Override
    public final int w() {
        return 2131493064;
    }
}
