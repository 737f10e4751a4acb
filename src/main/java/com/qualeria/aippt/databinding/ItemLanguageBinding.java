/*
 * Binds the item_language layout to a holder that exposes its check image and its language name
 * text, both found once by id under a ConstraintLayout root. The inflate overloads create the
 * views and hand the root to bind. bind either returns the holder or throws a NullPointerException
 * naming the view that is missing.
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

/**
 * View binding for item_language, with the views its callers (LanguageAdapter.kt) read.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLanguageName;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // receives the item root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the absent view. iv_check is
    // checked before tv_language_name, so if both are missing the message reports iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, ivCheck, tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
