/*
 * Binds layout_conform_dialog: a LinearLayout root holding a title, a content text and one action
 * text. The inflate overloads create the tree and pass it to bind. bind resolves the three views
 * in order and throws, naming the resource, on the first one that is absent.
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

public final class LayoutConformDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAction;

  /**
   * content and title are looked up through the app's own R class, not android.R.id, because only
   * com.qualeria.aippt.R is imported.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private LayoutConformDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btAction,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConformDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_conform_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConformDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The label gives every failed lookup one shared exit to the error path. id holds the id that
    // failed.
    missingId: {
      id = R.id.bt_action;
      TextView btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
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

      // Reached only after all three lookups succeed. The cast requires the layout's top element
      // to be a LinearLayout.
      return new LayoutConformDialogBinding((LinearLayout) rootView, btAction, content, title);
    }
    // getResourceName converts the int id into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
