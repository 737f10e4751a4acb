/*
 * Epoxy list item that renders one AI answer from a ReadItemModel. createBinding looks up the
 * row's child views, onBindingReady attaches the click listeners, and bindView sets which parts
 * are visible and the status text from the model's status code and content. Status 0 shows
 * loading, status 2 with non-blank content shows the finished text and actions, statuses 3 and 4
 * show a failure message, and status 5 shows a network error. The click listeners read the
 * callback fields and the model when a click happens, so these must be assigned before the user
 * taps.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.widget.loading.LoadingIndicatorView;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.controller.AiContentFunction;
import app.controller.AiContentSupplier;
import app.controller.UiActionSupplier;
import app.databinding.ConvertBinding;
import app.ui.RichTextBuilder;
import app.view.ViewExtensionsKt;

import com.qualeria.aippt.R;

public final class AnswerItemModel extends BaseViewBindingItem implements GeneratedModel<Object> {

    /**
     * Only the value 2 changes the output, making the status text include the scene name; it takes
     * no part in equals or hashCode.
     */
    public final int style;
    /**
     * The regenerate button is offered only when this is true.
     */
    public boolean isLast;

    /**
     * Read through getModel, which throws if this was never assigned.
     */
    public ReadItemModel model;

    /**
     * Run by AnswerClickListener in mode 0.
     */
    public UiActionSupplier onRegenerateClick;

    /**
     * Like the other callbacks, it counts only as present or absent in equals and hashCode.
     */
    public AiContentFunction onGeneratePPTClick;

    public AiContentFunction onDownloadWordClick;

    public AiContentSupplier onCopyClick;

    public AnswerItemModel(int style) {
        this.style = style;
    }

    /**
     * Returns the model or throws UninitializedPropertyAccessException; it never returns null.
     */
    public final ReadItemModel getModel() {
        ReadItemModel model = this.model;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }


    /**
     * Epoxy debug check that the state captured when the model was added still matches after
     * binding.
     */
    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }



    /**
     * The base add is followed by the debug validation hook, which works with the pre- and
     * post-bind checks above.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }



    /**
     * Callbacks are compared only as null or non-null, so fresh callback instances on each build
     * do not count as a change and do not force a rebind.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnswerItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AnswerItemModel that = (AnswerItemModel) o;

        if (isLast != that.isLast) return false;

        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (onRegenerateClick == null != (that.onRegenerateClick == null)) return false;
        if (onGeneratePPTClick == null != (that.onGeneratePPTClick == null)) return false;
        if (onDownloadWordClick == null != (that.onDownloadWordClick == null)) return false;
        return (onCopyClick == null) == (that.onCopyClick == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Callbacks add only 1 or 0 by presence, matching equals so equal models give equal
        // hashes.
        result = 28629151 * result + (isLast ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (onRegenerateClick != null ? 1 : 0);
        result = 31 * result + (onGeneratePPTClick != null ? 1 : 0);
        result = 31 * result + (onDownloadWordClick != null ? 1 : 0);
        result = 31 * result + (onCopyClick != null ? 1 : 0);
        return result;
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public AnswerItemModel id(long id) {
        super.id(id);
        return this;
    }



    /**
     * The cast assumes Epoxy hands back the EmptyItemHolder used by the base item.
     */
    @Override
    public void unbind(com.airbnb.epoxy.EpoxyHolder holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }



    @Override
    public void bindView(androidx.viewbinding.ViewBinding viewBinding) {
        final ConvertBinding binding = (ConvertBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The loading spinner shows only while status is 0.
        ViewExtensionsKt.setVisibleFlag(binding.loadingView, getModel().getStatus() == 0);
        // The status layout shows for 0 and 5, and for 3 or 4 only while content is empty after
        // trimming.
        ViewExtensionsKt.setVisibleFlag(binding.statusLayout, getModel().getStatus() == 0 || getModel().getStatus() == 5 || (getModel().getStatus() == 4 && StringsKt.trim((CharSequence) getModel().getContent()).toString().length() == 0) || (getModel().getStatus() == 3 && StringsKt.trim((CharSequence) getModel().getContent()).toString().length() == 0));
        // Uses the raw content length, not the trimmed form the other checks use, and stays hidden
        // for status 5.
        ViewExtensionsKt.setVisibleFlag(binding.contentLayout, (getModel().getContent().length() > 0 && getModel().getStatus() != 5));
        // The action group and finished text share one condition: status 2 with non-blank content;
        // for example status 2 with content "  " hides both.
        ViewExtensionsKt.setVisibleFlag(binding.actionGroup, getModel().getStatus() == 2 && StringsKt.trim((CharSequence) getModel().getContent()).toString().length() > 0);
        ViewExtensionsKt.setVisibleFlag(binding.finishedText, getModel().getStatus() == 2 && StringsKt.trim((CharSequence) getModel().getContent()).toString().length() > 0);
        // Regenerate appears only on the last item, and only for status 2, 3 or 4.
        ViewExtensionsKt.setVisibleFlag(binding.regenerateText, isLast && (getModel().getStatus() == 2 || getModel().getStatus() == 4 || getModel().getStatus() == 3));
        // Nested choice: status 3 or 4 gives generation_failed_try_again, status 5 gives
        // network_error_try_again, anything else gives ai_generated_scene with the scene name when
        // style is 2, otherwise ai_generated_content; for example status 0 with style 1 shows
        // ai_generated_content.
        binding.statusText.setText(getModel().getStatus() != 3 && getModel().getStatus() != 4 ? getModel().getStatus() != 5 ? style == 2 ? binding.statusText.getContext().getString(R.string.ai_generated_scene, getModel().getSceneName()) : binding.statusText.getContext().getString(R.string.ai_generated_content) : binding.statusText.getContext().getString(R.string.network_error_try_again) : binding.statusText.getContext().getString(R.string.generation_failed_try_again));
        // The content is rendered as Markdown into contentText through the shared Markwon
        // instance.
        io.noties.markwon.Markwon builder = RichTextBuilder.getDefaultStyle();
        builder.setMarkdown(binding.contentText, getModel().getContent());
    }



    @Override
    public String toString() {
        return "AiAnswerItem_{" +
                "isLast=" + isLast +
                ", model=" + model +
                "}" + super.toString();
    }

    /**
     * Each required child is looked up in turn while missingViewId records the id being searched,
     * so the first one that is null stops the chain and the exception names that id. The id_0561
     * view must exist but is not kept in the binding, and the root is cast to ConstraintLayout.
     */
    @Override
    public androidx.viewbinding.ViewBinding createBinding(View view) {
        int missingViewId = R.id.action_group;
        Group actionGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_group);
        if (actionGroup != null) {
            missingViewId = R.id.action_icon_0214;
            AppCompatImageView actionIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_icon_0214);
            if (actionIcon != null) {
                missingViewId = R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content_layout);
                if (contentLayout != null) {
                    missingViewId = R.id.status_layout;
                    ConstraintLayout statusLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status_layout);
                    if (statusLayout != null) {
                        missingViewId = R.id.loading_view_02b4;
                        LoadingIndicatorView loadingView = (LoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading_view_02b4);
                        if (loadingView != null) {
                            missingViewId = R.id.finished_text;
                            AppCompatTextView finishedText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.finished_text);
                            if (finishedText != null) {
                                missingViewId = R.id.content_text;
                                AppCompatTextView contentText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content_text);
                                if (contentText != null) {
                                    missingViewId = R.id.action_text_0474;
                                    AppCompatTextView actionText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_text_0474);
                                    if (actionText != null) {
                                        missingViewId = R.id.download_text;
                                        AppCompatTextView downloadText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.download_text);
                                        if (downloadText != null) {
                                            missingViewId = R.id.status_text_04b0;
                                            AppCompatTextView statusText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.status_text_04b0);
                                            if (statusText != null) {
                                                missingViewId = R.id.regenerate_text;
                                                AppCompatTextView regenerateText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.regenerate_text);
                                                if (regenerateText != null) {
                                                    missingViewId = R.id.id_0561;
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.id_0561) != null) {
                                                        return new ConvertBinding((ConstraintLayout) view, actionGroup, actionIcon, contentLayout, statusLayout, loadingView, finishedText, contentText, actionText, downloadText, statusText, regenerateText);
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
        }
        // getResourceName gives the readable resource name for the error message.
        String missingId = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.answer_item_model;
    }

    /**
     * Every handler is wrapped in ThrottledClickListener and ClickHandler with the same argument
     * 14. Regenerate and download go to AnswerClickListener modes 0 and 1, which look up this
     * item's callbacks only when clicked, and the action text and icon go to ResultClickHandler
     * modes 0 and 1.
     */
    @Override
    public void onBindingReady(androidx.viewbinding.ViewBinding viewbinding) {
        final ConvertBinding binding = (ConvertBinding) viewbinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.regenerateText.setOnClickListener(new ui.ThrottledClickListener(new app.ui3.ClickHandler(14, new AnswerClickListener(this,0))));
        binding.actionText.setOnClickListener(new ui.ThrottledClickListener(new app.ui3.ClickHandler(14, new ResultClickHandler(this,binding,0))));
        binding.actionIcon.setOnClickListener(new ui.ThrottledClickListener(new app.ui3.ClickHandler(14, new ResultClickHandler(this,binding,1))));
        binding.downloadText.setOnClickListener(new ui.ThrottledClickListener(new app.ui3.ClickHandler(14, new AnswerClickListener(this,1))));
    }
}
