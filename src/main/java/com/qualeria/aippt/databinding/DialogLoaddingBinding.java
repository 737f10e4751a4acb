/*
 * Binds dialog_loadding, a minimal layout with a ProgressBar and a TextView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which returns a
 * binding only after finding both children by ID.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class DialogLoaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same loading ID as the Lottie view in DialogGenerateLoaddingBinding, but here the
   * view must be a ProgressBar, since each binding casts to its own declared type.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvText;

  private DialogLoaddingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflation, not by the inflater, so bind always
   * receives the layout root; a true flag with a null parent throws.
   */
  @NonNull
  public static DialogLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoaddingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogLoaddingBinding((ConstraintLayout) rootView, loading, tvText);
    }
    // If loading is missing, tv_text is never looked up, and the error names loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
