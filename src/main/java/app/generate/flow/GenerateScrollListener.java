/*
 * Pauses the generate screen's auto content while the user drags the list, and resumes it after
 * scrolling stops. onScrolled sets the pause only for vertical movement in state 1 (RecyclerView's
 * dragging state) during generation. It cancels the pending resume and the typing runnable. When
 * the list returns to state 0 (idle) after a flagged scroll, onScrollStateChanged posts the
 * activity's timeoutRunnable again one second later. Flags live in shared BooleanRefs owned by the
 * caller.
 */
package app.generate.flow;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import app.databinding.GenerateBinding;

public final class GenerateScrollListener extends RecyclerView.OnScrollListener {
    public final kotlin.jvm.internal.Ref.BooleanRef isUserScrolling;
    public final kotlin.jvm.internal.Ref.BooleanRef scrolledRef;
    public final GenerateActivity activity;

    public GenerateScrollListener(kotlin.jvm.internal.Ref.BooleanRef isUserScrolling, kotlin.jvm.internal.Ref.BooleanRef scrolledRef, GenerateActivity activity) {
        this.isUserScrolling = isUserScrolling;
        this.scrolledRef = scrolledRef;
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        kotlin.jvm.internal.Ref.BooleanRef isUserScrolling = this.isUserScrolling;
        if (newState != 0) {
            // Entering the dragging state clears the flag, so only real movement reported to
            // onScrolled during this drag marks it as a user scroll.
            if (newState == 1) {
                isUserScrolling.element = false;
            }
        } else {
            boolean userScrolled = isUserScrolling.element;
            kotlin.jvm.internal.Ref.BooleanRef scrolledRef = this.scrolledRef;
            // On idle, the resume is scheduled only when this listener saw a drag scroll or the
            // other shared flag was set.
            if (userScrolled || scrolledRef.element) {
                int i = GenerateActivity.INITIAL_STATE;
                GenerateActivity activity = this.activity;
                if (activity.isGenerating && activity.isContentPaused) {
                    Handler uiHandler = activity.uiHandler;
                    GenerateActivityTask resumeTask = activity.timeoutRunnable;
                    // Removing before posting keeps at most one pending resume, and each new
                    // settle restarts the one-second wait.
                    uiHandler.removeCallbacks(resumeTask);
                    uiHandler.postDelayed(resumeTask, 1000L);
                }
                // Both flags are cleared, so a later idle event without a new scroll does not
                // schedule again.
                isUserScrolling.element = false;
                scrolledRef.element = false;
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GenerateActivity activity = this.activity;
        // Programmatic scrolls and flings happen outside state 1 and therefore never pause the
        // content.
        if (activity.isGenerating && recyclerView.getScrollState() == 1 && dy != 0) {
            isUserScrolling.element = true;
            if (activity.isGenerating) {
                // Clearing isTypingScheduled with the removed runnable lets scheduleTyping post it
                // again after the resume.
                activity.isContentPaused = true;
                GenerateActivityTask resumeTask = activity.timeoutRunnable;
                activity.uiHandler.removeCallbacks(resumeTask);
                ((GenerateBinding) activity.getBinding()).recyclerView.removeCallbacks(activity.typingRunnable);
                activity.isTypingScheduled = false;
            }
        }
    }
}
