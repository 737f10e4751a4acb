/*
 * Binds the layout_quick_login layout, a ConstraintLayout root holding a Flow helper and six image
 * views. bind resolves the seven children strictly in declaration order and throws on the first
 * one absent, reporting its resource name. All seven must exist before the binding is built, and
 * getRoot returns the root those children were found under.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutQuickLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Flow helper that arranges its referenced views in a row, column or
     * wrapping grid. Which views it references is set in the layout.
     */
    @NonNull
    public final Flow flowOtherLogin;

    @NonNull
    public final ImageView ivLoginHintAccount;

    @NonNull
    public final ImageView ivLoginHintQq;

    @NonNull
    public final ImageView ivLoginHintWechat;

    @NonNull
    public final ImageView mail;

    @NonNull
    public final ImageView qq;

    @NonNull
    public final ImageView wechat;

    private LayoutQuickLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull Flow flowOtherLogin, @NonNull ImageView ivLoginHintAccount,
            @NonNull ImageView ivLoginHintQq, @NonNull ImageView ivLoginHintWechat,
            @NonNull ImageView mail, @NonNull ImageView qq, @NonNull ImageView wechat) {
        this.rootView = rootView;
        this.flowOtherLogin = flowOtherLogin;
        this.ivLoginHintAccount = ivLoginHintAccount;
        this.ivLoginHintQq = ivLoginHintQq;
        this.ivLoginHintWechat = ivLoginHintWechat;
        this.mail = mail;
        this.qq = qq;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is left to the explicit addView, so bind
        // always receives the login layout's own root.
        View root = inflater.inflate(R.layout.layout_quick_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQuickLoginBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.flow_other_login;
            // First of seven lookups. Each one assigns id before searching, so the error path
            // always reports the id being looked up when it failed.
            Flow flowOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (flowOtherLogin == null) {
                break missingId;
            }

            id = R.id.iv_login_hint_account;
            ImageView ivLoginHintAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginHintAccount == null) {
                break missingId;
            }

            id = R.id.iv_login_hint_qq;
            ImageView ivLoginHintQq = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginHintQq == null) {
                break missingId;
            }

            id = R.id.iv_login_hint_wechat;
            ImageView ivLoginHintWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginHintWechat == null) {
                break missingId;
            }

            // If mail is missing, the Flow and all three hint views were already found but are
            // discarded, since no binding is built.
            id = R.id.mail;
            ImageView mail = ViewBindings.findChildViewById(rootView, id);
            if (mail == null) {
                break missingId;
            }

            id = R.id.qq;
            ImageView qq = ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.wechat;
            ImageView wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameters. Every argument
            // after the Flow is an ImageView, so swapping two would still compile but bind the
            // wrong views.
            return new LayoutQuickLoginBinding((ConstraintLayout) rootView, flowOtherLogin,
                    ivLoginHintAccount, ivLoginHintQq, ivLoginHintWechat, mail, qq, wechat);
        }
        // Example: if the layout lacks the view with id qq, lookups stop after mail and id equals
        // R.id.qq. The exception text then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
