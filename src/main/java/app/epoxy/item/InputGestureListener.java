/*
 * Gesture listener that serves two callers, chosen by mode. In mode 0 the target is an EditText
 * and the payload its BaseInputItem: a single tap puts the cursor under the finger and opens the
 * keyboard, and other gestures fall back to default handling. In other modes the target is a
 * GenerateActivity, and a touch stops its list scrolling. In mode 1, flings and drags are also
 * replayed on that list; a drag that really moves it sets the BooleanRef payload and, during
 * generation, pauses the typing output.
 */
package app.epoxy.item;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import app.databinding.GenerateBinding;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.keyboard.KeyboardUtils;

/**
 * 输入手势监听器
 *
 * @note 用于检测用户的手势操作，例如点击、滑动等
 */
public final class InputGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Cast to EditText in mode 0 and to GenerateActivity otherwise; a mismatched type throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;

    /**
     * A BaseInputItem in mode 0 and a BooleanRef in mode 1.
     */
    public final Object payload;

    public final int mode;

    /**
     * 构造函数
     *
     * @param v 目标对象
     */
    public InputGestureListener(KeyEvent.Callback v, Object payload, int mode) {
        super();
        this.mode = mode;
        this.target = v;
        this.payload = payload;
    }

    /**
     * 当用户手指触摸屏幕时调用
     *
     * @param event 触摸事件
     * @return boolean 是否处理了事件
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(event, "e");
                return true;
            }
            default -> {
                // Stops any fling still moving the list as soon as a finger lands.
                Intrinsics.checkNotNullParameter(event, "event");
                ((GenerateBinding) ((GenerateActivity) target).getBinding()).recyclerView.stopScroll();
                return true;
            }
        }
    }

    /**
     * 当用户手指快速滑动时调用
     *
     * @param previousEvent 上一个触摸事件
     * @param currentEvent 当前触摸事件
     * @param velocityX X 方向的速度
     * @param velocityY Y 方向的速度
     * @return boolean 是否处理了事件
     */
    @Override
    public boolean onFling(MotionEvent previousEvent, MotionEvent currentEvent, float velocityX, float velocityY) {
        switch (mode) {
            case 0 -> {
                return super.onFling(previousEvent, currentEvent, velocityX, velocityY);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(currentEvent, "currentEvent");
                // Velocity is negated; for example, velocityY -2000 becomes fling(0, 2000).
                return ((GenerateBinding) ((GenerateActivity) target).getBinding()).recyclerView.fling(0, -(int) velocityY);
            }
        }
        return super.onFling(previousEvent, currentEvent, velocityX, velocityY);
    }

    /**
     * 当用户手指滑动时调用
     *
     * @param previousEvent 上一个触摸事件
     * @param currentEvent 当前触摸事件
     * @param distanceX X 方向的滑动距离
     * @param distanceY Y 方向的滑动距离
     * @return boolean 是否处理了事件
     */
    @Override
    public boolean onScroll(MotionEvent previousEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        switch (mode) {
            case 0 -> {
                return super.onScroll(previousEvent, currentEvent, distanceX, distanceY);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(currentEvent, "currentEvent");
                GenerateActivity activity = (GenerateActivity) target;
                // Comparing the offsets before and after scrollBy shows whether the list really
                // moved; at an edge the offset stays the same, for example 900 before and 900
                // after, so nothing below runs.
                int oldScrollY = ((GenerateBinding) activity.getBinding()).recyclerView.computeVerticalScrollOffset();
                ((GenerateBinding) activity.getBinding()).recyclerView.scrollBy(0, (int) distanceY);

                int newScrollY = ((GenerateBinding) activity.getBinding()).recyclerView.computeVerticalScrollOffset();

                // Only a drag that moved the list sets the payload flag. While generating, it also
                // pauses the content, cancels the timeout and the pending typing step, and clears
                // the typing flag.
                if (newScrollY != oldScrollY) {
                    ((BooleanRef) payload).element = true;
                    if (activity.isGenerating) {
                        activity.isContentPaused = true;
                        activity.uiHandler.removeCallbacks(activity.timeoutRunnable);
                        ((GenerateBinding) activity.getBinding()).recyclerView.removeCallbacks(activity.typingRunnable);
                        activity.isTypingScheduled = false;
                    }
                }
                return true;
            }
        }
        return super.onScroll(previousEvent, currentEvent, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(event, "e");
                EditText editText = (EditText) target;
                editText.setCursorVisible(true);
                editText.requestFocus();
                // getOffsetForPosition maps the tap point to a character index, so the cursor
                // lands where the finger lifted.
                editText.setSelection(editText.getOffsetForPosition(event.getX(), event.getY()));
                KeyboardUtils.showKeyboard(((BaseInputItem) payload).activity, editText);
                return true;
            }
            case 1 -> {
                return super.onSingleTapUp(event);
            }
        }
        return super.onSingleTapUp(event);
    }
}
