/*
 * Binds one row of a works-create list from a WorksCreateModel, whose icon, title and description
 * are written into a WorksCreateBinding built from the base_works_create_item layout. The model
 * field must be set before binding, because getModel throws when it is null. onBindingReady gives
 * the row root one click listener that routes taps through an ActionDispatcher holding this item.
 * Subclasses add the list plumbing, while the layout, binding and click wiring here are final.
 */
package app.works;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseViewBindingItem;
import app.databinding.WorksCreateBinding;
import app.di.ActionDispatcher;
import app.ui.dialog.ShareMethodSheet;
import app.ui3.ClickHandler;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.ThrottledClickListener;

import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
public abstract class BaseWorksCreateItem extends BaseViewBindingItem {
    public final ShareMethodSheet dialog;
    /**
     * Assigned from outside after construction. Nothing in this class sets it, and every read goes
     * through getModel.
     */
    public WorksCreateModel model;

    public BaseWorksCreateItem(ShareMethodSheet shareMethodSheet) {
        Intrinsics.checkNotNullParameter(shareMethodSheet, "dialog");
        this.dialog = shareMethodSheet;
    }

    /**
     * Returns the model, or throws an uninitialized-property exception when it was never assigned.
     * Binding an item without a model therefore fails at the first field read instead of showing
     * blank views.
     */
    public final WorksCreateModel getModel() {
        WorksCreateModel worksCreateModel = this.model;
        if (worksCreateModel != null) {
            return worksCreateModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        WorksCreateBinding worksCreateBinding = (WorksCreateBinding) viewBinding;
        Intrinsics.checkNotNullParameter(worksCreateBinding, "binding");
        // The icon, title and description are int resource ids, so these setters resolve them from
        // resources instead of showing the numbers.
        worksCreateBinding.iconImage.setImageResource(getModel().icon);
        worksCreateBinding.titleText.setText(getModel().title);
        worksCreateBinding.descriptionText.setText(getModel().description);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // missingId is moved forward before each lookup, so the exception names the first absent
        // child. For example, if the arrow view exists but background_020e does not, the message
        // names background_020e. The arrow view is only checked for presence and is not kept in
        // the binding.
        int missingId = R.id.iv_create_arrow;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_create_arrow)) != null) {
            missingId = R.id.background_020e;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.background_020e);
            if (appCompatImageView != null) {
                missingId = R.id.tv_mode_description;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_mode_description);
                if (appCompatTextView != null) {
                    missingId = R.id.copy_title_text;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
                    if (appCompatTextView2 != null) {
                        // The root view is cast to ConstraintLayout, so the layout's root must be
                        // one.
                        return new WorksCreateBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.base_works_create_item;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        WorksCreateBinding worksCreateBinding = (WorksCreateBinding) viewBinding;
        Intrinsics.checkNotNullParameter(worksCreateBinding, "binding");
        View rootView = worksCreateBinding.rootView;
        // The dispatcher holds this item, so a tap works with whatever model and dialog the item
        // carries when it is clicked.
        ActionDispatcher actionDispatcher = new ActionDispatcher(23, this);
        rootView.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, actionDispatcher)));
    }
}
