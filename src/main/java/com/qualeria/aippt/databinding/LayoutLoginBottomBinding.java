/*
 * Binds the layout_login_bottom layout's LinearLayout root and its three ImageViews mail, qq and
 * wechat. inflate builds the tree and passes it to bind. bind looks the three views up in that
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

/**
 * View binding for the layout_login_bottom layout.
 */
public final class LayoutLoginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mail;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final ImageView wechat;

  /**
   * Instances come only from bind, once all three ImageViews have been found.
   */
  private LayoutLoginBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView mail,
      @NonNull ImageView qq, @NonNull ImageView wechat) {
    this.rootView = rootView;
    this.mail = mail;
    this.qq = qq;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, only shapes the layout params; attaching is done separately
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mail is found but qq is not, id is R.id.qq when the block exits, and wechat is never
    // looked up.
    missingId: {
      id = R.id.mail;
      ImageView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.wechat;
      ImageView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutLoginBottomBinding((LinearLayout) rootView, mail, qq, wechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
