/*
 * Epoxy list item that shows one user request string in a single text view. createBinding finds
 * the required text child, and bindView copies request into it. equals and hashCode depend only on
 * request and the base class, so Epoxy rebinds the row when the text changes.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ConstraintAppTextBinding;

import com.qualeria.aippt.R;

public final class RequestItemModel extends BaseViewBindingItem implements GeneratedModel<Object> {
    /**
     * May be null; TextView.setText then shows empty text.
     */
    public String request;

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        RequestItemModel that = (RequestItemModel) o;

        // Null-safe comparison: two null requests are equal, and a null never equals a non-null
        // request.
        if (request != null ? !request.equals(that.request) : that.request != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes only request, matching what equals compares.
        result = 28629151 * result + (request != null ? request.hashCode() : 0);
        return result;
    }

    @Override
    public RequestItemModel id(long id) {
        super.id(id);
        return this;
    }



    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        // The cast assumes Epoxy hands back the base item's EmptyItemHolder.
        super.unbindHolder((EmptyItemHolder) holder);
    }



    @Override
    public void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        final ConstraintAppTextBinding binding = (ConstraintAppTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.text.setText(request);
    }



    @Override
    public String toString() {
        return "AiRequestItem_{" +
                "request=" + request +
                "}" + super.toString();
    }

    /**
     * Throws NullPointerException naming text_00ee if the layout lacks that child; the root must
     * be a ConstraintLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding createBinding(View view) {
        int id = R.id.text_00ee;
        AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_00ee);
        if (text != null) {
            return new ConstraintAppTextBinding((ConstraintLayout) view, text);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.request_item_model;
    }


}
