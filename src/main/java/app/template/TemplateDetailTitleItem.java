/*
 * Epoxy model for a section header with two modes chosen by recommendTitle. One mode shows a fixed
 * recommended heading with a visible, clickable action view. The other shows the template's title
 * and its use count in compact form, with the action view hidden. bindView sets visibility and the
 * action listener in both branches, so a recycled view always matches the current mode. equals and
 * hashCode cover template, recommendTitle and listener presence.
 */
package app.template;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.TitleBinding;
import kotlin.jvm.functions.Function0;
import app.view.ViewExtensionsKt;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.TemplateModel;

import ui.ThrottledClickListener;

import com.qualeria.aippt.R;

public final class TemplateDetailTitleItem
extends BaseViewBindingItem
implements GeneratedModel {
    public Function0 listener;
    /**
     * When true, bindView ignores template and shows the fixed heading.
     */
    public boolean recommendTitle;
    public TemplateModel template;

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TemplateDetailTitleItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TemplateDetailTitleItem other = (TemplateDetailTitleItem) object;
        TemplateModel templateModel = this.template;
        if (templateModel != null ? !templateModel.equals(other.template) : other.template != null) {
            return false;
        }
        if (this.recommendTitle != other.recommendTitle) {
            return false;
        }
        // The listener counts only by presence, so a new listener instance alone does not trigger
        // a rebind.
        return (this.listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        TemplateModel templateModel = this.template;
        // Combines template hash, recommendTitle and listener presence in the same order as
        // equals.
        return ((n + (templateModel != null ? templateModel.hashCode() : 0)) * 31 + (this.recommendTitle ? 1 : 0)) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        TitleBinding binding = (TitleBinding) viewBinding;
        TextView titleText = binding.titleText;
        TextView countText = binding.countText;
        View actionView = binding.actionView;
        if (this.recommendTitle) {
            titleText.setText(R.string.recommended_templates);
            ViewExtensionsKt.setGone(countText);
            ViewExtensionsKt.setVisible(actionView);
            // The listener is set only in this mode and cleared in the other, because the same
            // view can be recycled between modes.
            actionView.setOnClickListener(new ThrottledClickListener(new ClickDispatcher(24, this)));
        } else {
            TemplateModel templateModel = this.template;
            // A null template is tolerated in this mode: the title text is set to null, which
            // shows as empty, and the count falls back to 0.
            titleText.setText(templateModel != null ? templateModel.getTitle() : null);
            TemplateModel countModel = this.template;
            int useNumber;
            if (countModel != null) {
                useNumber = countModel.getUseNumber();
            } else {
                useNumber = 0;
            }
            String count;
            // Below ten thousand the raw number is shown, so 9999 appears as "9999".
            if (useNumber < 10000) {
                count = String.valueOf(useNumber);
            } else {
                // Counts from ten thousand up are shown in units of ten thousand, rounded down to one decimal
                double value = Math.floor(useNumber / 10000.0 * 10) / 10;
                // The branches below drop the decimal exactly when the thousands digit is zero:
                // 20000 gives "2w+", 10300 gives "1w+", 13000 gives "1.3w+", and 12345 gives
                // "1.2w+" (12.345 floors to 12, then divides to 1.2). String.format uses the
                // default locale for the decimal separator.
                int remainder = useNumber % 10000;
                count = remainder == 0 ? String.format("%.0fw+", value)
                        : useNumber % 1000 == 0
                        ? String.format("%.1fw+", value)
                        : remainder < 1000 ? String.format("%.0fw+", value)
                        : String.format("%.1fw+", value);
            }
            countText.setText(count);
            ViewExtensionsKt.setVisible(countText);
            ViewExtensionsKt.setGone(actionView);
            // Clearing the handler here as well as in onUnbind keeps a view reused from the other
            // mode from keeping its old handler.
            actionView.setOnClickListener(null);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TemplateDetailTitleItem_{template=");
        stringBuilder.append(this.template);
        stringBuilder.append(", recommendTitle=");
        stringBuilder.append(this.recommendTitle);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        // The listener is not printed.
        return stringBuilder.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id tracks the view being looked up, so the exception names the first one missing,
        // checked in the order action view, count text, title text.
        int id = R.id.action_view_0465;
        TextView actionView = (TextView) ViewBindings.findChildViewById(view, R.id.action_view_0465);
        if (actionView != null) {
            id = R.id.count_text;
            TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.count_text);
            if (countText != null) {
                id = R.id.copy_title_text;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
                if (titleText != null) {
                    return new TitleBinding((ConstraintLayout) view, actionView, countText, titleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_detail_title_item;
    }

    /**
     * Detaches the action handler when the view is recycled. The count-mode branch of bindView
     * clears it too.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((TitleBinding) viewBinding).actionView.setOnClickListener(null);
    }
}
