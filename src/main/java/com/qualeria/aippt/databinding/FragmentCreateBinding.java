/*
 * Gives typed access to the views of the fragment_create layout: a ConstraintLayout root holding
 * image, text, button and plain views, a ViewPager2 and several ConstraintLayout helpers. Callers
 * get it through either inflate overload or through bind, and every route ends in bind. bind
 * resolves each child by id in one pass and throws a NullPointerException naming the first one
 * that is absent. After that the object only holds final references, with getRoot returning the
 * root.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qualeria.aippt.R;

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier: it sits at the edge of the views it references, so views
   * constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier barrierTab;

  @NonNull
  public final Button btnLogin;

  /**
   * A ConstraintLayout Flow helper: the views it references are laid out by it as a chain or
   * wrapped rows rather than by their own constraints.
   */
  @NonNull
  public final Flow flowTab;

  @NonNull
  public final ImageView ivAiCreate;

  @NonNull
  public final ImageView ivHintLoginClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layHintLogin;

  /**
   * A ConstraintLayout Placeholder: it takes on the position of whatever view is set as its
   * content, and shows nothing on its own.
   */
  @NonNull
  public final Placeholder phStatusBar;

  @NonNull
  public final TextView tvHintLogin;

  @NonNull
  public final TextView tvImportOutline;

  @NonNull
  public final TextView tvImportWord;

  @NonNull
  public final TextView tvInputTheme;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three plain View fields are typed as View, so bind accepts any widget class under their
   * ids. They come last, after viewPager, in both the constructor and the call in bind.
   */
  @NonNull
  public final View vInputTheme;

  @NonNull
  public final View vImportWord;

  @NonNull
  public final View vImportOutline;

  /**
   * The three trailing View parameters share one type, so their order at the call in bind is
   * checked only by position. Swapping vImportWord and vImportOutline there would compile and wire
   * them crosswise.
   */
  private FragmentCreateBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTab,
      @NonNull Button btnLogin, @NonNull Flow flowTab, @NonNull ImageView ivAiCreate,
      @NonNull ImageView ivHintLoginClose, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layHintLogin, @NonNull Placeholder phStatusBar,
      @NonNull TextView tvHintLogin, @NonNull TextView tvImportOutline,
      @NonNull TextView tvImportWord, @NonNull TextView tvInputTheme,
      @NonNull ViewPager2 viewPager, @NonNull View vInputTheme, @NonNull View vImportWord, @NonNull View vImportOutline) {
    // Assignment order is free: each final field is independent. The plain View fields being set
    // first has no effect.
    this.rootView = rootView;
    this.vInputTheme = vInputTheme;
    this.vImportWord = vImportWord;
    this.vImportOutline = vImportOutline;
    this.barrierTab = barrierTab;
    this.btnLogin = btnLogin;
    this.flowTab = flowTab;
    this.ivAiCreate = ivAiCreate;
    this.ivHintLoginClose = ivHintLoginClose;
    this.ivLogo = ivLogo;
    this.layHintLogin = layHintLogin;
    this.phStatusBar = phStatusBar;
    this.tvHintLogin = tvHintLogin;
    this.tvImportOutline = tvImportOutline;
    this.tvImportWord = tvImportWord;
    this.tvInputTheme = tvInputTheme;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent.
    // Attachment follows by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the top of fragment_create, a ConstraintLayout, with every listed id
   * present somewhere beneath it.
   */
  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.barrier_tab;
      // Each lookup is cast to its declared type, so a view of a different class under a listed id
      // throws ClassCastException instead of the missing-view error.
      Barrier barrierTab = ViewBindings.findChildViewById(rootView, id);
      if (barrierTab == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.flow_tab;
      Flow flowTab = ViewBindings.findChildViewById(rootView, id);
      if (flowTab == null) {
        break missingId;
      }

      id = R.id.iv_ai_create;
      ImageView ivAiCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCreate == null) {
        break missingId;
      }

      id = R.id.iv_hint_login_close;
      ImageView ivHintLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHintLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lay_hint_login;
      LinearLayout layHintLogin = ViewBindings.findChildViewById(rootView, id);
      if (layHintLogin == null) {
        break missingId;
      }

      id = R.id.ph_status_bar;
      Placeholder phStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (phStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_hint_login;
      TextView tvHintLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLogin == null) {
        break missingId;
      }

      id = R.id.tv_import_outline;
      TextView tvImportOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOutline == null) {
        break missingId;
      }

      id = R.id.tv_import_word;
      TextView tvImportWord = ViewBindings.findChildViewById(rootView, id);
      if (tvImportWord == null) {
        break missingId;
      }

      id = R.id.tv_input_theme;
      TextView tvInputTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTheme == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.v_input_theme;
      View vInputTheme = ViewBindings.findChildViewById(rootView, id);
      if (vInputTheme == null) {
        break missingId;
      }

      id = R.id.v_import_word;
      View vImportWord = ViewBindings.findChildViewById(rootView, id);
      if (vImportWord == null) {
        break missingId;
      }

      id = R.id.v_import_outline;
      View vImportOutline = ViewBindings.findChildViewById(rootView, id);
      if (vImportOutline == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentCreateBinding((ConstraintLayout) rootView, barrierTab, btnLogin, flowTab,
          ivAiCreate, ivHintLoginClose, ivLogo, layHintLogin, phStatusBar, tvHintLogin,
          tvImportOutline, tvImportWord, tvInputTheme, viewPager, vInputTheme, vImportWord, vImportOutline);
    }
    // id names the lookup that failed, e.g. an absent view_pager gives
    // com.qualeria.aippt:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
