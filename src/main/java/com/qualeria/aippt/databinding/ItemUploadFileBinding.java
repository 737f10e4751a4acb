/*
 * Wraps the item_upload_file layout, whose root is an EpoxyRecyclerView with no bound children.
 * After inflate or bind, the binding only hands back that list view through getRoot.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;

public final class ItemUploadFileBinding implements ViewBinding {
    @NonNull
    private final EpoxyRecyclerView rootView;

    private ItemUploadFileBinding(@NonNull EpoxyRecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EpoxyRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root itself rather
        // than the parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.item_upload_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadFileBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Only the root type is checked, by this cast. Passing a view of any other class raises
        // ClassCastException.
        return new ItemUploadFileBinding((EpoxyRecyclerView) rootView);
    }
}
