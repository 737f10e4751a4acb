/*
 * Binds the layout_vustomer_help layout, whose RelativeLayout root must contain a TextView and a
 * CommonTitleBar, into typed fields. The inflate overloads build the tree and delegate to bind.
 * bind looks up both children and throws naming the first one that is absent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;

public final class LayoutVustomerHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView saveErCode;

  @NonNull
  public final CommonTitleBar titleBar;

  private LayoutVustomerHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView saveErCode, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.saveErCode = saveErCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVustomerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVustomerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; the parent, if any, only lends layout
    // params. Attaching follows via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vustomer_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVustomerHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // save_er_code is checked before title_bar, so if both are missing only save_er_code is named.
    missingId: {
      id = R.id.save_er_code;
      TextView saveErCode = ViewBindings.findChildViewById(rootView, id);
      if (saveErCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both children were found; the root cast requires a RelativeLayout.
      return new LayoutVustomerHelpBinding((RelativeLayout) rootView, saveErCode, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
