/*
 * Represents one row of the works list. bindView fills a WorksItemBinding from a WorksModel,
 * choosing the title text, cover image, type label and icon. It also decides which buttons show,
 * based on whether the work is type one or an old drawing and whether it is still generating.
 * createBinding builds the binding from the works_list_item layout, and onBindingReady wires the
 * root and three buttons to WorksPrimaryClickListener and WorksActionClickListener instances,
 * which read this item's model and callbacks when clicked. While generating, a rotating icon on
 * the generating text spins, and onUnbind stops it.
 */
package app.works;

import app.animation.RotatingDrawable;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.WorksItemBinding;
import app.ui2.SheetUtils;
import app.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.qualeria.aippt.model.WorksModel;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.ThrottledClickListener;

import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
public final class WorksItem extends BaseViewBindingItem implements GeneratedModel {
    /**
     * When true, the row shows the generating mask and spinning text and hides the share and
     * download buttons.
     */
    public boolean generating;
    public WorksModel model;
    /**
     * Callbacks supplied by the owner and read by the click listeners at click time. A listener
     * whose callback is null throws when clicked.
     */
    public Function1 onDeleteClickListener;
    public Function1 onDownloadWorksClickListener;
    public Function2 onPreviewClickListener;
    public Function1 onItemClickListener;
    public Function1 onShareWorksClickListener;

