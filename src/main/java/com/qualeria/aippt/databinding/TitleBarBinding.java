/*
 * Wraps the shared title bar layout so screens reach its left icon, title text, right text and
 * divider line as typed fields. inflate creates the view tree and hands it to bind. bind checks
 * each required child by id and fails fast with the name of the first one it cannot find. The
 * title field and getRoot return the same ConstraintLayout, since the layout's top view is the bar
 * itself.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewTitleLine;

  private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull ConstraintLayout title, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight, @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.title = title;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because false is passed, the inflater only takes layout params from the parent. Adding the
    // view is done by hand below, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching. On a failed lookup the break leaves id pointing
    // at the missing view, and the code after the block reports that id.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // title is the root itself, not a child view. This cast runs only after iv_title_left is
      // found, so a root that is not a ConstraintLayout and also lacks that child gives the
      // missing-view exception rather than ClassCastException.
      ConstraintLayout title = (ConstraintLayout) rootView;

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, ivTitleLeft, title, tvTitleContent,
          tvTitleRight, viewTitleLine);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when
    // tv_title_right is absent the message ends with that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
