/*
 * Binds a dialog layout with a BaseEpoxyRecyclerView list, an image used to cancel, a confirm
 * Button and a title inside a ConstraintLayout root. inflate turns the layout into a view tree and
 * passes its root to bind, which finds the four children and only then constructs the binding.
 * Unlike the other bindings here, the constructor and the root field are public, so a binding can
 * also be built directly from views, without bind's presence checks.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the generation-type dialog (layout dialog_generation_type): the type list, the close image, the confirm button and the title.
 */
public final class DialogGenerationTypeBinding implements ViewBinding {
    /**
     * Public and unannotated; getRoot and direct field access return the same object.
     */
    public final ConstraintLayout root;
    public final BaseEpoxyRecyclerView mRvType;
    /**
     * Typed as AppCompatImageView, so it shows an image rather than text.
     */
    public final AppCompatImageView mTvCancel;
    public final Button mTvConfirm;
    public final TextView mTvTitle;

    /**
     * Performs no checks, so any null passed here stays in the field.
     */
    public DialogGenerationTypeBinding(ConstraintLayout root, BaseEpoxyRecyclerView mRvType, AppCompatImageView mTvCancel, Button mTvConfirm, TextView mTvTitle) {
        this.root = root;
        this.mRvType = mRvType;
        this.mTvCancel = mTvCancel;
        this.mTvConfirm = mTvConfirm;
        this.mTvTitle = mTvTitle;
    }

    public static DialogGenerationTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogGenerationTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params because the third argument is false;
        // attaching is left to addView, which requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_generation_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static DialogGenerationTypeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mRvType;
            BaseEpoxyRecyclerView mRvType = ViewBindings.findChildViewById(rootView, id);
            if (mRvType == null) {
                break missingId;
            }
            id = R.id.mTvCancel;
            AppCompatImageView mTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (mTvCancel == null) {
                break missingId;
            }
            id = R.id.mTvConfirm;
            Button mTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mTvConfirm == null) {
                break missingId;
            }
            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups found a view.
            return new DialogGenerationTypeBinding((ConstraintLayout) rootView, mRvType, mTvCancel, mTvConfirm, mTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
