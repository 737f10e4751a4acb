/*
 * Binds the works screen: a create image, an included title bar, a TabLayout and a ViewPager2.
 * inflate builds the layout detached and passes its root to bind. bind checks the four ids in
 * order and returns a binding only when all of them exist; otherwise it throws naming the first
 * absent one. Nothing here links the TabLayout to the ViewPager2.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualeria.aippt.R;

public final class ActivityWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWorksCreate;

  /**
   * Holds the nested binding built from the included title view.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWorksCreate, @NonNull TitleBarBinding layTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivWorksCreate = ivWorksCreate;
    this.layTitle = layTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_works, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // If, say, tab_layout and viewpager were both absent, the break at tab_layout fires first and
    // only that name reaches the exception.
    missingId: {
      id = R.id.iv_works_create;
      AppCompatImageView ivWorksCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksCreate == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another class.
      return new ActivityWorksBinding((ConstraintLayout) rootView, ivWorksCreate, binding_layTitle,
          tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
