/*
 * Epoxy model for a session history row that shows the session title, falling back to the untitled
 * string when the title is null or blank, and a rotating icon that is visible and spinning only
 * while the session runs. bindView wraps the icon in a fresh RotatingDrawable on each bind, and
 * onUnbind stops whichever RotatingDrawable the image holds, so the animation does not outlive the
 * binding. Clicks on the root go through a ClickDispatcher built with code 7 and this model.
 * equals and hashCode compare the session by value and the handler only by nullness.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ClickDispatcher;
import app.animation.RotatingDrawable;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import kotlin.text.StringsKt;
import app.databinding.ConstraintImageTextBinding2;
import kotlin.jvm.functions.Function1;
import app.ui2.SheetUtils;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.SessionItem;

public final class HistorySessionItemModel extends BaseViewBindingItem implements GeneratedModel {
    public SessionItem model;
    /**
     * Only whether it is null takes part in equals and hashCode.
     */
    public Function1 clickHandler;

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ConstraintImageTextBinding2 vb = (ConstraintImageTextBinding2) viewBinding;
        // Only a RotatingDrawable is stopped; any other drawable, or none, is left alone.
        RotatingDrawable drawable = vb.image.getDrawable() instanceof RotatingDrawable ? (RotatingDrawable) vb.image.getDrawable() : null;
        if (drawable != null) {
            drawable.stop();
        }
        // Clearing the listener drops the dispatcher, and with it this model, from the recycled
        // view.
        vb.rootView.setOnClickListener(null);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ConstraintImageTextBinding2 binding = (ConstraintImageTextBinding2) viewBinding;
        // model must be set before binding; a null model throws here before any view is touched.
        String title = model.getTitle();
        View context = binding.rootView;
        // Null and blank titles both show the untitled string; isBlank treats a whitespace-only
        // title such as "   " as blank.
        if (title == null) {
            title = context.getContext().getString(R.string.untitled);
        } else if (StringsKt.isBlank(title)) {
            title = context.getContext().getString(R.string.untitled);
        }
        binding.text.setText(title);
        binding.image.setVisibility(model.isRunning() ? View.VISIBLE : View.GONE);
        Drawable iconDrawable = SheetUtils.getIconDrawable(context.getContext(), R.drawable.ic_saso);
        // A new wrapper is made on every bind even when the session is not running, so the hidden
        // image still holds a stopped drawable; if getIconDrawable returns null the image is
        // cleared.
        RotatingDrawable iconDrawable2 = iconDrawable != null ? new RotatingDrawable(iconDrawable) : null;
        binding.image.setImageDrawable(iconDrawable2);
        // Starting only while running keeps hidden rows from animating; onUnbind stops the
        // drawable again.
        if (model.isRunning() && iconDrawable2 != null) {
            iconDrawable2.start();
        }
        context.setOnClickListener(new ClickDispatcher(7, this));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_session_history;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id tracks the lookup in progress, so the exception names the first missing view; if only
        // the text is absent the message names copy_title_text.
        int id = R.id.image_0224;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image_0224);
        if (image != null) {
            id = R.id.copy_title_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
            if (text != null) {
                // The root must be a ConstraintLayout or this cast throws.
                return new ConstraintImageTextBinding2((ConstraintLayout) view, image, text);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final String toString() {
        return "HistorySessionItem_{" +
                "model=" + model +
                "}" +
                super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HistorySessionItemModel)) return false;
        if (!super.equals(o)) return false;
        HistorySessionItemModel that = (HistorySessionItemModel) o;
        // model is compared with its own equals, and two nulls count as equal.
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // model is added unscaled after the base hash is multiplied; one more 31-multiplication
        // then folds in the handler's nullness.
        result = result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }
}
