/*
 * Binds layout_del_works: a LinearLayout root with a title, a content text and two action texts.
 * Either inflate overload creates the tree and passes it to bind. bind resolves the four views in
 * order and throws on the first missing one, naming its resource.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutDelWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAction;

  /**
   * btAction1 is looked up separately from btAction, so the layout needs both ids present.
   */
  @NonNull
  public final TextView btAction1;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private LayoutDelWorksBinding(@NonNull LinearLayout rootView, @NonNull TextView btAction,
      @NonNull TextView btAction1, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btAction1 = btAction1;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML layout attributes of the root are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_del_works, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added before bind, so it
      // stays added if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelWorksBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each break skips the return and lands on the error path, with id holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.bt_action;
      TextView btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.bt_action1;
      TextView btAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout for the cast
      // to succeed.
      return new LayoutDelWorksBinding((LinearLayout) rootView, btAction, btAction1, content,
          title);
    }
    // Turns the int id into its "package:type/entry" name so the exception message can show which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
