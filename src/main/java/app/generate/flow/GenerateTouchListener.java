/*
 * Takes over touches on the generate screen while generation runs, and returns true so every event
 * is consumed in that state. On each ACTION_DOWN it checks whether the list can scroll at all.
 * Only then does it feed events to the gesture detector. On ACTION_UP or ACTION_CANCEL after a
 * user scroll, it either posts the activity's timeoutRunnable with a one-second delay, when the
 * list is idle, or marks the list as still scrolling. When not generating it returns false and
 * does nothing.
 */
package app.generate.flow;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import app.databinding.GenerateBinding;

public final class GenerateTouchListener implements View.OnTouchListener {
    public final GenerateActivity activity;
    public final kotlin.jvm.internal.Ref.BooleanRef canScroll;
    public final kotlin.jvm.internal.Ref.BooleanRef isUserScrolling;
    public final kotlin.jvm.internal.Ref.BooleanRef isScrolling;
    public final GestureDetector gestureDetector;

    public GenerateTouchListener(GenerateActivity activity, kotlin.jvm.internal.Ref.BooleanRef canScroll, kotlin.jvm.internal.Ref.BooleanRef isUserScrolling, kotlin.jvm.internal.Ref.BooleanRef isScrolling,
            GestureDetector gestureDetector) {
        this.activity = activity;
        this.canScroll = canScroll;
        this.isUserScrolling = isUserScrolling;
        this.isScrolling = isScrolling;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = GenerateActivity.INITIAL_STATE;
        GenerateActivity activity = this.activity;
        kotlin.jvm.internal.Ref.BooleanRef canScroll = this.canScroll;
        kotlin.jvm.internal.Ref.BooleanRef isUserScrolling = this.isUserScrolling;
        kotlin.jvm.internal.Ref.BooleanRef isScrolling = this.isScrolling;
        GestureDetector gestureDetector = this.gestureDetector;
        boolean generating = activity.isGenerating;
        boolean handled = false;
        if (generating) {
            if (event.getActionMasked() == 0) {
                View recyclerView = ((GenerateBinding) activity.getBinding()).recyclerView;
                // A list that scrolls neither up nor down, such as one that fits on screen, skips
                // the gesture detector until the next down event.
                canScroll.element = recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1);
                isUserScrolling.element = false;
                isScrolling.element = false;
            }
            if (canScroll.element) {
                gestureDetector.onTouchEvent(event);
                // Actions 1 and 3 are MotionEvent up and cancel; the resume logic runs only if a
                // user scroll was recorded during this gesture.
                if ((event.getActionMasked() == 1 || event.getActionMasked() == 3) && isUserScrolling.element) {
                    // If the list is still moving after the finger lifts, isScrolling is set
                    // instead, and the resume is left to whatever handles the end of that scroll.
                    if (((GenerateBinding) activity.getBinding()).recyclerView.getScrollState() == 0) {
                        if (activity.isGenerating && activity.isContentPaused) {
                            Handler uiHandler = activity.uiHandler;
                            GenerateActivityTask resumeTask = activity.timeoutRunnable;
                            uiHandler.removeCallbacks(resumeTask);
                            uiHandler.postDelayed(resumeTask, 1000L);
                        }
                    } else {
                        isScrolling.element = true;
                    }
                }
                if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
                    // Resetting canScroll on up or cancel stops the detector from seeing further
                    // events until a new down event recomputes it.
                    canScroll.element = false;
                }
            }
            handled = true;
        }
        return handled;
    }
}
