/*
 * Runs one bound method reference, choosing the work by the integer type and the receiver held by
 * FunctionReferenceImpl. Most branches call show or hide loading-more on a template, history or
 * message controller, or press back on a dispatcher. Type 4 cancels a download, type 5 aborts an
 * agent-works export, and type 6 recounts advanced settings to relabel a dialog's save button. The
 * receiver must be of the class the chosen branch casts to. The name and signature given to the
 * superclass only describe the reference, while invoke dispatches on type.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import app.attach.FragmentTabAdapter;
import app.databinding.TabbedPagerBinding;
import app.dialog2.DownloadController;
import app.export.ExportPresenter;
import app.ui.agentworks.AgentWorksFragment;
import app.ui.dialog.AdvancedConfigDialog;
import app.ui.home.AdvancedConfigFragment;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.modules.create.epoxy.controller.HistorySessionsController;
import com.qualeria.aippt.modules.message.epoxy.controller.MessageController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import kotlin.Unit;

public final class LoadingToggleAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the invoke branch; values above 11 fall to MessageController.hideLoadingMore.
     */
    public final int type;

    public LoadingToggleAction(int arity, Object receiver, Class owner, String name, String signature, int type) {
        // The superclass keeps the receiver in the receiver field that invoke reads.
        super(arity, receiver, owner, name, signature, 0);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((TemplateListController) obj).showLoadingMore();
                return Unit.INSTANCE;
            case 1:
                ((TemplateListController) obj).hideLoadingMore();
                return Unit.INSTANCE;
            case 2:
                ((OnBackPressedDispatcher) obj).onBackPressed();
                return Unit.INSTANCE;
            case 3:
                ((OnBackPressedDispatcher) obj).onBackPressed();
                return Unit.INSTANCE;
            case 4:
                DownloadController downloadController = (DownloadController) obj;
                // The cancelled flag is set before cancelDownload2 runs, and the dialog and
                // fragment manager references are dropped afterwards.
                downloadController.cancelled = true;
                downloadController.cancelDownload2();
                downloadController.loadingDialog = null;
                downloadController.fragmentManager = null;
                return Unit.INSTANCE;
            case 5:
                AgentWorksFragment agentWorksFragment = (AgentWorksFragment) obj;
                agentWorksFragment.downloading = true;
                ExportPresenter exportPresenter = (ExportPresenter) agentWorksFragment.downloadManager.getValue();
                // A null job is skipped, and the field is cleared either way.
                Job disposable = exportPresenter.job;
                if (disposable != null) {
                    disposable.cancel((CancellationException) null);
                }
                exportPresenter.job = null;
                ArrayList arrayList = agentWorksFragment.calls;
                // Every pending HTTP call is cancelled, then the list is emptied so the same calls
                // are no longer held or cancelled again.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((Call) it.next()).cancel();
                }
                arrayList.clear();
                agentWorksFragment.progressDialog = null;
                // The save path is reset to an empty string rather than null.
                agentWorksFragment.savePath = "";
                return Unit.INSTANCE;
            case 6:
                AdvancedConfigDialog advancedConfigDialog = (AdvancedConfigDialog) obj;
                FragmentTabAdapter advancedConfigPagerAdapter = advancedConfigDialog.getPagerAdapter();
                // Counts the tabs whose chosen option differs from the default.
                int i2 = 0;
                if (advancedConfigPagerAdapter != null) {
                    ArrayList fragments = (ArrayList) advancedConfigPagerAdapter.items;
                    if (fragments != null) {
                        Iterator it2 = fragments.iterator();
                        // i3 is the tab index and advances for every item, including fragments of
                        // other types, so it stays aligned with getConfigs().
                        int i3 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next = it2.next();
                            int i4 = i3 + 1;
                            // A negative index means the int counter wrapped, which
                            // throwIndexOverflow reports as an exception.
                            if (i3 >= 0) {
                                Fragment fragment = (Fragment) next;
                                if (fragment instanceof AdvancedConfigFragment) {
                                    // A tab counts when its controller's selected model is not a
                                    // default one.
                                    AdvancedConfigModel selectedModel = ((AdvancedConfigFragment) fragment).advancedConfigController.getSelectedModel();
                                    if (selectedModel == null) {
                                        // With nothing selected in the controller, the tab's
                                        // config at the same index is checked instead. It counts
                                        // once if any child is selected and not default, since the
                                        // loop stops at the first match. getConfigs must have an
                                        // entry for every index reached, or get throws.
                                        List<AdvancedConfigModel> list = advancedConfigDialog.getConfigs();
                                        AdvancedConfigModel item = list != null ? list.get(i3) : null;
                                        if (item != null) {
                                            List<AdvancedConfigModel> children = item.getChildren();
                                            if (children != null) {
                                                Iterator<AdvancedConfigModel> it3 = children.iterator();
                                                while (true) {
                                                    if (!it3.hasNext()) {
                                                        break;
                                                    }
                                                    AdvancedConfigModel next2 = it3.next();
                                                    if (next2.isSelected() && !next2.isDefault()) {
                                                        i2++;
                                                        break;
                                                    }
                                                }
                                            }
                                            i3 = i4;
                                        } else {
                                            i3 = i4;
                                        }
                                    } else if (selectedModel.isDefault()) {
                                        i3 = i4;
                                    } else {
                                        i2++;
                                    }
                                }
                                i3 = i4;
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // Example: three tabs, the first with a non-default choice, the second on its
                // default and the third with a saved non-default child, give 2, so the formatted
                // label shows 2. With 0 the plain update label is used.
                if (i2 == 0) {
                    ((TabbedPagerBinding) advancedConfigDialog.getBinding()).save.setText(advancedConfigDialog.getString(R.string.updateLabelLabel));
                } else {
                    TabbedPagerBinding tabbedPagerBinding = (TabbedPagerBinding) advancedConfigDialog.getBinding();
                    String string = advancedConfigDialog.getString(R.string.updateAdvancedLabel);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // updateAdvancedLabel is used as a format string with the count as its single
                    // argument.
                    tabbedPagerBinding.save.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
                }
                return Unit.INSTANCE;
            case 7:
                ((HistorySessionsController) obj).showLoadingMore();
                return Unit.INSTANCE;
            case 8:
                ((HistorySessionsController) obj).hideLoadingMore();
                return Unit.INSTANCE;
            // Types 9 and 11 both show, and types 10 and 12-plus both hide, the loading row on a
            // MessageController receiver.
            case 9:
                ((MessageController) obj).showLoadingMore();
                return Unit.INSTANCE;
            case 10:
                ((MessageController) obj).hideLoadingMore();
                return Unit.INSTANCE;
            case 11:
                ((MessageController) obj).showLoadingMore();
                return Unit.INSTANCE;
            default:
                ((MessageController) obj).hideLoadingMore();
                return Unit.INSTANCE;
        }
    }
}
