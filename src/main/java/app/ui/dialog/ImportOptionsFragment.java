/*
 * Bottom-sheet dialog that offers import choices and wires two clickable views to
 * ImportOptionsClickListener. createViewBinding inflates the layout and builds a FlowImageBinding.
 * initData then reads that binding and attaches a type-0 listener to the flow and a type-1
 * listener to the image. Callers supply closeCallback, which the listener runs when the flow view
 * is tapped.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.attach.BaseBottomSheetDialog;
import app.controller.UiActionSupplier;
import app.databinding.FlowImageBinding;
import app.presenter.Presenter;
import androidx.viewbinding.ViewBindings;

public final class ImportOptionsFragment
extends BaseBottomSheetDialog<Presenter, FlowImageBinding> {
    /**
     * Runs when the flow view is tapped; the listener does not dismiss the sheet on that path, so
     * this callback decides what happens next.
     */
    public UiActionSupplier closeCallback;

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    // Inflates the layout and checks that every required child view exists.
    @Override
    public final ViewBinding createViewBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.import_options_fragment, null, false);
        // Holds the ID being checked when a lookup fails, so the thrown message names the first
        // absent view in check order.
        int missingId;
        check: {
            missingId = R.id.flow_017e;
            Flow flow = (Flow) ViewBindings.findChildViewById(view, missingId);
            if (flow == null) break check;
            missingId = R.id.iv_close;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (image == null) break check;
            missingId = R.id.tv_import_from_phone;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.tv_supported_file_types;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.copy_title_text;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            // The three text views are only checked for presence; the binding keeps just the root,
            // the flow and the image.
            return new FlowImageBinding((ConstraintLayout) view, flow, image);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        FlowImageBinding flowImageBinding = this.getBinding();
        Flow flow2 = flowImageBinding.flow;
        flow2.setOnClickListener(new ImportOptionsClickListener(this, 0));
        FlowImageBinding flowImageBinding2 = this.getBinding();
        ImageView imageView2 = flowImageBinding2.image;
        imageView2.setOnClickListener(new ImportOptionsClickListener(this, 1));
    }
}
