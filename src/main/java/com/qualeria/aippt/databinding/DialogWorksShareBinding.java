/*
 * Gives typed access to the views of the dialog_works_share layout, so callers need no repeated id
 * lookups. Both inflate overloads end in bind, and callers may also call bind with an already
 * inflated root. bind looks up every required child by id and, if one is absent, throws a
 * NullPointerException naming the first one. After that the instance only holds final references
 * set once in the private constructor, with getRoot returning the ConstraintLayout they all sit
 * under. One child, the share history table, is kept as its own ItemShareHistoryTableBinding
 * rather than as a raw view.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.anew.widget.PileLayout;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class DialogWorksShareBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts whatever root it is
   * given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget: it takes its position from the views
   * it references, so other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrierShareMethods;

  /**
   * Not a raw view but the binding of the included table, built in bind from the child with id
   * cl_share_table; that layout's own children are reached through this object.
   */
  @NonNull
  public final ItemShareHistoryTableBinding clShareTable;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group gpCooperation;

  /**
   * Same kind of Group as gpCooperation; changing its visibility changes that of all the views it
   * references at once.
   */
  @NonNull
  public final Group gpShareHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelfAvatar;

  @NonNull
  public final NewRoundImageView ivWorksImage;

  @NonNull
  public final LinearLayout layCooperation;

  @NonNull
  public final LinearLayout layPermission;

  @NonNull
  public final PileLayout layPile;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvMoreShare;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPmAllLook;

  @NonNull
  public final TextView tvPmAllLookDownload;

  @NonNull
  public final TextView tvPmShareLook;

  @NonNull
  public final TextView tvPmShareLookDownload;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareHistory;

  @NonNull
  public final TextView tvShareHistoryMore;

  @NonNull
  public final AppCompatTextView tvShareImage;

  @NonNull
  public final AppCompatTextView tvSharePdf;

  @NonNull
  public final AppCompatTextView tvSharePpt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvWorksDesc;

  @NonNull
  public final TextView tvWorksName;

  @NonNull
  public final View viewCooperation;

  /**
   * Takes every view positionally, in field order. Many parameters share the TextView type, so
   * swapping two of them at the call in bind would still compile but wire the wrong views. Keep
   * the parameter list and that call aligned.
   */
  private DialogWorksShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierShareMethods, @NonNull ItemShareHistoryTableBinding clShareTable,
      @NonNull Group gpCooperation, @NonNull Group gpShareHistory, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelfAvatar, @NonNull NewRoundImageView ivWorksImage,
      @NonNull LinearLayout layCooperation, @NonNull LinearLayout layPermission,
      @NonNull PileLayout layPile, @NonNull ConstraintLayout layTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvShare,
      @NonNull TextView tvCooperation, @NonNull TextView tvMoreShare,
      @NonNull TextView tvPermission, @NonNull TextView tvPmAllLook,
      @NonNull TextView tvPmAllLookDownload, @NonNull TextView tvPmShareLook,
      @NonNull TextView tvPmShareLookDownload, @NonNull TextView tvRight,
      @NonNull TextView tvShareDesc, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareHistory, @NonNull TextView tvShareHistoryMore,
      @NonNull AppCompatTextView tvShareImage, @NonNull AppCompatTextView tvSharePdf,
      @NonNull AppCompatTextView tvSharePpt, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvWorksDesc, @NonNull TextView tvWorksName,
      @NonNull View viewCooperation) {
    // Plain assignments only; no view is read or changed, so building the binding has no effect on
    // the view tree.
    this.rootView = rootView;
    this.barrierShareMethods = barrierShareMethods;
    this.clShareTable = clShareTable;
    this.gpCooperation = gpCooperation;
    this.gpShareHistory = gpShareHistory;
    this.ivClose = ivClose;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivWorksImage = ivWorksImage;
    this.layCooperation = layCooperation;
    this.layPermission = layPermission;
    this.layPile = layPile;
    this.layTitle = layTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvShare = rvShare;
    this.tvCooperation = tvCooperation;
    this.tvMoreShare = tvMoreShare;
    this.tvPermission = tvPermission;
    this.tvPmAllLook = tvPmAllLook;
    this.tvPmAllLookDownload = tvPmAllLookDownload;
    this.tvPmShareLook = tvPmShareLook;
    this.tvPmShareLookDownload = tvPmShareLookDownload;
    this.tvRight = tvRight;
    this.tvShareDesc = tvShareDesc;
    this.tvShareFriend = tvShareFriend;
    this.tvShareHistory = tvShareHistory;
    this.tvShareHistoryMore = tvShareHistoryMore;
    this.tvShareImage = tvShareImage;
    this.tvSharePdf = tvSharePdf;
    this.tvSharePpt = tvSharePpt;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvWorksDesc = tvWorksDesc;
    this.tvWorksName = tvWorksName;
    this.viewCooperation = viewCooperation;
  }

  /**
   * Returns the same root that bind received, already narrowed to ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is
   * attached nowhere, so the caller must add it to a window or view itself.
   */
  @NonNull
  public static DialogWorksShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of R.layout.dialog_works_share and binds it. The parent, when given, is
   * used for layout params and, if attachToParent is true, as the container to add the root to.
   */
  @NonNull
  public static DialogWorksShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_works_share, parent, false);
    // Attachment is done by hand instead. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh inflations go through the same checks as direct bind calls, so a layout edit that
    // drops a required id fails here at inflate time.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in a fixed order and builds the binding only if
   * all are found. The root passed in must be the top of this layout, a ConstraintLayout.
   */
  @NonNull
  public static DialogWorksShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // The method leaves normally only through the return at the end of this block. Falling out of
    // the block happens only via break, and always ends in the throw.
    missingId: {
      id = R.id.barrier_share_methods;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // rather than the missing-view error.
      Barrier barrierShareMethods = ViewBindings.findChildViewById(rootView, id);
      if (barrierShareMethods == null) {
        break missingId;
      }

      id = R.id.cl_share_table;
      // The included table is fetched as a plain View and, only after the null check, handed to
      // ItemShareHistoryTableBinding.bind to build the nested binding stored in clShareTable.
      View clShareTable = ViewBindings.findChildViewById(rootView, id);
      if (clShareTable == null) {
        break missingId;
      }
      ItemShareHistoryTableBinding bindingClShareTable =
          ItemShareHistoryTableBinding.bind(clShareTable);

      id = R.id.gp_cooperation;
      Group gpCooperation = ViewBindings.findChildViewById(rootView, id);
      if (gpCooperation == null) {
        break missingId;
      }

      id = R.id.gp_share_history;
      Group gpShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (gpShareHistory == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_self_avatar;
      ImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.iv_works_image;
      NewRoundImageView ivWorksImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksImage == null) {
        break missingId;
      }

      id = R.id.lay_cooperation;
      LinearLayout layCooperation = ViewBindings.findChildViewById(rootView, id);
      if (layCooperation == null) {
        break missingId;
      }

      id = R.id.lay_permission;
      LinearLayout layPermission = ViewBindings.findChildViewById(rootView, id);
      if (layPermission == null) {
        break missingId;
      }

      id = R.id.lay_pile;
      PileLayout layPile = ViewBindings.findChildViewById(rootView, id);
      if (layPile == null) {
        break missingId;
      }

      id = R.id.lay_title;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cooperation;
      TextView tvCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperation == null) {
        break missingId;
      }

      id = R.id.tv_more_share;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_pm_all_look;
      TextView tvPmAllLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPmAllLook == null) {
        break missingId;
      }

      id = R.id.tv_pm_all_look_download;
      TextView tvPmAllLookDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPmAllLookDownload == null) {
        break missingId;
      }

      id = R.id.tv_pm_share_look;
      TextView tvPmShareLook = ViewBindings.findChildViewById(rootView, id);
      if (tvPmShareLook == null) {
        break missingId;
      }

      id = R.id.tv_pm_share_look_download;
      TextView tvPmShareLookDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPmShareLookDownload == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_share_desc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_history;
      TextView tvShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHistory == null) {
        break missingId;
      }

      id = R.id.tv_share_history_more;
      TextView tvShareHistoryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHistoryMore == null) {
        break missingId;
      }

      id = R.id.tv_share_image;
      AppCompatTextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImage == null) {
        break missingId;
      }

      id = R.id.tv_share_pdf;
      AppCompatTextView tvSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePdf == null) {
        break missingId;
      }

      id = R.id.tv_share_ppt;
      AppCompatTextView tvSharePpt = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePpt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_works_desc;
      TextView tvWorksDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksDesc == null) {
        break missingId;
      }

      id = R.id.tv_works_name;
      TextView tvWorksName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksName == null) {
        break missingId;
      }

      id = R.id.view_cooperation;
      // Typed as plain View, so any widget class under view_cooperation is accepted. This is the
      // last lookup, and passing it means every required child was found.
      View viewCooperation = ViewBindings.findChildViewById(rootView, id);
      if (viewCooperation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The arguments
      // must follow the constructor's parameter order exactly.
      return new DialogWorksShareBinding((ConstraintLayout) rootView, barrierShareMethods,
          bindingClShareTable, gpCooperation, gpShareHistory, ivClose, ivSelfAvatar, ivWorksImage,
          layCooperation, layPermission, layPile, layTitle, nestedScrollView, rvShare,
          tvCooperation, tvMoreShare, tvPermission, tvPmAllLook, tvPmAllLookDownload, tvPmShareLook,
          tvPmShareLookDownload, tvRight, tvShareDesc, tvShareFriend, tvShareHistory,
          tvShareHistoryMore, tvShareImage, tvSharePdf, tvSharePpt, tvTitle, tvTitleDesc,
          tvWorksDesc, tvWorksName, viewCooperation);
    }
    // id still holds the lookup that failed, so the message names that entry in package:type/entry
    // form, e.g. com.qualeria.aippt:id/tv_share_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    // Code that wants to recover from a layout lacking a required view must catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
