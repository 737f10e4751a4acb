/*
 * Binds the document layout, which has a RelativeLayout root and four children: an edit field, a
 * header row and two text views. Both inflate overloads inflate the layout and hand the root to
 * bind. bind locates each child by id and throws NullPointerException with the resource name of
 * the first one it cannot find. A successful bind therefore yields a binding whose fields are all
 * non-null.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText documentEdit;

  @NonNull
  public final LinearLayout documentHeader;

  @NonNull
  public final TextView loadCreateNow;

  @NonNull
  public final TextView remainNum;

  /**
   * Private, so instances come only from bind with every child already resolved.
   */
  private LayoutDocumentBinding(@NonNull RelativeLayout rootView, @NonNull EditText documentEdit,
      @NonNull LinearLayout documentHeader, @NonNull TextView loadCreateNow,
      @NonNull TextView remainNum) {
    this.rootView = rootView;
    this.documentEdit = documentEdit;
    this.documentHeader = documentHeader;
    this.loadCreateNow = loadCreateNow;
    this.remainNum = remainNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent only supplies layout params. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // break exits here with id still naming the lookup that returned null.
    missingId: {
      id = R.id.document_edit;
      EditText documentEdit = ViewBindings.findChildViewById(rootView, id);
      if (documentEdit == null) {
        break missingId;
      }

      id = R.id.document_header;
      LinearLayout documentHeader = ViewBindings.findChildViewById(rootView, id);
      if (documentHeader == null) {
        break missingId;
      }

      id = R.id.load_create_now;
      TextView loadCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (loadCreateNow == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutDocumentBinding((RelativeLayout) rootView, documentEdit, documentHeader,
          loadCreateNow, remainNum);
    }
    // getResourceName maps the failed numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
