/*
 * Gives typed access to the layout_mine_head_login views, where the head image is the app's
 * RoundImageView. inflate builds the tree and passes it to bind, which resolves the description,
 * head and nickname views by ID. bind also reuses the root ConstraintLayout as the layoutHead
 * field. Any absent ID stops bind with a NullPointerException that names that ID.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.roundImageview.RoundImageView;

public final class LayoutMineHeadLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView nick;

  private LayoutMineHeadLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView head, @NonNull ConstraintLayout layoutHead, @NonNull TextView nick) {
    this.rootView = rootView;
    this.desc = desc;
    this.head = head;
    this.layoutHead = layoutHead;
    this.nick = nick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_mine_head_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeadLoginBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, a break leaves it pointing at the failed ID.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head;
      // The typed assignment means a view of another class under R.id.head fails with
      // ClassCastException rather than being returned.
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The root doubles as the head container, so layoutHead is the same object that getRoot()
      // returns.
      ConstraintLayout layoutHead = (ConstraintLayout) rootView;

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      return new LayoutMineHeadLoginBinding((ConstraintLayout) rootView, desc, head, layoutHead,
          nick);
    }
    // Resolves the failed integer ID to a name such as "pkg:id/nick" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
