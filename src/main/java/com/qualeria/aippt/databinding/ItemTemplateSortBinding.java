/*
 * Wraps the item_template_sort layout, whose root is a single TextView. Callers reach that
 * TextView through tvText or getRoot. Either inflate overload builds the view, optionally adds it
 * to a parent, and hands it to bind.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;

public final class ItemTemplateSortBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private ItemTemplateSortBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for
        // that parent without adding the view. Adding happens below only on request, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_template_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateSortBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no child views, so the root is cast to TextView and stored twice: tvText
        // and getRoot() return the same object. A root of any other type fails here with
        // ClassCastException.
        return new ItemTemplateSortBinding((TextView) rootView, (TextView) rootView);
    }
}
