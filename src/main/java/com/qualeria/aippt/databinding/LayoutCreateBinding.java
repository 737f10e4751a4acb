/*
 * Binds layout_create: a LinearLayout root with three check boxes, a ViewPager and five image
 * views. inflate builds the tree from R.layout.layout_create and forwards its root to bind. bind
 * looks up the nine children one after another, stops at the first that is absent, and otherwise
 * fills the final fields through the private constructor. The object holds references only; it
 * does not wire pages, checks or clicks.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qualeria.aippt.R;

public final class LayoutCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CheckBox field is bound by its own id, so the three boxes are separate references with no
   * grouping imposed here.
   */
  @NonNull
  public final CheckBox cbInputTheme;

  @NonNull
  public final CheckBox cbLoadDocument;

  @NonNull
  public final CheckBox cbLoadOutline;

  /**
   * The pager is the androidx ViewPager. If the layout uses another pager class under this id,
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager createViewpager;

  @NonNull
  public final ImageView ivAiCreate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTabDocument;

  @NonNull
  public final ImageView ivTabOutline;

  @NonNull
  public final ImageView ivTabTheme;

  /**
   * Private, so each instance is built only by bind, after all nine references are confirmed
   * non-null.
   */
  private LayoutCreateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInputTheme,
      @NonNull CheckBox cbLoadDocument, @NonNull CheckBox cbLoadOutline,
      @NonNull ViewPager createViewpager, @NonNull ImageView ivAiCreate,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTabDocument,
      @NonNull ImageView ivTabOutline, @NonNull ImageView ivTabTheme) {
    this.rootView = rootView;
    this.cbInputTheme = cbInputTheme;
    this.cbLoadDocument = cbLoadDocument;
    this.cbLoadOutline = cbLoadOutline;
    this.createViewpager = createViewpager;
    this.ivAiCreate = ivAiCreate;
    this.ivLogo = ivLogo;
    this.ivTabDocument = ivTabDocument;
    this.ivTabOutline = ivTabOutline;
    this.ivTabTheme = ivTabTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so that layout params
    // match its type.
    View root = inflater.inflate(R.layout.layout_create, parent, false);
    // Attaching happens before bind, so a failed bind leaves the root already added to parent. A
    // null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is set before every lookup. After a break it names the first missing view, in the order
    // these checks run.
    missingId: {
      id = R.id.cb_input_theme;
      CheckBox cbInputTheme = ViewBindings.findChildViewById(rootView, id);
      if (cbInputTheme == null) {
        break missingId;
      }

      id = R.id.cb_load_document;
      CheckBox cbLoadDocument = ViewBindings.findChildViewById(rootView, id);
      if (cbLoadDocument == null) {
        break missingId;
      }

      id = R.id.cb_load_outline;
      CheckBox cbLoadOutline = ViewBindings.findChildViewById(rootView, id);
      if (cbLoadOutline == null) {
        break missingId;
      }

      id = R.id.create_viewpager;
      // The generic result is cast to ViewPager on assignment, so a wrong view type fails here
      // even though the id exists.
      ViewPager createViewpager = ViewBindings.findChildViewById(rootView, id);
      if (createViewpager == null) {
        break missingId;
      }

      id = R.id.iv_ai_create;
      ImageView ivAiCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCreate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tab_document;
      ImageView ivTabDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDocument == null) {
        break missingId;
      }

      id = R.id.iv_tab_outline;
      ImageView ivTabOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOutline == null) {
        break missingId;
      }

      id = R.id.iv_tab_theme;
      ImageView ivTabTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTheme == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's top element, or a ClassCastException
      // is thrown.
      return new LayoutCreateBinding((LinearLayout) rootView, cbInputTheme, cbLoadDocument,
          cbLoadOutline, createViewpager, ivAiCreate, ivLogo, ivTabDocument, ivTabOutline,
          ivTabTheme);
    }
    // The message uses the resource name, for example "package:id/iv_logo", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
