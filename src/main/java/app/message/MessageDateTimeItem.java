/*
 * An Epoxy list model that shows one date-time string in the single TextView of the frame_text
 * layout. createBinding finds that TextView inside the inflated FrameLayout, and bindView writes
 * dateTime into it. equals and hashCode let Epoxy tell whether the item changed. The pre-bind and
 * post-bind hooks check that the model was not altered after being added to a controller, so
 * dateTime must be set before adding and left alone afterwards.
 */
package app.message;

import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.FrameTextBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MessageDateTimeItem extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Must be non-null by the time bindView runs, or bindView throws an uninitialized-property
     * exception.
     */
    public String dateTime;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MessageDateTimeItem)) {
            return false;
        }
        // Base-class state must match first; then dateTime is compared, with two nulls counting as
        // equal.
        if (!super.equals(object)) {
            return false;
        }
        MessageDateTimeItem messageDateTimeItem = (MessageDateTimeItem) object;
        messageDateTimeItem.getClass();
        String str = this.dateTime;
        String otherDateTime = messageDateTimeItem.dateTime;
        if (str == null) {
            if (otherDateTime != null) {
                return false;
            }
        } else if (!str.equals(otherDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.frame_text;
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with dateTime's hash. A null dateTime adds 0, which matches equals
        // treating two nulls as equal.
        int hashCode = super.hashCode() * 28629151;
        String str = this.dateTime;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MessageDateTimeItem_{dateTime=" + this.dateTime + "}" + super.toString();
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        // In debug validation, fails if the hashed state changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at the moment it is added, so the later pre-bind and post-bind
        // checks have a value to compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Only the textView child is required. If it is missing, the exception names its resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
        if (textView != null) {
            return new FrameTextBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(R.id.textView)));
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FrameTextBinding binding = (FrameTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        String str = this.dateTime;
        // A null dateTime is reported as an unset property rather than shown as empty text.
        if (str != null) {
            binding.textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateTime");
            throw null;
        }
    }
}
