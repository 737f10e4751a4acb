package app.aimodel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.attach.BaseViewBindingItem;
import attach.BindingHolder;
import app.ui3.ClickHandler;
import app.controller.AiContentSupplier;
import app.databinding.ConstraintAppTextPairBinding;
import app.di.ActionDispatcher;
import androidx.viewbinding.ViewBindings;
import ui.ThrottledClickListener;
import app.view.ViewExtensionsKt;

/**
 * Epoxy row with a title text and a second text that shows only when hasMore is set. cover counts
 * only by whether it is null.
 */
public final class AiAssistantItemModel extends BaseViewBindingItem implements GeneratedModel {
    public AiContentSupplier cover;
    public String title;
    public boolean hasMore;

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AiAssistantItemModel)) {
            return false;
        }
        // Base-class state is compared first, and a mismatch there ends the check.
        if (!super.equals(o)) {
            return false;
        }
        AiAssistantItemModel other = (AiAssistantItemModel) o;
        // only the presence of the supplier takes part in equality
        if ((this.cover == null) != (other.cover == null)) {
            return false;
        }
        String title = this.title;
        if (title != null ? !title.equals(other.title) : other.title != null) {
            return false;
        }
        return this.hasMore == other.hasMore;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals. cover adds only 0 or 1, matching its null-only
        // comparison.
        int result = (super.hashCode() * 28629151 + (this.cover != null ? 1 : 0)) * 31;
        String title = this.title;
        return (result + (title != null ? title.hashCode() : 0)) * 31 + (this.hasMore ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        super.unbindHolder((BindingHolder) holder);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ConstraintAppTextPairBinding binding = (ConstraintAppTextPairBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.firstText.setText(this.title);
        ViewExtensionsKt.setVisibleFlag(binding.secondText, this.hasMore);
    }

    @Override
    public final String toString() {
        // cover is left out of the text.
        return "AiAssistantItem_{title=" + this.title + ", hasMore=" + this.hasMore + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // i always holds the id being looked up, so the exception names the first view that is
        // missing. The image view must exist but is not kept in the binding.
        int i = 2131296752;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296752) != null) {
            i = 2131297349;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297349);
            if (textView != null) {
                i = 2131297365;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297365) != null) {
                    i = 2131297482;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297482);
                    if (textView2 != null) {
                        return new ConstraintAppTextPairBinding((ConstraintLayout) view, textView, textView2);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutRes() {
        return 2131493015;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        ConstraintAppTextPairBinding binding = (ConstraintAppTextPairBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        View secondText = binding.secondText;
        // Only secondText gets a click listener. It is wrapped in ThrottledClickListener and
        // carries this model through the dispatcher.
        ActionDispatcher dispatcher = new ActionDispatcher(4, this);
        secondText.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, dispatcher)));
    }
}
