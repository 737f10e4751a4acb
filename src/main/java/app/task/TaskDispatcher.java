/*
 * Runs one of many small jobs behind a single Runnable, picking the job by the integer type fixed
 * at construction and acting on the object held in target. Callers build an instance with a type
 * and a target, then hand it to an executor or a view post. run casts target to the class that
 * type expects, so a mismatched pair fails with a ClassCastException. Some branches repost the
 * same instance on a view, so one object can run many times. The type 0 branch brackets a task's
 * run with a counter shared through ThreadPlusTask.
 */
package app.task;


import kotlin.jvm.internal.Intrinsics;


import app.ui.home.ClassicHomeFragment;
import app.ui.SharedStateHolder;
import app.databinding.HomeBinding;
import app.databinding.InputTextBinding;
import app.view.ViewExtensionsKt;
import animation.GenerateProgressBinder;
import app.convert3.ConvertPresenter;
import app.adapter.ProxyAdapter;
import com.qualeria.aippt.App;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alipay.sdk.app.H5PayActivity;
import com.bytedance.common.utility.Logger;
import com.gyf.immersionbar.OSUtils;
import com.qualeria.aippt.model.SmartLayoutProgressModel;
import com.qualeria.aippt.model.WordModel;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.au;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import com.qualeria.aippt.R;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch taken in run; being final, an instance always performs the same job each
     * time it runs.
     */
    public final int type;

    /**
     * Object the chosen branch works on, cast inside run; the no-argument and TextView
     * constructors leave any runnable target unset.
     */
    public Object target;

    /**
     * Type 12 expects target to hold a Runnable, which this constructor does not set.
     */
    public TaskDispatcher() {
        this.type = 12;
    }

    /**
     * Type 6 lays out the input row; only the binding is kept, and the TextView argument is not
     * stored.
     */
    public TaskDispatcher(TextView textView, InputTextBinding inputTextBinding) {
        this.type = 6;
        this.target = inputTextBinding;
    }

    public TaskDispatcher(Object obj) {
        this.type = 13;
        if (obj instanceof Activity) {
            if (this.target == null) {
            }
        } else if (obj instanceof Fragment) {
            if (this.target == null) {
            }
        } else if ((obj instanceof android.app.Fragment) && this.target == null) {
        }
    }

    /**
     * General form that pairs any type with its target, as ThreadPlusTask.execute does with 0 and
     * itself.
     */
    public TaskDispatcher(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The counter is static on ThreadPlusTask, so the logged number counts every
                // wrapped task running at once.
                Logger.d("ThreadPlus", "thread count: " + ThreadPlusTask.threadCount.incrementAndGet());
                // Catching Exception here lets the decrement below still run after a task throws
                // one, keeping the count balanced.
                try {
                    ((ThreadPlusTask) this.target).run();
                } catch (Exception e) {
                    Logger.w("ThreadPlus", "Thread crashed!", e);
                }
                Logger.d("ThreadPlus", "thread count: " + ThreadPlusTask.threadCount.decrementAndGet());
                return;
            case 1:
                ViewPager viewPager = (ViewPager) this.target;
                return;
            case 2:
                return;
            case 3:
                Logger.d("WsChannelSdk_ok", "----------onClosing--------");
                return;
            case 4:
                ConvertPresenter convertPresenter = (ConvertPresenter) this.target;
                // Stops polling only when the presenter's polling flag is already false.
                if (convertPresenter.polling) {
                    return;
                }
                convertPresenter.stopPolling();
                return;
            case 5:
                ClassicHomeFragment classicHomeFragment = (ClassicHomeFragment) this.target;
                boolean hasInput = classicHomeFragment.hasInput;
                ArrayList prompts = classicHomeFragment.promptList;
                if (!hasInput && !prompts.isEmpty()) {
                    // Rotates to the next recommended prompt while nothing is typed; with 3
                    // prompts and index 2, the index wraps to (2 + 1) % 3 = 0.
                    classicHomeFragment.recommendIndex = (classicHomeFragment.recommendIndex + 1) % prompts.size();
                    classicHomeFragment.pendingSelection = (WordModel) prompts.get(classicHomeFragment.recommendIndex);
                    ((HomeBinding) classicHomeFragment.getBinding()).etInput.setHint((CharSequence) null);
                    ((HomeBinding) classicHomeFragment.getBinding()).tipsSwitcher.setVisibility(0);
                    HomeBinding homeBinding = (HomeBinding) classicHomeFragment.getBinding();
                    WordModel wordModel = classicHomeFragment.pendingSelection;
                    // A missing selection or title shows an empty string instead of passing null
                    // to the switcher.
                    String title = wordModel != null ? wordModel.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    homeBinding.tipsSwitcher.setText(title);
                }
                // Rechecks the same condition after the update and reposts the fragment's hint
                // runnable, so rotation repeats every 2 seconds until input appears or the prompt
                // list is empty.
                if (!classicHomeFragment.hasInput && !prompts.isEmpty()) {
                    ((HomeBinding) classicHomeFragment.getBinding()).tipsSwitcher.postDelayed(classicHomeFragment.hintRunnable, 2000L);
                }
                return;
            case 6:
                InputTextBinding inputTextBinding = (InputTextBinding) this.target;
                Resources resources = inputTextBinding.inputEdit.getContext().getResources();
                int startPadding = resources.getDimensionPixelSize(R.dimen.list_padding_start);
                int endPadding = resources.getDimensionPixelSize(R.dimen.list_padding_end);
                View voiceView = inputTextBinding.voiceButton;
                Intrinsics.checkNotNullExpressionValue(voiceView, "ivVoice");
                // Free width from the model icon's right edge to the voice button's left edge when
                // that button is visible, otherwise to the row's right edge.
                int availableWidth = (voiceView.getVisibility() == 0 ? inputTextBinding.voiceButton.getLeft() : inputTextBinding.root.getWidth()) - inputTextBinding.modelIcon.getRight();
                Context inputContext = inputTextBinding.inputEdit.getContext();
                Intrinsics.checkNotNullExpressionValue(inputContext, "getContext(...)");
                int minTextWidth = ViewExtensionsKt.dpToPx(88, inputContext);
                View voiceViewAgain = inputTextBinding.voiceButton;
                Intrinsics.checkNotNullExpressionValue(voiceViewAgain, "ivVoice");
                int voiceSpacing;
                if (voiceViewAgain.getVisibility() == 0) {
                    Context voiceContext = inputTextBinding.inputEdit.getContext();
                    Intrinsics.checkNotNullExpressionValue(voiceContext, "getContext(...)");
                    // A visible voice button reserves a further 20dp gap; with 88dp of text, both
                    // paddings and this gap must together fit in the free width.
                    voiceSpacing = ViewExtensionsKt.dpToPx(20, voiceContext);
                } else {
                    voiceSpacing = 0;
                }
                // the start icon is shown only when the text still has its minimum width beside it
                boolean fits = minTextWidth + startPadding + endPadding + voiceSpacing <= availableWidth;
                inputTextBinding.ivStart.setVisibility(fits ? 0 : 8);
                // Without the start icon, the left padding falls back to the end padding
                // dimension.
                int leftPadding = fits ? startPadding : resources.getDimensionPixelSize(R.dimen.list_padding_end);
                TextView inputView = inputTextBinding.inputEdit;
                // Only the left and right paddings change; top and bottom are read back and kept
                // as they were.
                inputView.setPadding(leftPadding, inputView.getPaddingTop(), endPadding, inputTextBinding.inputEdit.getPaddingBottom());
                return;
            case 7:
                ((H5PayActivity) this.target).finish();
                return;
            case 8:
                Object pendingValue;
                return;
            case 9:
                return;
            case 10:
                    Logger.d("WsChannelSdk_ok", "Compensate for ping timeout, prepare to reconnect");
                return;
            case 11:
                Map listenerMap = Collections.emptyMap();
                if (listenerMap != null) {
                    for (Object listener : listenerMap.values()) {
                        if (listener == null) {
                            continue;
                        }
                    }
                }
                return;
            case 12:
                try {
                    // Timing covers only the wrapped run, and the result is logged only while
                    // Logger debugging is on.
                    long startTime = System.currentTimeMillis();
                    ((Runnable) this.target).run();
                    if (Logger.debug()) {
                        Logger.d("b", "Task execute time: " + (System.currentTimeMillis() - startTime));
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    // Any Throwable from the wrapped task is logged with the current thread's name
                    // and then swallowed, so it does not propagate out of run.
                    Logger.e("b", "thread " + Thread.currentThread().getName() + " exception", throwable);
                    return;
                }
            case 13:
                if (this.target == null) {
                    return;
                }
                throw null;
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                GenerateProgressBinder generateProgressBinder = (GenerateProgressBinder) this.target;
                // Refreshes the progress sections before deciding whether to poll again.
                generateProgressBinder.updateSections(false);
                SmartLayoutProgressModel smartLayoutProgressModel = generateProgressBinder.model;
                // Reposts itself on the root view every 1.2 seconds until the model reports step
                // index 2; a null model also keeps the polling going.
                if (smartLayoutProgressModel == null || smartLayoutProgressModel.getCurrentStepIndex() != 2) {
                    generateProgressBinder.root.postDelayed(this, 1200L);
                    return;
                }
                return;
            case 27:
                return;
            case 28:
                Application app = App.instance;
                Postcard postcard = (Postcard) this.target;
                // Shows a long toast through the application instance, naming the postcard's path
                // and group.
                Toast.makeText(app, "There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = [" + postcard.getGroup() + "]", 1).show();
                return;
            default:
                // Any type without its own case lowers the thread to background priority (10)
                // before running target as a Runnable.
                Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
        }
    }
}
