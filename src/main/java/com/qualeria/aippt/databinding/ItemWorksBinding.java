/*
 * Binds the item_works layout, a ConstraintLayout holding a Placeholder, a Flow helper, a rounded
 * image, two image icons, two text views and a view with id layout. inflate builds the hierarchy
 * and passes it to bind, which resolves each child id in turn inside a labelled block. The first
 * lookup that comes back null breaks out, and the id held at that moment becomes a resource name
 * in the thrown exception. Only when all eight lookups succeed is the binding constructed with the
 * root.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class ItemWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Placeholder blank;

    @NonNull
    public final Flow flow;

    @NonNull
    public final NewRoundImageView ivImage;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivShare;

    /**
     * Not a separate child: bind fills this with the root itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout layout_2;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View because bind requests it as View, so only View methods are available to
     * callers without a cast.
     */
    @NonNull
    public final View layout;

    private ItemWorksBinding(@NonNull ConstraintLayout rootView, @NonNull Placeholder blank,
            @NonNull Flow flow, @NonNull NewRoundImageView ivImage, @NonNull ImageView ivMore,
            @NonNull ImageView ivShare, @NonNull ConstraintLayout layout_2,
            @NonNull TextView tvDateTime, @NonNull TextView tvTitle, @NonNull View layout) {
        this.rootView = rootView;
        this.layout = layout;
        this.blank = blank;
        this.flow = flow;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.layout_2 = layout_2;
        this.tvDateTime = tvDateTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorksBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.blank;
            Placeholder blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.iv_image;
            NewRoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // No lookup here: layout_2 is the root cast to ConstraintLayout. id keeps the previous
            // value, so R.id.layout_2 can never be the id named in a missing-view error.
            ConstraintLayout layout_2 = (ConstraintLayout) rootView;

            id = R.id.tv_date_time;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.layout;
            // Looked up last. If this child is missing, the error names R.id.layout even though
            // the other seven views were found and are then discarded.
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
              break missingId;
            }

            // The root is passed twice, as rootView and already as layout_2, so both fields refer
            // to the same ConstraintLayout.
            return new ItemWorksBinding((ConstraintLayout) rootView, blank, flow, ivImage, ivMore,
                    ivShare, layout_2, tvDateTime, tvTitle, layout);
        }
        // Example: a layout lacking tv_title passes the first six lookups and breaks with id equal
        // to R.id.tv_title. The exception then reads "Missing required view with ID: " followed by
        // that id's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
