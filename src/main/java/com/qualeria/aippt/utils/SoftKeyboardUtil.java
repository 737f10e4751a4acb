/*
 * Hides and shows the soft keyboard through the system InputMethodManager, judges whether it is
 * visible from the window's visible display frame, and runs a task once it has gone. The
 * hideAndRun path checks visibility and then hides the keyboard. It then races a global-layout
 * listener, which waits to see the keyboard gone, against a 400 ms fallback posted on
 * GlobalHandler. A shared one-element flag lets only the first of the two continue. The winner
 * hands off to runAfterLayoutTransitions, which waits out running layout transitions of the view's
 * ancestors before running the task.
 */
package com.qualeria.aippt.utils;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

public class SoftKeyboardUtil {

    // 强制隐藏 软键盘
    public static void hideSoftKeyboard(Activity activity) {

        // With no focused view there is no window token to close the keyboard against, so nothing
        // is hidden.
        View view = activity.getCurrentFocus();

        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**隐藏键盘的操作方法。
     * @param view 当前键盘所在view
     */
    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 检查输入法是否处于活动状态
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }

    }



    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Context mContext, List<View> editView) {
        // A null list returns at once; an empty list loops zero times and hides nothing.
        if (editView == null) return;
        InputMethodManager inputMethodManager =
                (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        for (View view : editView) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    // 隐藏键盘
    public static void hideSoftKeyboard(View rootView) {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(rootView.getApplicationWindowToken(), 0);
        }
    }

    // 强制显示 软键盘
    public static void showSoftKeyboard(final Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus is requested first so the field is the view the method manager is asked to show
        // input for.
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInputFromWindow(Activity activity, final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        editText.requestFocus();
        // This sets the window's soft input mode rather than calling the method manager, so the
        // keyboard is requested whenever this window receives input focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * 软键盘是否显示
     */
    public static boolean isKeyboardVisible(Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as visible when it covers more than a quarter of the decor view;
        // e.g. height 2000 and visible frame 1200 give a diff of 800, above 500, so true.
        float diff = decorView.getHeight() - rect.height();
        return diff > decorView.getHeight() * 0.25f;
    }

    /**
     * 隐藏键盘 并在键盘隐藏后执行某任务
     */
    public static void hideAndRun(View contextView, Runnable runnable) {
        Window contextWindow = null;
        // Only an Activity context yields a window; with any other context the task runs at once
        // and the keyboard is not hidden.
        if (contextView.getContext() instanceof Activity) {
            contextWindow = ((Activity) contextView.getContext()).getWindow();
        }

        if (contextWindow == null) {
            runnable.run();
            return;
        }

        hideAndRun(contextWindow, contextView, runnable);
    }

    public static void hideAndRun(Window contextWindow, View contextView, Runnable runnable) {
        // If the keyboard already looks hidden, the task runs synchronously and no listener or
        // timer is set.
        if (!isKeyboardVisible(contextWindow)) {
            runnable.run();
            return;
        }
        long[] start = {System.currentTimeMillis()};

        // 隐藏键盘
        SoftKeyboardUtil.hideSoftKeyboard(contextView);
        // One-element arrays let the lambda and the anonymous listener share mutable state; run
        // makes sure the task is scheduled at most once.
        final boolean[] run = {false};

        // 为防止键盘收起回调不稳定，设置最晚Runnable执行时间，保证逻辑执行
        Runnable maxDelayRunnable = () -> {
            if (!run[0]) {
                run[0] = true;
                runAfterLayoutTransitions(contextView, runnable);
            }
        };
        // If no layout pass reports the keyboard gone within 400 ms, this fallback continues
        // anyway, and the flag then stops the listener from running the task a second time.
        GlobalHandler.INSTANCE.postDelayed(maxDelayRunnable, 400);

        contextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 监听键盘收起状态
                if (!isKeyboardVisible(contextWindow)) {
                    contextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!run[0]) {
                        run[0] = true;
                        GlobalHandler.INSTANCE.removeCallbacks(maxDelayRunnable);
                        // 如果键盘收起时间过短 延长后再执行Runnable
                        long duration = System.currentTimeMillis() - start[0];
                        if (duration < 50) {
                            // A hide that finishes in under 50 ms is padded to about 350 ms from
                            // the start; e.g. 20 ms elapsed gives a 330 ms delay.
                            long delay = Math.max(0, 350 - duration);
                            GlobalHandler.INSTANCE.postDelayed(() -> runAfterLayoutTransitions(contextView, runnable), delay);
                        } else {
                            runAfterLayoutTransitions(contextView, runnable);
                        }
                    }
                }
            }
        });
    }

    /**
     * 延迟runnable到所有layoutTransition都结束
     */
    private static void runAfterLayoutTransitions(View contextView, Runnable runnable) {
        ViewParent viewParent = contextView.getParent();
        long delay = 0;
        // Every ancestor ViewGroup up to the root is checked, since a transition on any of them
        // can still be moving this view.
        while (viewParent instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) viewParent;
            viewParent = parent.getParent();
            LayoutTransition layoutTransition = parent.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isRunning()) {
                // The longest CHANGING duration among running transitions is kept; e.g. 300 ms and
                // 250 ms give 300. This is the configured duration, not the time left.
                delay = Math.max(delay, layoutTransition.getDuration(LayoutTransition.CHANGING));
            }
        }
        // 增加runnable的延时以等待一切layout结束
        if (delay > 0) {
            // With no running transition the task runs right away on the calling thread.
            GlobalHandler.INSTANCE.postDelayed(runnable, delay);
        } else {
            runnable.run();
        }
    }
}
