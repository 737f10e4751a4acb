/*
 * Epoxy list model for a clickable layout. Its click behaviour comes from a function that receives
 * the bound view, and its grid span is set through spanCount.
 */
package app.attach;

import android.view.View;
import com.qualeria.aippt.R;

public final class ClickableLayoutModel extends com.airbnb.epoxy.EpoxyModel<View> {
    /**
     * Invoked on each bind with the view so it can install click handling; when it is null the
     * view stays non-clickable.
     */
    public kotlin.jvm.functions.Function1<View, kotlin.Unit> clickListener;
    public final int layoutId = R.layout.clickable_layout_model;
    /**
     * Number of columns this item takes; getSpanSize returns it whatever the grid's total, e.g. 2
     * in a 4-span grid fills half a row.
     */
    public int spanCount = 1;

    @Override
    public final int getDefaultLayout() {
        return this.layoutId;
    }

    @Override
    public final void bind(View view) {
        View itemView = (View) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "view");
        // setOnClickListener marks the view clickable even for a null listener, so
        // setClickable(false) must come after it to clear state left by an earlier bind.
        itemView.setOnClickListener((View.OnClickListener) null);
        itemView.setClickable(false);
        kotlin.jvm.functions.Function1<View, kotlin.Unit> listener = this.clickListener;
        if (listener != null) {
            listener.invoke(itemView);
        }

    }

    /**
     * Includes layoutId and spanCount on top of super, matching equals, so a spanCount change counts
     * as a model change.
     */
    public final int hashCode() {
        int superHash = super.hashCode();
        return (superHash * 31 + this.layoutId) * 31 + this.spanCount;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return this.spanCount;
    }

    /**
     * clickListener is not compared, so swapping only the listener does not count as a model
     * change.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClickableLayoutModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ClickableLayoutModel model = (ClickableLayoutModel) other;
            return this.layoutId == model.layoutId && this.spanCount == model.spanCount;
        }
    }

    @Override
    public final void unbind(View view) {
        View itemView = (View) view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "view");
        itemView.setOnClickListener(null);
    }
}
