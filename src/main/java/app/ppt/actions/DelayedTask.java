/*
 * Runnable that performs one template detail fragment step chosen by action, so callers can post
 * or delay fragment work. Codes 0 and 6 wait one second and then re-dispatch codes 4 and 7, which
 * open the reference and Word document pickers with their payment scenes. Code 1 calls onRetry,
 * and code 3 opens the URI picker. Codes 2 and 5 post the default step onto the bottom bar view.
 * That default step syncs the cached bottom bar height with the list controller and keeps the list
 * at its end.
 */
package app.ppt.actions;

import android.view.View;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateDetailController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.attach.BaseFragment;
import app.attach.BasePickerFragment;
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding;
import app.login2.PaymentScenes;
import app.view.ViewExtensionsKt;
import com.qualeria.aippt.ExtensionKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTask implements Runnable {
    public final int action;
    public final ConfigRepository target;

    public DelayedTask(ConfigRepository target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // The one-second delay happens before the picker opens. The picking itself is
                    // done by code 4.
                    fragment.runDelayed(new DelayedTask(fragment, 4), 1000L);
                    return;
                }
            case 1:
                {
                    BaseFragment fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.onRetry();
                    return;
                }
            case 2:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    FragmentTemplateDetailBinding binding = (FragmentTemplateDetailBinding) fragment.getBinding();
                    DelayedTask task = new DelayedTask(fragment, 8);
                    // Posting to layBottom defers the height check to a later pass of the main
                    // loop, after pending layout. That way the bar's new height can be read
                    // instead of the stale one.
                    binding.layBottom.post(task);
                    return;
                }
            case 3:
                {
                    BasePickerFragment fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.uriPickerLauncher.launch("*/*");
                    return;
                }
            case 4:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    PaymentSceneConfig config = PaymentScenes.TEMPLATE_DETAIL_IMPORT_REFERENCE;
                    String source = fragment.eventSource;
                    // Code 4 uses listPickerLauncher with the reference import scene. Code 7 uses
                    // documentPickerLauncher with the Word import scene. Both pass eventSource
                    // along.
                    fragment.launchDocumentPicker(fragment.listPickerLauncher, true, config, source);
                    return;
                }
            case 5:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    FragmentTemplateDetailBinding binding = (FragmentTemplateDetailBinding) fragment.getBinding();
                    DelayedTask task = new DelayedTask(fragment, 8);
                    binding.layBottom.post(task);
                    return;
                }
            case 6:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.runDelayed(new DelayedTask(fragment, 7), 1000L);
                    return;
                }
            case 7:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    PaymentSceneConfig config = PaymentScenes.TEMPLATE_DETAIL_IMPORT_WORD;
                    String source = fragment.eventSource;
                    fragment.launchDocumentPicker(fragment.documentPickerLauncher, true, config, source);
                    return;
                }
            default:
                {
                    ConfigRepository fragment = this.target;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // When the bottom bar height changes, keep the list scrolled to the end if it was there.
                    if (((FragmentTemplateDetailBinding) fragment.getBinding()).layBottom.getHeight() != fragment.bottomHeight) {
                        // Caching the height makes later posts with an unchanged bar a no-op, so
                        // the list is only re-notified and re-scrolled on a real change.
                        fragment.bottomHeight = ((FragmentTemplateDetailBinding) fragment.getBinding()).layBottom.getHeight();
                        Lazy templateController = fragment.templateController;
                        ((TemplateDetailController) templateController.getValue()).setBottomHeight(((FragmentTemplateDetailBinding) fragment.getBinding()).layBottom.getHeight());
                        BaseEpoxyRecyclerView recyclerView = ((FragmentTemplateDetailBinding) fragment.getBinding()).recyclerview;
                        // ViewGroup.getChildAt returns null for an out-of-range index, so an empty
                        // list gives -1 here, yields null and skips scrolling.
                        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        if (lastChild != null) {
                            int bottom = lastChild.getBottom();
                            int height = recyclerView.getHeight();
                            // For example, a list 1000 px high with 200 px bottom padding and a
                            // last child ending at 1100 counts as at the end (1100 <= 1200), so it
                            // scrolls. Ending at 1300 leaves the scroll alone.
                            if (bottom <= recyclerView.getPaddingBottom() + height) {
                                ExtensionKt.smoothScrollTo(((FragmentTemplateDetailBinding) fragment.getBinding()).recyclerview, ((TemplateDetailController) templateController.getValue()).getAdapter().getItemCount());
                            }
                        }
                    }
                    return;
                }
        }
    }
}
