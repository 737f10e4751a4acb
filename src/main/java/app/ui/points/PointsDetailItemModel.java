/*
 * Epoxy model for one row of a points history list. It binds a PointsDetailItem's name, its
 * creation time shortened to minutes, and its signed point value coloured by sign. createBinding
 * looks up the row's three TextViews. The Epoxy hooks check that the model did not change between
 * being added to a controller and being bound.
 */
package app.ui.points;

import com.qualeria.aippt.R;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import kotlin.text.StringsKt;
import app.databinding.PointsDetailItemBinding;
import app.ui.DateUtils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.PointsDetailItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsDetailItemModel extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Must be set before the model is bound; getItem throws UninitializedPropertyAccessException
     * while it is null.
     */
    public PointsDetailItem model;

    public final PointsDetailItem getItem() {
        PointsDetailItem pointsDetailItem = this.model;
        if (pointsDetailItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        return pointsDetailItem;
    }

    @Override
    public final void handlePostBind(Object holder, int i) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        // Epoxy check that fails if the model's state changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int i) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Registers the model for Epoxy's debug validation, which the pre-bind and post-bind
        // checks rely on.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // super.equals covers the base model's own fields, such as its id; model must then match
        // as well, with two null models counting as equal.
        if (!(obj instanceof PointsDetailItemModel) || !super.equals(obj)) {
            return false;
        }
        PointsDetailItemModel pointsDetailItemModel = (PointsDetailItemModel) obj;
        pointsDetailItemModel.getClass();
        PointsDetailItem pointsDetailItem = this.model;
        if (pointsDetailItem != null) {
            if (!pointsDetailItem.equals(pointsDetailItemModel.model)) {
                return false;
            }
        } else if (pointsDetailItemModel.model != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null model contributes 0, in line with equals treating two null models as equal.
        int iHashCode = super.hashCode() * 28629151;
        PointsDetailItem pointsDetailItem = this.model;
        return iHashCode + (pointsDetailItem != null ? pointsDetailItem.hashCode() : 0);
    }

    /**
     * Returns this instead of the result of super.id, so chained calls keep this type.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final String toString() {
        return "PointsDetailItemModel_{model=" + this.model + "}" + super.toString();
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        PointsDetailItemBinding pointsDetailItemBinding = (PointsDetailItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(pointsDetailItemBinding, "binding");
        String name = getItem().getName();
        pointsDetailItemBinding.nameTextView.setText(name);
        TimeZone timeZone = DateUtils.timeZone;
        String createAt = getItem().getCreateAt();
        // Null or blank times show as empty text. Otherwise the yyyy-MM-dd HH:mm:ss form loses its
        // seconds, so a time part of 10:05:30 shows as 10:05.
        if (createAt != null && !StringsKt.isBlank(createAt)) {
            try {
                // New formatters on each bind keep the non-thread-safe SimpleDateFormat unshared.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                // parse reads from the start of the text and may ignore trailing characters; text
                // that does not match at all throws, and the raw value is kept.
                Date date = inputFormat.parse(createAt);
                if (date != null) {
                    String formatted = outputFormat.format(date);
                    if (formatted != null) {
                        createAt = formatted;
                    }
                }
            } catch (Exception e) {
                // Keeps the raw value when it cannot be parsed.
            }
        } else {
            createAt = "";
        }
        pointsDetailItemBinding.timeTextView.setText(createAt);
        // Positive values get a plus sign: 5 shows as +5, while 0 and -3 show as 0 and -3.
        String pointsString = getItem().getPoint() > 0
                ? "+" + getItem().getPoint()
                : String.valueOf(getItem().getPoint());
        TextView textView2 = pointsDetailItemBinding.pointsTextView;
        textView2.setText(pointsString);
        // Only values above zero use the highlight colour; zero and negative values use the accent
        // colour.
        textView2.setTextColor(ContextCompat.getColor(pointsDetailItemBinding.rootView.getContext(),
                getItem().getPoint() > 0 ? R.color.text_highlight : R.color.text_accent));
    }

    @Override // app.attach.BaseViewBindingItem
    public final ViewBinding createBinding(View view) {
        // id always names the view being looked up, so the error below reports the first missing
        // one. The lookups run in the order points, time, then name.
        int id = R.id.points_view_044b;
        TextView pointsView = (TextView) ViewBindings.findChildViewById(view, R.id.points_view_044b);
        if (pointsView != null) {
            id = R.id.time_view;
            TextView timeView = (TextView) ViewBindings.findChildViewById(view, R.id.time_view);
            if (timeView != null) {
                id = R.id.copy_title_text;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
                if (nameView != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be one.
                    return new PointsDetailItemBinding((ConstraintLayout) view, pointsView, timeView, nameView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName gives the missing id in its full package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        // Each row inflates this layout, and createBinding expects the three ids above in it.
        return R.layout.points_detail_item_model;
    }
}
