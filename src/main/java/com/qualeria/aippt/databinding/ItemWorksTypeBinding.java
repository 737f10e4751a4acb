/*
 * Binds the item_works_type layout: a ConstraintLayout root with two Group helpers, three
 * AppCompat image views, a rounded image view, four text views and a background view. Either
 * inflate overload produces the root and hands it to bind, which fetches eleven children by id in
 * a fixed order. The first child that cannot be found ends the lookups and raises an exception
 * carrying that child's resource name. Otherwise all eleven are passed to the private constructor
 * with the root. The fields are final and set once, so one binding describes exactly one inflated
 * view tree.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class ItemWorksTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation to the views it references.
     * Which views those are is set in the layout, not in this class.
     */
    @NonNull
    public final Group gOperation;

    @NonNull
    public final Group gWord;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivWordIcon;

    @NonNull
    public final NewRoundImageView ivWorksIcon;

    @NonNull
    public final AppCompatTextView tvDownload;

    @NonNull
    public final TextView tvGenerateType;

    @NonNull
    public final AppCompatTextView tvWordType;

    @NonNull
    public final AppCompatTextView tvWorksTitle;

    @NonNull
    public final View vBackBg;

    private ItemWorksTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Group gOperation,
            @NonNull Group gWord, @NonNull AppCompatImageView ivMore,
            @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivWordIcon,
            @NonNull NewRoundImageView ivWorksIcon, @NonNull AppCompatTextView tvDownload,
            @NonNull TextView tvGenerateType, @NonNull AppCompatTextView tvWordType,
            @NonNull AppCompatTextView tvWorksTitle, @NonNull View vBackBg) {
        this.rootView = rootView;
        this.gOperation = gOperation;
        this.gWord = gWord;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.ivWordIcon = ivWordIcon;
        this.ivWorksIcon = ivWorksIcon;
        this.tvDownload = tvDownload;
        this.tvGenerateType = tvGenerateType;
        this.tvWordType = tvWordType;
        this.tvWorksTitle = tvWorksTitle;
        this.vBackBg = vBackBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorksTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorksTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false returns the new root, not the parent, and
        // takes layout params from parent. The addView below is the only place the view joins the
        // parent.
        View root = inflater.inflate(R.layout.item_works_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorksTypeBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.g_operation;
            // findChildViewById returns a value typed to the assignment target. A view with this
            // id but an incompatible class therefore throws ClassCastException here instead of
            // returning null.
            Group gOperation = ViewBindings.findChildViewById(rootView, id);
            if (gOperation == null) {
                break missingId;
            }

            id = R.id.g_word;
            Group gWord = ViewBindings.findChildViewById(rootView, id);
            if (gWord == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_word_icon;
            AppCompatImageView ivWordIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWordIcon == null) {
                break missingId;
            }

            // The rounded image widget comes from the app's widget.round package; bind only checks
            // that a view with this id exists and has that type.
            id = R.id.iv_works_icon;
            NewRoundImageView ivWorksIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWorksIcon == null) {
                break missingId;
            }

            id = R.id.tv_download;
            AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            // A TextView field also accepts an AppCompatTextView. The three AppCompatTextView
            // fields, by contrast, require at least that class in the inflated tree.
            id = R.id.tv_generate_type;
            TextView tvGenerateType = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerateType == null) {
                break missingId;
            }

            id = R.id.tv_word_type;
            AppCompatTextView tvWordType = ViewBindings.findChildViewById(rootView, id);
            if (tvWordType == null) {
                break missingId;
            }

            id = R.id.tv_works_title;
            AppCompatTextView tvWorksTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWorksTitle == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor below means every one of the eleven ids
            // resolved.
            id = R.id.v_back_bg;
            View vBackBg = ViewBindings.findChildViewById(rootView, id);
            if (vBackBg == null) {
                break missingId;
            }

            return new ItemWorksTypeBinding((ConstraintLayout) rootView, gOperation, gWord, ivMore,
                    ivShare, ivWordIcon, ivWorksIcon, tvDownload, tvGenerateType, tvWordType,
                    tvWorksTitle, vBackBg);
        }
        // id is reassigned just before each lookup, so it holds the id of the child that failed.
        // For example, a missing tv_download leaves id at R.id.tv_download after gOperation
        // through ivWorksIcon were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
