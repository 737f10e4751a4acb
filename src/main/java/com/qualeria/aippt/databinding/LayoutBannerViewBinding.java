/*
 * Binds the layout_banner_view layout, a ConstraintLayout root holding a Banner, a Flow helper, a
 * Placeholder, an image view and three text views. bind resolves seven children by id one after
 * another. The first miss leaves the labelled block and throws with that id's resource name.
 * layUserInfo needs no lookup because it is the root itself.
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
import com.youth.banner.Banner;

public final class LayoutBannerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView ivUserType;

    /**
     * Holds the root view, not a child: bind assigns the cast root here, so layUserInfo and
     * getRoot() are the same object.
     */
    @NonNull
    public final ConstraintLayout layUserInfo;

    @NonNull
    public final Placeholder placeholder;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvTodayNum;

    private LayoutBannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull Flow flow, @NonNull ImageView ivUserType,
            @NonNull ConstraintLayout layUserInfo, @NonNull Placeholder placeholder,
            @NonNull TextView tvDesc, @NonNull TextView tvOpenVip, @NonNull TextView tvTodayNum) {
        this.rootView = rootView;
        this.banner = banner;
        this.flow = flow;
        this.ivUserType = ivUserType;
        this.layUserInfo = layUserInfo;
        this.placeholder = placeholder;
        this.tvDesc = tvDesc;
        this.tvOpenVip = tvOpenVip;
        this.tvTodayNum = tvTodayNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerViewBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            // Banner is the first lookup, so if it is missing the exception names R.id.banner
            // without any other id being checked.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.iv_user_type;
            ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
            if (ivUserType == null) {
                break missingId;
            }

            // Cast without an id lookup, while id still holds R.id.iv_user_type. A failed cast
            // throws ClassCastException directly rather than breaking to the missing-id path.
            ConstraintLayout layUserInfo = (ConstraintLayout) rootView;

            id = R.id.placeholder;
            // A ConstraintLayout Placeholder, which can take the place of another view at layout
            // time. Here only its presence is required.
            Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_today_num;
            TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayNum == null) {
                break missingId;
            }

            // rootView and layUserInfo are the same ConstraintLayout, passed through two separate
            // casts.
            return new LayoutBannerViewBinding((ConstraintLayout) rootView, banner, flow, ivUserType,
                    layUserInfo, placeholder, tvDesc, tvOpenVip, tvTodayNum);
        }
        // Example: a layout without tv_open_vip passes five lookups and breaks with id equal to
        // R.id.tv_open_vip. getResourceName turns that id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
