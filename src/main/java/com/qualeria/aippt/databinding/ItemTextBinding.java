/*
 * Wraps the item_text layout, whose root is a bare TextView exposed only through getRoot. inflate
 * creates the view and hands it to bind, which wraps it without any child lookup.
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

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here only when attachToParent is false, since the addView call below
        // dereferences it.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are checked because the layout's only view is the root. The cast fails with
        // ClassCastException if another view type is passed.
        return new ItemTextBinding((TextView) rootView);
    }
}
