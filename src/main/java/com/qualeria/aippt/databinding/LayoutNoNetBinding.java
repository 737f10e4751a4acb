/*
 * Binds the layout_no_net layout, a ConstraintLayout root with an image, a reload text view and a
 * description text view. inflate passes the new root to bind, which fetches the three children in
 * order. If one is missing, bind throws with the first missing id's name before any binding
 * exists.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutNoNetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNoNet;

    @NonNull
    public final TextView reload;

    @NonNull
    public final TextView tvDesc;

    private LayoutNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoNet,
            @NonNull TextView reload, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivNoNet = ivNoNet;
        this.reload = reload;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the inflated ConstraintLayout itself, which
        // bind then casts.
        View root = inflater.inflate(R.layout.layout_no_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoNetBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_no_net;
            ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
            if (ivNoNet == null) {
                break missingId;
            }

            id = R.id.reload;
            // Checked between iv_no_net and tv_desc. A missing reload view stops the lookups, so
            // tv_desc is never searched.
            TextView reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Construction happens only after all three lookups succeed. The root cast is the one
            // check not covered by the missing-id path.
            return new LayoutNoNetBinding((ConstraintLayout) rootView, ivNoNet, reload, tvDesc);
        }
        // id still holds the failed lookup's value. For example, with iv_no_net present but reload
        // absent, the message names R.id.reload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
