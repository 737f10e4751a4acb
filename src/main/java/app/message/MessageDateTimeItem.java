package app.message;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.epoxy.F_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.z_2;
import com.qualeria.aippt.R;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.FrameTextBinding;

import androidx.viewbinding.ViewBinding;

import app.util.ViewFinder;

/**
 * Epoxy list item that shows dateTime as plain text in the frame_text layout.
 */
public final class MessageDateTimeItem extends BaseViewBindingItem implements F_2 {
    public String dateTime;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MessageDateTimeItem)) {
            return false;
        }
        // Parent state is compared first. dateTime is then compared by value, and two nulls count
        // as equal.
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
        // Combines the parent hash with dateTime so that items equal under equals hash alike. A
        // null dateTime adds 0.
        int hashCode = super.hashCode() * 28629151;
        String str = this.dateTime;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MessageDateTimeItem_{dateTime=" + this.dateTime + "}" + super.toString();
    }

    @Override
    public final void q(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final void a(int position, Object object) {
        r(position, "The model was changed during the bind call.");
    }

    @Override
    public final void b(int position, Object object) {
        r(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(s_2 epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final z_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        TextView textView = (TextView) ViewFinder.findView(R.id.textView, view);
        // The root must contain textView and is cast to FrameLayout. Without textView, the
        // exception names the missing ID.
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
        // dateTime must be set before binding. A null value ends in an exception instead of
        // showing empty text.
        if (str != null) {
            binding.textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dateTime");
            throw null;
        }
    }
}
