/*
 * setTitle and setDetail write into the tvHintTitle and tvHintDetail views of the
 * ViewPermissionTipsBinding; binding must be assigned before either is called, since both
 * dereference it.
 */
package com.qualeria.aippt.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.databinding.ViewPermissionTipsBinding;

public final class PermissionTipView extends ConstraintLayout {
    public ViewPermissionTipsBinding binding;

    public PermissionTipView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final void setDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "detail");
        this.binding.tvHintDetail.setText(str);
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.binding.tvHintTitle.setText(str);
    }
}
