/*
 * Runs one of twelve numbered UI jobs, or a default job, on a GenerateActivity, chosen by the
 * action code fixed at construction. Instances are posted to the activity's handler or its views,
 * so most jobs first check that the activity is neither finishing nor released before they touch
 * views or the controller. The jobs share the activity's state: think-typing flags, the typing
 * queue, the pending stream chunks and the pause flags. Some jobs chain: the failure job posts a
 * finish job two seconds later. GenerateInsetsListener posts action 0 when the type-8 inset is
 * visible.
 */
package app.generate.flow;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import java.util.List;

import app.databinding.GenerateBinding;

import app.stream2.GenerateStreamParser;

public final class GenerateActivityTask implements Runnable {
    public final int action;
    public final GenerateActivity activity;

    public GenerateActivityTask(GenerateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    Activity activity = this.activity;
                    View currentFocus = activity.getCurrentFocus();
                    // Only the input field is brought into view. The rectangle covers the whole
                    // view in its own coordinates, and passing true asks the parent to scroll
                    // without animating.
                    if (currentFocus != null && currentFocus.getId() == R.id.edt_input) {
                        currentFocus.requestRectangleOnScreen(new Rect(0, 0, currentFocus.getWidth(),
                                currentFocus.getHeight()), true);
                    }
                    return;
                }
            case 1:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    // The finished flag is set even while think text is still being typed; in that
                    // case this job stops here and leaves finalization to whatever later reads the
                    // flag.
                    activity.isThinkFinished = true;
                    if (!activity.isThinkTyping) {
                        GenerateV3Controller controller = activity.getController();
                        String s = activity.thinkBuffer.toString();
                        controller.finalizeThinkContent(s);
                        // isThinkDispatching is set before the drain starts, so a second run of
                        // this job does not start another drain while the flag stays set.
                        if (!activity.typingQueue.isEmpty() && !activity.isThinkDispatching) {
                            activity.isThinkDispatching = true;
                            activity.drainTypingQueue();
                        }
                    }
                    return;
                }
            case 2:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    if (!activity.isFinishing() && !activity.isReleased) {
                        ((GenerateBinding) activity.getBinding()).recyclerView.smoothScrollToPosition(0);
                    }
                    return;
                }
            case 3:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    if (!activity.isFinishing() && !activity.isReleased) {
                        activity.getController().collapseThinkItem();
                        ((GenerateBinding) activity.getBinding()).recyclerView.smoothScrollToPosition(0);
                    }
                    return;
                }
            case 4:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    activity.downloadOutline();
                    return;
                }
            case 5:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    if (!activity.isFinishing() && !activity.isReleased) {
                        Handler uiHandler = activity.uiHandler;
                        // Cancels the activity's pending delayed message so it cannot fire after
                        // the failure has been shown.
                        uiHandler.removeMessages(activity.delayMessageWhat);
                        GenerateActivity.showLoadingState(activity, null);
                        String string = activity.getString(R.string.generation_failed_toast);
                        activity.showToast(string, null, 0);
                        // Action 9 finishes the activity two seconds later, after the toast has
                        // appeared; it checks finishing and released again because the state may
                        // change in that time.
                        uiHandler.postDelayed(new GenerateActivityTask(activity, 9), 2000L);
                    }
                    return;
                }
            case 6:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    BaseActivity activity = this.activity;
                    activity.dismissDialog();
                    return;
                }
            case 7:
                {
                    GenerateActivity activity = this.activity;
                    int i = GenerateActivity.INITIAL_STATE;
                    if (!activity.isFinishing() && !activity.isReleased) {
                        // Take the queued chunks and feed them to the renderer, then flush what is left
                        List list;
                        // The snapshot and the clear happen under the same lock. Chunks that
                        // producers add afterwards go into the emptied list for the next flush, so
                        // none is lost or handled twice.
                        synchronized (activity.pendingItems) {
                            list = kotlin.collections.CollectionsKt.toList(activity.pendingItems);
                            activity.pendingItems.clear();
                        }
                        Iterable iterable = (Iterable) list;
                        // Chunks are fed in queue order, one lock acquisition each, so other users
                        // of the shared parser can interleave between chunks.
                        GenerateStreamParser renderer = GenerateStreamParser.shared;
                        for (String s : (Iterable<String>) iterable) {
                            // Each append holds the renderer lock, and pptCreationFailed is set to 1 on
                            // the renderer's activity before the chunk goes in.
                            synchronized (renderer) {
                                GenerateActivity target = renderer.generateAndCheckPptResultWeakReference;
                                if (target != null) {
                                    target.pptCreationFailed = 1;
                                }
                                renderer.handleContent(s);
                            }
                        }
                        // The final flush takes the parser lock again on its own; it runs even
                        // when the snapshot was empty.
                        GenerateStreamParser renderer1 = GenerateStreamParser.shared;
                        synchronized (renderer1) {
                            // Renders only the sections from emittedCount onward, then moves
                            // emittedCount to the end so the next flush skips them. For example,
                            // with 5 sections and emittedCount 3, sections 3 and 4 are rendered and
                            // the index becomes 5.
                            if (!renderer1.sections.isEmpty() && renderer1.emittedCount < renderer1.sections.size()) {
                                int index = renderer1.emittedCount;
                                int size = renderer1.sections.size();
                                for (; index < size; index++) {
                                    String s = ((StringBuffer) renderer1.sections.get(index)).toString();
                                    renderer1.emitSection(s);
                                }
                                renderer1.emittedCount = renderer1.sections.size();
                            }
                            // pptCreationFailed returns to 0 even when there was nothing new to render.
                            GenerateActivity target = renderer1.generateAndCheckPptResultWeakReference;
                            if (target != null) {
                                target.pptCreationFailed = 0;
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    activity.typeNextThinkChar();
                    return;
                }
            case 9:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    if (!activity.isFinishing() && !activity.isReleased) {
                        activity.finish();
                    }
                    return;
                }
            case 10:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    String string = activity.getString(R.string.storage_needed_to_download);
                    activity.showToast(string, null, 0);
                    return;
                }
            case 11:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    activity.isTypingScheduled = false;
                    // Scrolling by Integer.MAX_VALUE moves the list as far down as the
                    // RecyclerView allows. The scroll is skipped while the user has paused the
                    // content or generation has stopped.
                    if (activity.isGenerating && !activity.isContentPaused && !activity.isFinishing() && !activity.isReleased) {
                        ((GenerateBinding) activity.getBinding()).recyclerView.scrollBy(0, Integer.MAX_VALUE);
                    }
                    return;
                }
            default:
                {
                    int i = GenerateActivity.INITIAL_STATE;
                    GenerateActivity activity = this.activity;
                    // The pause is lifted in every case, but typing is rescheduled only while
                    // generating with at least one item in the controller, so an empty list is
                    // never scheduled.
                    activity.isContentPaused = false;
                    if (activity.isGenerating && !activity.isFinishing() && !activity.isReleased
                            && activity.getController().getItemCount() > 0) {
                        activity.scheduleTyping();
                    }
                    return;
                }
        }
    }
}
