/*
 * Binds the activity_collaborator layout. inflate produces the view tree, and bind resolves an
 * avatar image, a name text, a RecyclerView and two included sub-layouts, each wrapped through its
 * own binding class's bind. The lookups run in a fixed order, and the first absent id ends bind
 * with a NullPointerException carrying its resource name. The root is cast to ConstraintLayout
 * only when the object is built, and getRoot returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityCollaboratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  private ActivityCollaboratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LayoutNoNetBinding layNoNet,
      @NonNull TitleBarBinding layTitle, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layNoNet = layNoNet;
    this.layTitle = layTitle;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; a non-null parent only supplies layout params,
    // and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_collaborator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollaboratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before lay_title, recyclerview and
      // tv_name are checked, so it is called even when bind later fails on a missing view.
      LayoutNoNetBinding binding_layNoNet = LayoutNoNetBinding.bind(layNoNet);

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // No field other than rootView holds the root, so getRoot is the only way to reach it; the
      // cast fails if the layout root is not a ConstraintLayout.
      return new ActivityCollaboratorBinding((ConstraintLayout) rootView, ivAvatar,
          binding_layNoNet, binding_layTitle, recyclerview, tvName);
    }
    // id still holds the last id assigned, the one whose lookup returned null; for example, a
    // layout without tv_name yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
