/*
 * Runnable bound to a MiroRaActivity, whose taskId picks one UI step. The steps are opening the
 * document picker, scheduling that picker through launchWithDelay, dismissing the current dialog,
 * showing MoreFeaturesDialog in its place, or scrolling the content list to its last item. Task 1
 * chains to task 0, and task 3 routes the dialog's scene choice back into the activity through
 * MiroRaSceneCallback.
 */
package mirora;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import java.util.List;

public final class MiroRaTask implements Runnable
{

    public final int taskId;
    public final MiroRaActivity activity;

    public MiroRaTask(final MiroRaActivity activity, final int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                final MiroRaActivity activity = this.activity;
                final int modeDefault = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Accepts Word .doc and .docx, PDF and plain-text MIME types only.
                activity.pickFileLauncher.launch(new String[] { "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "text/plain" });
                return;
            }
            case 1: {
                final MiroRaActivity activity = this.activity;
                final int modeDefault2 = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds a fresh task 0 and hands it to launchWithDelay with a delay of 1000 ms.
                activity.launchWithDelay(new MiroRaTask(activity, 0), 1000L);
                return;
            }
            case 2: {
                final MiroRaActivity activity = this.activity;
                final int modeDefault3 = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismissDialog();
                return;
            }
            case 3: {
                final MiroRaActivity activity = this.activity;
                final int modeDefault4 = MiroRaActivity.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final List features = activity.messageList;
                // The dialog's highlighted index comes from sourceId, the same field
                // MiroRaSceneCallback writes when a scene is chosen.
                final int selectedIndex = activity.sourceId;
                Intrinsics.checkNotNullParameter(features, "features");
                // The dialog receives the activity's current feature list and scene index. Its
                // scene listener is kind 1 of MiroRaSceneCallback. The menu is hidden only after
                // the dialog is shown.
                final MoreFeaturesDialog moreFeaturesDialog = new MoreFeaturesDialog();
                moreFeaturesDialog.features = features;
                moreFeaturesDialog.selectedIndex = selectedIndex;
                moreFeaturesDialog.sceneListener = new MiroRaSceneCallback(activity, 1);
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                moreFeaturesDialog.showDialog(fragmentManager, "more_features");
                activity.dismissDialog();
                return;
            }
            default: {
                final BaseEpoxyRecyclerView listView = this.activity.contentList;
                // The list may be null; then nothing is scrolled.
                if (listView != null) {
                    // Targets the last adapter position: with 5 items this is 4, and with an empty
                    // adapter the value passed is -1.
                    app.view.ViewExtensionsKt.smoothScrollToPosition(listView, this.activity.getContentController().getAdapter().getItemCount() - 1);
                }
                return;
            }
        }
    }
}
