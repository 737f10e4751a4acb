/*
 * Epoxy model that shows one WorksModel as a row: title, update time, a cover, and either a
 * spinning status indicator or a share button. The owner must set model and both callbacks before
 * the row is bound or clicked, because getModel and QuaroLinClickListener throw when they are
 * missing. onBindingReady wires root and share clicks to QuaroLinClickListener kinds 0 and 1.
 * bindView sets the views from the model on each bind, and onUnbind stops any status animation so
 * a recycled view does not keep spinning.
 */
package app.quarolin;

import app.animation.RotatingDrawable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseViewBindingItem;
import databinding.MineWorksItemBinding;
import app.mine.QuaroLinCallback;
import app.ui3.ClickHandler;
import app.view.ViewExtensionsKt;
import ui.ThrottledClickListener;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.WorksModel;

import com.qualeria.aippt.R;

public final class QuaroLinItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Read by QuaroLinClickListener at click time, so a newly assigned callback takes effect
     * without rebinding; equals and hashCode only look at whether each is set.
     */
    public QuaroLinCallback onItemClickListener;
    public QuaroLinCallback onShareWorksClickListener;
    public WorksModel model;

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        MineWorksItemBinding binding = (MineWorksItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Title and date are written on every bind, whichever branch follows, so a recycled row
        // never keeps the previous work's text.
        binding.titleView.setText(getModel().getTitle());
        binding.dateView.setText(getModel().getUpdatedTime());

        // Only this branch loads a cover image and can show the share button or the spinner; every
        // other work type gets a fixed icon and no share button.
        if (getModel().isWorkTypeOneOrOldDrawing()) {
            ViewExtensionsKt.loadImageUrl(binding.coverView, getModel().getCoverUrl(), R.drawable.ic_file_doc, 360);

            if (getModel().isGenerating()) {
                ViewExtensionsKt.setGone(binding.dateView);
                ViewExtensionsKt.setGone(binding.shareView);
                ViewExtensionsKt.setVisible(binding.statusView);
                RotatingDrawable rotatingDrawable;
                // Slot 0 of the relative compound drawables is the start drawable. An existing
                // RotatingDrawable there is reused, so rebinding a generating row does not build a
                // new one each time.
                Drawable[] drawables = binding.statusView.getCompoundDrawablesRelative();
                Drawable drawable;
                if (drawables.length == 0) {
                    drawable = null;
                } else {
                    drawable = drawables[0];
                }

                if (drawable instanceof RotatingDrawable) {
                    rotatingDrawable = (RotatingDrawable) drawable;
                } else {
                    View root = binding.root;
                    // When the icon resource cannot be loaded, rotatingDrawable stays null and the
                    // status view is shown without a spinner.
                    Drawable baseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.ic_work_type);
                    if (baseDrawable == null) {
                        rotatingDrawable = null;
                    } else {
                        rotatingDrawable = new RotatingDrawable(baseDrawable);
                        Context context = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                        // setCompoundDrawablesRelative uses the drawable's own bounds, so they are
                        // set first to a 13 dp square converted to pixels for this view's context.
                        int progressDrawableSize = ViewExtensionsKt.dpToPx(13, context);
                        rotatingDrawable.setBounds(0, 0, progressDrawableSize, progressDrawableSize);
                        binding.statusView.setCompoundDrawablesRelative(rotatingDrawable, null, null, null);
                    }
                }
                if (rotatingDrawable != null) {
                    // Started on every generating bind, including when the drawable was reused.
                    rotatingDrawable.start();
                }
            } else {
                // Stops a spinner left over from an earlier generating bind before the status view
                // is hidden.
                clearDrawableAnimation(binding);
                ViewExtensionsKt.setGone(binding.statusView);
                ViewExtensionsKt.setVisible(binding.dateView);
                ViewExtensionsKt.setVisible(binding.shareView);
                binding.shareView.setBackgroundResource(R.drawable.bg_share_tag);
            }
        } else {
            // Work type 2 gets the ic_file_ppt icon; any other type that reaches this branch gets
            // ic_file_mind.
            binding.coverView.setImageResource(getModel().getWorkType() == 2 ? R.drawable.ic_file_ppt : R.drawable.ic_file_mind);
            clearDrawableAnimation(binding);
            ViewExtensionsKt.setGone(binding.statusView);
            ViewExtensionsKt.setVisible(binding.dateView);
            ViewExtensionsKt.setGone(binding.shareView);
        }
    }

    @Override
    public final void onBindingReady(androidx.viewbinding.ViewBinding viewBinding) {
        MineWorksItemBinding binding = (MineWorksItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        View root = binding.root;
        // Both listeners keep a reference to this item and read its callbacks and model only when
        // a click arrives.
        QuaroLinClickListener clickListener = new QuaroLinClickListener(this, 0);
        root.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, clickListener)));

        View shareView = binding.shareView;
        QuaroLinClickListener clickListener1 = new QuaroLinClickListener(this, 1);
        shareView.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, clickListener1)));
    }

    @Override
    public final void onUnbind(androidx.viewbinding.ViewBinding viewBinding) {
        clearDrawableAnimation((MineWorksItemBinding) viewBinding);
    }

    // Stops the progress animation shown at the start of the status view, if any
    public static void clearDrawableAnimation(MineWorksItemBinding binding) {
        Drawable[] drawables = binding.statusView.getCompoundDrawablesRelative();
        RotatingDrawable drawableStart = null;
        Drawable drawableStart_;
        // An empty drawable array leaves drawableStart null, so stop() is skipped.
        if (drawables.length == 0) {
            drawableStart_ = null;
        } else {
            drawableStart_ = drawables[0];
        }
        if (drawableStart_ instanceof RotatingDrawable) {
            drawableStart = (RotatingDrawable) drawableStart_;
        }
        if (drawableStart != null) {
            drawableStart.stop();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuaroLinItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        QuaroLinItem that = (QuaroLinItem) o;
        // The model is compared with equals, but callbacks only by whether each is set, so
        // swapping one callback for another does not make two items unequal.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if ((onShareWorksClickListener == null) != (that.onShareWorksClickListener == null)) {
            return false;
        }
        return (onItemClickListener == null) == (that.onItemClickListener == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the model hash plus 1 or 0 for each set callback. With super hash s,
        // model hash h and both callbacks set, the result is ((s × 28629151 + h) × 31 + 1) × 31 +
        // 1, in int arithmetic that may wrap.
        int _result = super.hashCode() * 28629151;
        _result = _result + (model != null ? model.hashCode() : 0);
        _result = 31 * _result + (onShareWorksClickListener != null ? 1 : 0);
        _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // Throws ClassCastException for any holder that is not an EmptyItemHolder.
        super.unbindHolder((app.attach.EmptyItemHolder) holder);
    }

    @Override
    public final String toString() {
        // Only the model goes into the text; the callbacks are left out.
        return "QuaroLinItem_{" +
                "model=" + model +
                "}" + super.toString();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(View view) {
        // id always holds the view currently being looked up, so a missing view is reported by its
        // own resource name. For example, with cover_view and share_view found but
        // status_view_04b2 missing, the exception names status_view_04b2.
        int id = R.id.cover_view;
        AppCompatImageView coverView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cover_view);
        if (coverView != null) {
            id = R.id.share_view;
            AppCompatImageView shareView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_view);
            if (shareView != null) {
                id = R.id.status_view_04b2;
                AppCompatTextView statusView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status_view_04b2);
                if (statusView != null) {
                    id = R.id.date_view;
                    AppCompatTextView dateView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.date_view);
                    if (dateView != null) {
                        id = R.id.title_view_053e;
                        AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_view_053e);
                        if (titleView != null) {
                            id = R.id.id_0557;
                            // This view only has to exist; the binding does not keep it.
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.id_0557) != null) {
                                return new MineWorksItemBinding((ConstraintLayout) view, coverView, shareView, statusView, dateView, titleView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.quaro_lin_item;
    }

    /**
     * Returns the model, or throws UninitializedPropertyAccessException naming "model"; bindView
     * and both click actions go through it.
     */
    public final WorksModel getModel() {
        WorksModel worksModel = model;
        if (worksModel != null) {
            return worksModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
