/*
 * Keeps eleven view references for a layout with three option rows for PDF, PNG and PPTX, each
 * with a check ImageView of matching name, plus a Flow helper, back and confirm buttons and a
 * title. The constructor stores every argument once in a public final field, and getRoot returns
 * the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (DownloadFormatFragment.java) from the views they look up.
 */
public final class DownloadFormatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnConfirm;
    public final ConstraintLayout layoutPdf;
    public final ConstraintLayout layoutPng;
    public final ConstraintLayout layoutPptx;
    /**
     * formatFlow is a ConstraintLayout Flow, a virtual helper that positions the views it
     * references and draws no content of its own.
     */
    public final Flow formatFlow;
    public final ImageView btnBack;
    public final ImageView checkPdf;
    public final ImageView checkPng;
    public final ImageView checkPptx;
    public final TextView tvTitle;

    /**
     * The three row layouts share the ConstraintLayout type with root, and the three check images
     * share ImageView with btnBack. Argument order alone decides which check field belongs to
     * which row, so it must match this parameter list.
     */
    public DownloadFormatBinding(ConstraintLayout root, Button btnConfirm, ConstraintLayout layoutPdf, ConstraintLayout layoutPng, ConstraintLayout layoutPptx, Flow formatFlow, ImageView btnBack, ImageView checkPdf, ImageView checkPng, ImageView checkPptx, TextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.layoutPdf = layoutPdf;
        this.layoutPng = layoutPng;
        this.layoutPptx = layoutPptx;
        this.formatFlow = formatFlow;
        this.btnBack = btnBack;
        this.checkPdf = checkPdf;
        this.checkPng = checkPng;
        this.checkPptx = checkPptx;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
