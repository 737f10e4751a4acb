package app.attach;

import android.view.View;

/**
 * Epoxy model with a fixed layout; the view type defaults to 1.
 */
public final class ClickableLayoutModel extends com.airbnb.epoxy.z_2 {
    public M7.l_2 clickListener;
    public final int layoutId = 2131493074;
    public int viewType = 1;

    @Override
    public final int h() {
        return this.layoutId;
    }

    @Override
    public final void e(Object view) {
        View itemView = (View) view;
        N7.g.f(itemView, "view");
        // Clears any listener left by an earlier bind before clickListener is given the view.
        itemView.setOnClickListener((View.OnClickListener) null);
        itemView.setClickable(false);
        M7.l_2 listener = this.clickListener;
        if (listener != null) {
            listener.g(itemView);
        }

    }

    /**
     * Includes layoutId and viewType on top of super, matching equals, so a viewType change counts
     * as a model change.
     */
    public final int hashCode() {
        int superHash = super.hashCode();
        return (superHash * 31 + this.layoutId) * 31 + this.viewType;
    }

    @Override
    public final int i(int position) {
        return this.viewType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClickableLayoutModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ClickableLayoutModel model = (ClickableLayoutModel) other;
            return this.layoutId == model.layoutId && this.viewType == model.viewType;
        }
    }

    @Override
    public final void q(Object view) {
        View itemView = (View) view;
        N7.g.f(itemView, "view");
        // Drops the listener on unbind so the view stops referring to it.
        itemView.setOnClickListener(null);
    }
}