    /**
     * Throws when model was never assigned, so binding or clicking an item without a model fails
     * with an uninitialized-property exception.
     */
    public final WorksModel getModel() {
        WorksModel worksModel = this.model;
        if (worksModel != null) {
            return worksModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) object;
        // Fails if the item changed during the bind call at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) object;
        // Fails if the item changed between being added to a controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The debug validation is registered only after the parent has added the item.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WorksItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        WorksItem worksItem = (WorksItem) obj;
        worksItem.getClass();
        WorksModel worksModel = this.model;
        // The models are compared by equals, with two nulls counting as equal. The generating flag
        // is compared next.
        if (worksModel != null) {
            if (!worksModel.equals(worksItem.model)) {
                return false;
            }
        } else if (worksItem.model != null) {
            return false;
        }
        if (this.generating != worksItem.generating) {
            return false;
        }
        // Callbacks count only by whether they are set, not by which function they hold. Replacing
        // one lambda with another therefore does not make a controller see the item as changed.
        if ((this.onShareWorksClickListener == null) != (worksItem.onShareWorksClickListener == null)) {
            return false;
        }
        if ((this.onDeleteClickListener == null) != (worksItem.onDeleteClickListener == null)) {
            return false;
        }
        if ((this.onPreviewClickListener == null) != (worksItem.onPreviewClickListener == null)) {
            return false;
        }
        if ((this.onDownloadWorksClickListener == null) != (worksItem.onDownloadWorksClickListener == null)) {
            return false;
        }
        return (this.onItemClickListener == null) == (worksItem.onItemClickListener == null);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals, each step multiplied by 31. It starts from the parent's hash times a
        // fixed multiplier, then adds the model's hash (0 if null), the generating flag as 1 or 0,
        // and 1 or 0 for each callback being set. Items whose callbacks differ only in identity
        // therefore hash alike.
        int iHashCode = super.hashCode() * 28629151;
        WorksModel worksModel = this.model;
        return ((((((((((((iHashCode + (worksModel != null ? worksModel.hashCode() : 0)) * 31) + (this.generating ? 1 : 0)) * 31) + (this.onShareWorksClickListener != null ? 1 : 0)) * 31) + (this.onDeleteClickListener != null ? 1 : 0)) * 31) + (this.onPreviewClickListener != null ? 1 : 0)) * 31) + (this.onDownloadWorksClickListener != null ? 1 : 0)) * 31) + (this.onItemClickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long j10) {
        // Stores the id through the parent and returns this, so chained calls stay on the same
        // item.
        super.id(j10);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        // Casts the holder and hands it to the parent's unbind logic.
        super.unbindHolder(emptyItemHolder);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        WorksItemBinding worksItemBinding = (WorksItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(worksItemBinding, "binding");
        // Works of type one and old drawings show the name, and all other works show the title.
        String title = getModel().isWorkTypeOneOrOldDrawing() ? getModel().getName() : getModel().getTitle();
        AppCompatTextView appCompatTextView = worksItemBinding.titleText;
        appCompatTextView.setText(title);
        AppCompatImageView appCompatImageView = worksItemBinding.coverImage;
        String coverUrl = getModel().getCoverUrl();
        View rootView = worksItemBinding.rootView;
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The cover URL is loaded with a rounding value that dpToPx computes from 12 and the row's
        // context.
        ViewExtensionsKt.loadRoundedImage(appCompatImageView, coverUrl, ViewExtensionsKt.dpToPx(12, context));
        // workType 2 picks the ai_read label and ic_file_ppt icon. Any other value, including 1,
        // picks ai_write and ic_file_mind.
        int resources = getModel().getWorkType() == 2 ? R.string.ai_read : R.string.ai_write;
        AppCompatTextView appCompatTextView2 = worksItemBinding.typeText;
        appCompatTextView2.setText(resources);
        int drawable = getModel().getWorkType() == 2 ? R.drawable.ic_file_ppt : R.drawable.ic_file_mind;
        AppCompatImageView appCompatImageView2 = worksItemBinding.typeIcon;
        appCompatImageView2.setBackgroundResource(drawable);
        boolean zIsWorkTypeOneOrOldDrawing = getModel().isWorkTypeOneOrOldDrawing();
        // The title and the more button are set visible on every bind, so a reused view never
        // keeps a hidden state.
        appCompatTextView.setVisibility(0);
        worksItemBinding.moreButton.setVisibility(0);
        // Traced by case. If the type-one-or-old-drawing flag is false, the info group shows and
        // share and download stay hidden. If it is true and the item is not generating, the info
        // group hides and share and download both show. If it is true and the item is generating,
        // share and download are hidden too.
        worksItemBinding.infoGroup.setVisibility(!zIsWorkTypeOneOrOldDrawing ? 0 : 8);
        worksItemBinding.shareButton.setVisibility((!zIsWorkTypeOneOrOldDrawing || this.generating) ? 8 : 0);
        worksItemBinding.downloadButton.setVisibility((zIsWorkTypeOneOrOldDrawing && !this.generating) ? 0 : 8);
        // The mask and the generating text follow the generating flag alone, whatever the work
        // type.
        worksItemBinding.generatingMask.setVisibility(this.generating ? 0 : 8);
        AppCompatTextView appCompatTextView3 = worksItemBinding.generatingText;
        appCompatTextView3.setVisibility(this.generating ? 0 : 8);
        // Reuse the spinning drawable already set on the text, or install one
        Drawable[] drawableArrCompoundDrawablesRelative = appCompatTextView3.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(drawableArrCompoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
        // Only the start slot is inspected, and an empty array counts as no drawable.
        Drawable drawable2 = drawableArrCompoundDrawablesRelative.length == 0 ? null : drawableArrCompoundDrawablesRelative[0];
        RotatingDrawable rotatingDrawable = drawable2 instanceof RotatingDrawable ? (RotatingDrawable) drawable2 : null;
        if (rotatingDrawable == null) {
            // If the icon cannot be loaded, nothing is installed and the start/stop step below is
            // skipped.
            Drawable iconDrawable = SheetUtils.getIconDrawable(rootView.getContext(), R.drawable.ic_work_type);
            if (iconDrawable != null) {
                rotatingDrawable = new RotatingDrawable(iconDrawable);
                appCompatTextView3.setCompoundDrawablesRelativeWithIntrinsicBounds(rotatingDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
            } else {
                rotatingDrawable = null;
            }
        }
        if (rotatingDrawable != null) {
            // Starts or stops on every bind, so a reused text view stops spinning once its item is
            // no longer generating.
            if (this.generating) {
                rotatingDrawable.start();
            } else {
                rotatingDrawable.stop();
            }
        }
    }

    @Override
    public final String toString() {
        // Lists only the model and the generating flag, leaving the callbacks out, then appends
        // the parent's string.
        return "WorksItem_{model=" + this.model + ", generating=" + this.generating + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // Required children are looked up in order, with missingId advanced before each lookup, so
        // the exception names the first absent id. For example, if only cover_view is missing, the
        // message names cover_view.
        int missingId = R.id.group_0195;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_0195);
        if (group != null) {
            missingId = R.id.iv_works_cover;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_works_cover);
            if (appCompatImageView != null) {
                missingId = R.id.iv_works_download;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_works_download);
                if (appCompatImageView2 != null) {
                    missingId = R.id.iv_works_more;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_works_more);
                    if (appCompatImageView3 != null) {
                        missingId = R.id.cover_view;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover_view);
                        if (appCompatImageView4 != null) {
                            missingId = R.id.download_text;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.download_text);
                            if (appCompatImageView5 != null) {
                                missingId = R.id.status_view_04b2;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status_view_04b2);
                                if (appCompatTextView != null) {
                                    missingId = R.id.tv_works_title;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_works_title);
                                    if (appCompatTextView2 != null) {
                                        missingId = R.id.title_view_053e;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_view_053e);
                                        if (appCompatTextView3 != null) {
                                            missingId = R.id.id_0557;
                                            // This child is only checked for presence and is not
                                            // kept in the binding.
                                            if (ViewBindings.findChildViewById(view, R.id.id_0557) != null) {
                                                missingId = R.id.view_j;
                                                View viewJ = ViewBindings.findChildViewById(view, R.id.view_j);
                                                if (viewJ != null) {
                                                    return new WorksItemBinding((ConstraintLayout) view, group, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView, appCompatTextView2, appCompatTextView3, viewJ);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.works_list_item;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        WorksItemBinding worksItemBinding = (WorksItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(worksItemBinding, "binding");
        // The root uses kind 0 of WorksPrimaryClickListener and the download button uses kind 1.
        // Share and more use the two WorksActionClickListener constructors, whose argument order
        // selects the action. Every listener is wrapped in ThrottledClickListener.
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(new WorksPrimaryClickListener(this, 0));
        View rootView = worksItemBinding.rootView;
        rootView.setOnClickListener(throttledClickListener);
        ThrottledClickListener throttledClickListener2 = new ThrottledClickListener(new WorksActionClickListener(worksItemBinding, this));
        AppCompatImageView appCompatImageView = worksItemBinding.shareButton;
        appCompatImageView.setOnClickListener(throttledClickListener2);
        ThrottledClickListener throttledClickListener3 = new ThrottledClickListener(new WorksPrimaryClickListener(this, 1));
        worksItemBinding.downloadButton.setOnClickListener(throttledClickListener3);
        ThrottledClickListener throttledClickListener4 = new ThrottledClickListener(new WorksActionClickListener(this, worksItemBinding));
        worksItemBinding.moreButton.setOnClickListener(throttledClickListener4);
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        RotatingDrawable rotatingDrawable;
        WorksItemBinding worksItemBinding = (WorksItemBinding) viewBinding;
        // The rotating drawable stays attached to the text view after unbinding, so it is stopped
        // here. The next bind starts it again if that item is generating.
        AppCompatTextView appCompatTextView = worksItemBinding.generatingText;
        Drawable[] drawableArrCompoundDrawablesRelative = appCompatTextView.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(drawableArrCompoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
        Drawable drawable = drawableArrCompoundDrawablesRelative.length == 0 ? null : drawableArrCompoundDrawablesRelative[0];
        if (drawable instanceof RotatingDrawable) {
            rotatingDrawable = (RotatingDrawable) drawable;
        } else {
            rotatingDrawable = null;
        }
        if (rotatingDrawable != null) {
            rotatingDrawable.stop();
        }
    }
}
