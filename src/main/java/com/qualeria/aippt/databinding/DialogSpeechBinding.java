/*
 * Binds the close icon, stop icon and auto-stop text of the dialog_speech layout to fields.
 * inflate creates the layout and passes its root to bind. bind checks the children in the order
 * iv_close, iv_stop, tv_auto_stop and returns a holder only when all three are present; otherwise
 * it throws, naming the first one missing.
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
 * View binding for dialog_speech, with the views its callers (SpeechDialog.kt) read.
 */
public final class DialogSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvAutoStop;

  private DialogSpeechBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivStop, @NonNull TextView tvAutoStop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStop = ivStop;
    this.tvAutoStop = tvAutoStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without parent-derived layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeechBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it identifies which one
    // was absent.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.tv_auto_stop;
      TextView tvAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStop == null) {
        break missingId;
      }

      return new DialogSpeechBinding((ConstraintLayout) rootView, ivClose, ivStop, tvAutoStop);
    }
    // For example, if tv_auto_stop is missing, the first two lookups pass, id stays
    // R.id.tv_auto_stop and the exception message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
