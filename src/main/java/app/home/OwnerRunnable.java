/*
 * Runs editor fragment actions as plain Runnables selected by kind. Every kind except 4 begins
 * with refreshData. Kind 0 then opens a mini program page carrying the login token, kind 2 tracks
 * an event and opens a document picker, kind 5 loads sub-type works, and the rest only refresh.
 * Kind 4 does not refresh; it shows the generation type dialog, guarded by the fragment's
 * isDragging flag and its lifecycle state.
 */
package app.home;
import kotlin.collections.MapsKt;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import app.agent.SubTypePresenter;
import app.databinding.HomeBinding2;
import app.login2.AccountManager;
import app.login2.MiniProgramLauncher;
import app.view.ViewExtensionsKt;
import kotlin.Pair;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final EditorFragment owner;

    public OwnerRunnable(EditorFragment homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditorFragment homeFragment = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.refreshData();
                // The path is rebuilt on each run, so it carries whatever token AccountManager
                // holds at that moment.
                String path = "pages/uploadByVx/uploadPage?token=" + AccountManager.getToken() + "&Device=Android&wxId=YOUR_WX_APP_ID";

                MiniProgramLauncher wxMiniProgramManager = homeFragment.wxMiniProgramManager;
                if (wxMiniProgramManager != null) {
                    wxMiniProgramManager.launchMiniProgram(path);
                    return;
                } else {
                    // If wxMiniProgramManager was never assigned, this throws instead of skipping
                    // the launch.
                    Intrinsics.throwUninitializedPropertyAccessException("wxMiniProgramManager");
                    throw null;
                }
            case 1:
                EditorFragment homeFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.refreshData();
                return;
            case 2:
                EditorFragment homeFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                homeFragment3.refreshData();
                ConstraintLayout root = ((HomeBinding2) homeFragment3.getBinding()).root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtensionsKt.trackEvent(root, "import_word_app", MapsKt.mapOf(new Pair("source_location", "home")));
                // The picker is limited to Word (.doc and .docx), PDF and plain text types.
                String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "text/plain"};
                homeFragment3.activityLauncher.launch(mimeTypes);
                return;
            case 3:
                EditorFragment homeFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment4, "this$0");
                homeFragment4.refreshData();
                return;
            case 4:
                EditorFragment homeFragment5 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment5, "this$0");
                // Bails out if a show is already under way or if the fragment cannot use its
                // activity and child fragment manager.
                if (homeFragment5.isDragging || !homeFragment5.isAdded() || homeFragment5.requireActivity().isFinishing() || homeFragment5.requireActivity().isDestroyed() || homeFragment5.isDetached()) {
                    return;
                }
                // Set before the duplicate check below, so it stays true even when that check
                // returns early; while it is true, later kind 4 runs and TaskRunnable kind 0 skip
                // their work.
                homeFragment5.isDragging = true;
                FragmentManager childFragmentManager = homeFragment5.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Either condition means the dialog is already present, so this path never shows
                // it a second time.
                if (childFragmentManager.findFragmentByTag("generation_type_dialog") != null || homeFragment5.getTypeDialog().isAdded()) {
                    return;
                }
                homeFragment5.getTypeDialog().showDialog(childFragmentManager, "generation_type_dialog");
                return;
            case 5:
                EditorFragment homeFragment6 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment6, "this$0");
                homeFragment6.refreshData();
                // Unlike OwnerAction's default kind, this path loads without checking login.
                SubTypePresenter subTypePresenter = new SubTypePresenter(homeFragment6);
                com.qualeria.aippt.model.SubTypeModel model = new com.qualeria.aippt.model.SubTypeModel();
                GenerationType channel = GenerationType.MINI_PROGRAM;
                model.setSubType(3);
                subTypePresenter.loadSubTypeWorks(model);
                return;
            case 6:
                EditorFragment homeFragment7 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment7, "this$0");
                homeFragment7.refreshData();
                return;
            default:
                EditorFragment homeFragment8 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment8, "this$0");
                homeFragment8.refreshData();
                return;
        }
    }
}
