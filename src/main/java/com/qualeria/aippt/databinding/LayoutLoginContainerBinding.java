/*
 * Holds the views of layout_login_container: the title and sub_title texts, a FrameLayout
 * fragment_container, and a nested LayoutLoginBottomBinding for the bottom section. bind finds the
 * bottom view first and builds its nested binding from it before looking up the rest. The caller
 * therefore gets one object that reaches both levels. inflate only produces the root view and
 * hands it to bind.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutLoginContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutLoginBottomBinding bottom;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutLoginContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoginBottomBinding bottom, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fragmentContainer = fragmentContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attachment, if requested, is a separate addView,
    // so the view bound is the container layout's own root.
    View root = inflater.inflate(R.layout.layout_login_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      // Fetched as a plain View because its children are reached through the nested binding rather
      // than through fields of this class.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as the bottom view is found and before
      // fragment_container is checked. Anything that fails inside it therefore surfaces ahead of a
      // missing fragment_container, sub_title or title.
      LayoutLoginBottomBinding bindingBottom = LayoutLoginBottomBinding.bind(bottom);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The field stores bindingBottom, not the raw bottom
      // view.
      return new LayoutLoginContainerBinding((RelativeLayout) rootView, bindingBottom,
          fragmentContainer, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
