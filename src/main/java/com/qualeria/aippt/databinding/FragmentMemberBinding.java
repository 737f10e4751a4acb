/*
 * Gives typed, non-null handles to the views of the fragment_member layout, whose root is a
 * FrameLayout. Both inflate methods build the view tree and pass it to bind, and bind can also be
 * called on a tree that already exists. bind looks up twenty-nine child views by ID in a fixed
 * order. It builds the object only when every lookup succeeds, and otherwise throws with the
 * resource name of the first ID it could not find. Every field is final, so a binding's view
 * references never change after construction.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class FragmentMemberBinding implements ViewBinding {
  /**
   * The top-level view, which bind receives directly rather than by ID lookup; it is exposed only
   * through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final View backgroundTab;

  @NonNull
  public final ImageView backgroundVip;

  /**
   * This field and the next two are ConstraintLayout Groups, so changing a Group's visibility
   * shows or hides every view it references together.
   */
  @NonNull
  public final Group groupAgreementHint;

  @NonNull
  public final Group groupProducts;

  @NonNull
  public final Group groupUserinfo;

  /**
   * Typed as the app's own NewRoundImageView, so callers get its methods without a cast; bind
   * fails with ClassCastException if the view under iv_avatar is of another class.
   */
  @NonNull
  public final NewRoundImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarVip;

  @NonNull
  public final LinearLayout layRights;

  /**
   * Found by ID beneath the root, so it is a different view from the FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * This class sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabPlus;

  @NonNull
  public final LinearLayout tabPro;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPaymentPolicy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVipRightsAuth;

  @NonNull
  public final TextView tvVipRightsCollab;

  @NonNull
  public final TextView tvVipRightsDownload;

  @NonNull
  public final TextView tvVipRightsGenerate;

  @NonNull
  public final TextView tvVipRightsImport;

  /**
   * Held only as a plain View, so without a cast callers get just the base View API on it.
   */
  @NonNull
  public final View viewBottomDummy;

  /**
   * Private so that instances come only from bind, after bind has checked that every argument was
   * found; the constructor only stores the references.
   */
  private FragmentMemberBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull View backgroundTab,
      @NonNull ImageView backgroundVip, @NonNull Group groupAgreementHint,
      @NonNull Group groupProducts, @NonNull Group groupUserinfo,
      @NonNull NewRoundImageView ivAvatar, @NonNull ImageView ivAvatarVip,
      @NonNull LinearLayout layRights, @NonNull ConstraintLayout layRoot,
      @NonNull RecyclerView productList, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout tabPlus, @NonNull LinearLayout tabPro,
      @NonNull TextView tvDesc, @NonNull TextView tvDialogTitle, @NonNull TextView tvMore,
      @NonNull TextView tvNickname, @NonNull TextView tvNotice, @NonNull TextView tvPaymentPolicy,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTerms, @NonNull TextView tvVipRightsAuth,
      @NonNull TextView tvVipRightsCollab, @NonNull TextView tvVipRightsDownload,
      @NonNull TextView tvVipRightsGenerate, @NonNull TextView tvVipRightsImport,
      @NonNull View viewBottomDummy) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.backgroundTab = backgroundTab;
    this.backgroundVip = backgroundVip;
    this.groupAgreementHint = groupAgreementHint;
    this.groupProducts = groupProducts;
    this.groupUserinfo = groupUserinfo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVip = ivAvatarVip;
    this.layRights = layRights;
    this.layRoot = layRoot;
    this.productList = productList;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabPlus = tabPlus;
    this.tabPro = tabPro;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvNotice = tvNotice;
    this.tvPaymentPolicy = tvPaymentPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
    this.tvVipRightsAuth = tvVipRightsAuth;
    this.tvVipRightsCollab = tvVipRightsCollab;
    this.tvVipRightsDownload = tvVipRightsDownload;
    this.tvVipRightsGenerate = tvVipRightsGenerate;
    this.tvVipRightsImport = tvVipRightsImport;
    this.viewBottomDummy = viewBottomDummy;
  }

  /**
   * Returns the same view bind received, so any view in the layout, including ones without a field
   * here, is reachable through it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_* attributes are not applied and the root stays detached.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater would
    // return the parent instead of this layout's root; the parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind at once means a layout that lacks any required ID fails here rather than at
    // first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required IDs, but the cast at the end also
   * requires the root to be a FrameLayout, and that check only runs after all lookups pass.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view, which is how
    // the error message below finds it.
    int id;
    // Labeled block: a failed lookup jumps past the constructor call straight to the throw, so
    // checks stop at the first missing ID and later IDs are never searched.
    missingId: {
      id = R.id.agreement_layout;
      // findChildViewById searches the descendants of rootView but not rootView itself; its
      // generic result is cast to the declared type on assignment.
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.background_tab;
      View backgroundTab = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTab == null) {
        break missingId;
      }

      id = R.id.background_vip;
      ImageView backgroundVip = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVip == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it is found the same way as the visible views.
      id = R.id.group_agreement_hint;
      Group groupAgreementHint = ViewBindings.findChildViewById(rootView, id);
      if (groupAgreementHint == null) {
        break missingId;
      }

      id = R.id.group_products;
      Group groupProducts = ViewBindings.findChildViewById(rootView, id);
      if (groupProducts == null) {
        break missingId;
      }

      id = R.id.group_userinfo;
      Group groupUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserinfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NewRoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_vip;
      ImageView ivAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVip == null) {
        break missingId;
      }

      id = R.id.lay_rights;
      LinearLayout layRights = ViewBindings.findChildViewById(rootView, id);
      if (layRights == null) {
        break missingId;
      }

      id = R.id.lay_root;
      ConstraintLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: if the layout had no tab_plus, the first thirteen lookups pass, id stays
      // R.id.tab_plus, and the message reads Missing required view with ID: <package>:id/tab_plus.
      id = R.id.tab_plus;
      LinearLayout tabPlus = ViewBindings.findChildViewById(rootView, id);
      if (tabPlus == null) {
        break missingId;
      }

      id = R.id.tab_pro;
      LinearLayout tabPro = ViewBindings.findChildViewById(rootView, id);
      if (tabPro == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_payment_policy;
      TextView tvPaymentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_auth;
      TextView tvVipRightsAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsAuth == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_collab;
      TextView tvVipRightsCollab = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsCollab == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_download;
      TextView tvVipRightsDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsDownload == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_generate;
      TextView tvVipRightsGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsGenerate == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_import;
      TextView tvVipRightsImport = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsImport == null) {
        break missingId;
      }

      id = R.id.view_bottom_dummy;
      View viewBottomDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDummy == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned views; many parameters share a type, so
      // arguments in the wrong order would still compile but bind the wrong views.
      return new FragmentMemberBinding((FrameLayout) rootView, agreementLayout, backgroundTab,
          backgroundVip, groupAgreementHint, groupProducts, groupUserinfo, ivAvatar, ivAvatarVip,
          layRights, layRoot, productList, scrollView, tabLayout, tabPlus, tabPro, tvDesc,
          tvDialogTitle, tvMore, tvNickname, tvNotice, tvPaymentPolicy, tvPrivacyPolicy, tvTerms,
          tvVipRightsAuth, tvVipRightsCollab, tvVipRightsDownload, tvVipRightsGenerate,
          tvVipRightsImport, viewBottomDummy);
    }
    // Reached only through a break; getResourceName turns the numeric ID into package:type/entry
    // form so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
