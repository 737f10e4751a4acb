/*
 * Binds a dialog layout with a ConstraintLayout root and exposes its text buttons, close image,
 * blank view, pager and two tab controls as final fields. inflate builds the tree and hands its
 * root to bind. bind resolves all seven children in a fixed order before the private constructor
 * stores them, so a returned binding never holds a null field. getRoot gives back the same
 * ConstraintLayout to use as the dialog's content.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import com.google.android.material.tabs.TabLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.qualeria.aippt.R;

/**
 * View binding for dialog_adv_config, with the views its callers (AdvConfigDialog.kt) read.
 */
public final class DialogAdvConfigBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayoutChina;

  /**
   * Typed as RadioGroup, unlike tabLayoutChina, which is a TabLayout.
   */
  @NonNull
  public final RadioGroup tabLayoutGlobal;

  @NonNull
  public final ViewPager2 viewpager;

  private DialogAdvConfigBinding(@NonNull ConstraintLayout rootView, @NonNull View blank, @NonNull TextView btnReset, @NonNull TextView btnSave, @NonNull ImageView ivClose, @NonNull TabLayout tabLayoutChina, @NonNull RadioGroup tabLayoutGlobal, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.blank = blank;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.tabLayoutChina = tabLayoutChina;
    this.tabLayoutGlobal = tabLayoutGlobal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only to create layout params;
    // attaching, when asked, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_adv_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, which skips the constructor.
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_layout_china;
      TabLayout tabLayoutChina = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutChina == null) {
        break missingId;
      }

      id = R.id.tab_layout_global;
      RadioGroup tabLayoutGlobal = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGlobal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new DialogAdvConfigBinding((ConstraintLayout) rootView, blank, btnReset, btnSave, ivClose, tabLayoutChina, tabLayoutGlobal, viewpager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing save button is reported under btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
