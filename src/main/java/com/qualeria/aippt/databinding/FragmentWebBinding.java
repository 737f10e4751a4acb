/*
 * Binds the fragment_web layout. inflate creates the views and passes the root to bind, which
 * finds the container, the lay_no_net include, the placeholder and the tip view, then builds the
 * binding. The include is wrapped in its own LayoutNoNetBinding, so its inner views are reached
 * through layNoNet. layRoot refers to the same ConstraintLayout as the root.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.CommonTipView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final CommonTipView tipView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutNoNetBinding layNoNet, @NonNull ConstraintLayout layRoot,
      @NonNull Placeholder placeholder, @NonNull CommonTipView tipView) {
    this.rootView = rootView;
    this.container = container;
    this.layNoNet = layNoNet;
    this.layRoot = layRoot;
    this.placeholder = placeholder;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout parameters apply. When attachToParent
    // is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // The found include root is handed to LayoutNoNetBinding.bind to build the nested binding;
      // anything it throws leaves this method before the later lookups run.
      LayoutNoNetBinding binding_layNoNet = LayoutNoNetBinding.bind(layNoNet);

      // layRoot is the root view itself rather than a lookup, so it needs no null check. Its cast
      // fails the same way as the root cast below if the root is not a ConstraintLayout.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tipView;
      CommonTipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      return new FragmentWebBinding((ConstraintLayout) rootView, container, binding_layNoNet,
          layRoot, placeholder, tipView);
    }
    // Here id still holds the last ID tried. For example, if container and lay_no_net are found
    // but placeholder is not, the message names the placeholder resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
