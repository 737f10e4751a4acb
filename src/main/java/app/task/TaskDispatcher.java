package app.task;


import kotlin.jvm.internal.Intrinsics;
import tasklog.TaskLogger;

import J.N_2;

import app.ui.home.ClassicHomeFragment;
import app.ui.SharedStateHolder;
import app.databinding.HomeBinding;
import app.databinding.InputTextBinding;
import app.view.ViewExtensionsKt;
import animation.GenerateProgressBinder;
import app.dispatch2.WsChannel;
import app.convert3.ConvertPresenter;
import app.adapter.ProxyAdapter;
import app.adapter.TargetHolder;
import report.ReportScheduler;
import env.ContextProvider;
import process.ProcessUtils;
import shared.PingState;
import core.AppGlobals;
import concurrent.Task;
import concurrent.TaskQueue;
import concurrent.TaskRunner;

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
import androidx.fragment.app.w_2;
import androidx.lifecycle.A_2;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alipay.sdk.app.H5PayActivity;
import com.bumptech.glide.o_2;
import com.bytedance.common.utility.Logger;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.f_2;
import com.qualeria.aippt.model.SmartLayoutProgressModel;
import com.qualeria.aippt.model.WordModel;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.au;
import com.melveren.org.chromium.base.PowerMonitor;
import com.melveren.org.chromium.base.k_2;
import com.melveren.org.chromium.net.AndroidCellularSignalStrength;
import com.melveren.org.chromium.net.NetworkChangeNotifier;
import com.melveren.org.chromium.net.impl.C_2;
import com.melveren.org.chromium.net.impl.CronetLibraryLoader;
import com.melveren.org.chromium.net.impl.CronetUrlRequestContext;
import com.melveren.org.chromium.net.impl.D_2;
import com.melveren.org.chromium.net.impl.DnsQuery;
import com.melveren.org.chromium.net.impl.URLDispatch;
import com.melveren.org.chromium.net.impl.VersionSafeCallbacks$UrlRequestStatusListener;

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

/**
 * Runs one of many unrelated jobs chosen by type, fixed at construction. run() casts target to a
 * different class per type, so a target of the wrong class makes run() throw ClassCastException.
 */
public final class TaskDispatcher implements Runnable {
    public final int type;

    public Object target;

    /**
     * Sets type 12 and leaves target null, so target must be assigned before run() is called.
     */
    public TaskDispatcher() {
        this.type = 12;
    }

    /**
     * Only the server becomes target; the report scheduler argument is not stored.
     */
    public TaskDispatcher(com.bytedance.common.wschannel.server.b_2 wsChannelServer, ReportScheduler reportScheduler) {
        this.type = 11;
        this.target = wsChannelServer;
    }

    /**
     * Only the binding is kept for case 6; the text view argument is not used.
     */
    public TaskDispatcher(TextView textView, InputTextBinding inputTextBinding) {
        this.type = 6;
        this.target = inputTextBinding;
    }

    /**
     * Wraps an Activity, an androidx Fragment or a platform Fragment in an f_2. Any other object
     * leaves target null, and the f_2 methods below and case 13 then do nothing.
     */
    public TaskDispatcher(Object obj) {
        this.type = 13;
        if (obj instanceof Activity) {
            if (this.target == null) {
                this.target = new f_2((Activity) obj);
            }
        } else if (obj instanceof Fragment) {
            if (this.target == null) {
                // A w_2 reaching this branch is also a Fragment, so it is tested first to pick its
                // own f_2 constructor.
                if (obj instanceof w_2) {
                    this.target = new f_2((w_2) obj);
                } else {
                    this.target = new f_2((Fragment) obj);
                }
            }
        } else if ((obj instanceof android.app.Fragment) && this.target == null) {
            // DialogFragment extends android.app.Fragment, so it must be tested before the general
            // platform Fragment case.
            if (obj instanceof DialogFragment) {
                this.target = new f_2((DialogFragment) obj);
            } else {
                this.target = new f_2((android.app.Fragment) obj);
            }
        }
    }

    /**
     * The caller must pair type with a target of the class that run() expects; nothing checks
     * this.
     */
    public TaskDispatcher(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    // Runs queued tasks one after another; if one throws, the drain is handed back to the executor.
    private void drainQueue() {
        Runnable runnablePollFirst;
        // d is read and written and c is polled only while holding the lock on c, so at most one
        // drain runs tasks at a time.
        synchronized (((C_2) this.target).c) {
            // If d is already set, another drain owns the queue, and starting a second one would
            // run tasks concurrently.
            if (((C_2) this.target).d) {
                return;
            }
            runnablePollFirst = (Runnable) ((C_2) this.target).c.pollFirst();
            ((C_2) this.target).d = runnablePollFirst != null;
        }
        while (runnablePollFirst != null) {
            try {
                runnablePollFirst.run();
            } catch (Throwable failure) {
                synchronized (((C_2) this.target).c) {
                    C_2 serialExecutor = (C_2) this.target;
                    serialExecutor.d = false;
                    try {
                        // A rejected resubmission is ignored so that the task's own failure is
                        // what propagates.
                        serialExecutor.a.execute(((C_2) this.target).b);
                    } catch (RejectedExecutionException unused) {
                    }
                }
                throw failure;
            }
            ArrayDeque arrayDeque = ((C_2) this.target).c;
            synchronized (arrayDeque) {
                // The next poll happens under the same lock so that d matches the queue state seen
                // by enqueuers.
                runnablePollFirst = (Runnable) ((C_2) this.target).c.pollFirst();
                ((C_2) this.target).d = runnablePollFirst != null;
            }
        }
    }

    public void applyBarParams() {
        f_2 immersionBar = (f_2) this.target;
        if (immersionBar == null || !immersionBar.m) {
            return;
        }
        immersionBar.h.getClass();
    }

    /**
     * Order: j() first, then e() or c(), then applyBarParams(). e() is used only on EMUI 3.x when
     * m is set, f is clear and h.k is set.
     */
    public void refresh() {
        f_2 immersionBar = (f_2) this.target;
        if (immersionBar != null) {
            immersionBar.j();
            if (OSUtils.isEMUI3_x()) {
                if (immersionBar.m && !immersionBar.f && immersionBar.h.k) {
                    immersionBar.e();
                } else {
                    immersionBar.c();
                }
            } else {
                immersionBar.c();
            }
            applyBarParams();
        }
    }

    /**
     * Afterwards target is null, so later refresh, resume, destroy and applyBarParams calls do
     * nothing.
     */
    public void destroy() {
        f_2 immersionBar = (f_2) this.target;
        if (immersionBar != null) {
            if (immersionBar.a != null) {
                int delegateState = com.gyf.immersionbar.d_2.d;
                // drop this bar from the shared registry
                ArrayList registered = com.gyf.immersionbar.c_2.a.a;
                if (registered != null) {
                    registered.remove(immersionBar);
                }
                int managerState = com.gyf.immersionbar.h_2.a;
                com.gyf.immersionbar.h_2 manager = com.gyf.immersionbar.g.a;
                immersionBar.h.getClass();
                manager.getClass();
            }
            if (immersionBar.g) {
                f_2 parentBar = immersionBar.e;
                if (parentBar != null) {
                    parentBar.h.getClass();
                }
            }
            immersionBar.m = false;
            this.target = null;
        }
    }

    public void resume() {
        f_2 immersionBar = (f_2) this.target;
        if (immersionBar != null) {
            immersionBar.j();
            // Acts only when f is clear, m is set and h is non-null.
            if (!immersionBar.f && immersionBar.m && immersionBar.h != null) {
                if (OSUtils.isEMUI3_x() && immersionBar.h.l) {
                    immersionBar.e();
                } else {
                    immersionBar.h.getClass();
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Only an Exception from the task is caught, so the count is decremented after it.
                // An Error propagates without the decrement.
                Logger.d("ThreadPlus", "thread count: " + ThreadPlusTask.threadCount.incrementAndGet());
                try {
                    ((ThreadPlusTask) this.target).run();
                } catch (Exception e) {
                    Logger.w("ThreadPlus", "Thread crashed!", e);
                }
                Logger.d("ThreadPlus", "thread count: " + ThreadPlusTask.threadCount.decrementAndGet());
                return;
            case 1:
                ViewPager viewPager = (ViewPager) this.target;
                // 0 is ViewPager.SCROLL_STATE_IDLE, set before q() runs.
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            case 2:
                ((MotionLayout) this.target).Q.a();
                return;
            case 3:
                Logger.d("WsChannelSdk_ok", "----------onClosing--------");
                ((WsChannel) ((ProxyAdapter) this.target).target).notifyState(6);
                return;
            case 4:
                ConvertPresenter convertPresenter = (ConvertPresenter) this.target;
                // Polling is stopped only when the polling flag is already clear; otherwise this
                // does nothing.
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
                    // Wraps around. With 3 prompts, index 2 goes to 0. The empty-list guard keeps
                    // this from taking a modulo by zero.
                    classicHomeFragment.recommendIndex = (classicHomeFragment.recommendIndex + 1) % prompts.size();
                    classicHomeFragment.pendingSelection = (WordModel) prompts.get(classicHomeFragment.recommendIndex);
                    ((HomeBinding) classicHomeFragment.getBinding()).etInput.setHint((CharSequence) null);
                    ((HomeBinding) classicHomeFragment.getBinding()).tipsSwitcher.setVisibility(0);
                    HomeBinding homeBinding = (HomeBinding) classicHomeFragment.getBinding();
                    WordModel wordModel = classicHomeFragment.pendingSelection;
                    String title = wordModel != null ? wordModel.getTitle() : null;
                    // A missing model or title shows empty text.
                    if (title == null) {
                        title = "";
                    }
                    homeBinding.tipsSwitcher.setText(title);
                }
                // Reposts itself every 2000 ms, so the rotation stops only once there is input or
                // the list is empty.
                if (!classicHomeFragment.hasInput && !prompts.isEmpty()) {
                    ((HomeBinding) classicHomeFragment.getBinding()).tipsSwitcher.postDelayed(classicHomeFragment.hintRunnable, 2000L);
                }
                return;
            case 6:
                InputTextBinding inputTextBinding = (InputTextBinding) this.target;
                Resources resources = inputTextBinding.inputEdit.getContext().getResources();
                int startPadding = resources.getDimensionPixelSize(2131165423);
                int endPadding = resources.getDimensionPixelSize(2131165501);
                View voiceView = inputTextBinding.voiceButton;
                Intrinsics.checkNotNullExpressionValue(voiceView, "ivVoice");
                // Width runs from leadingView's right edge to ivVoice's left edge when the voice
                // icon is visible, else to the container width. For example, a container of 1000
                // with leadingView ending at 100 and the voice icon hidden gives 900.
                int availableWidth = (voiceView.getVisibility() == 0 ? inputTextBinding.voiceButton.getLeft() : inputTextBinding.root.getWidth()) - inputTextBinding.modelIcon.getRight();
                Context inputContext = inputTextBinding.inputEdit.getContext();
                Intrinsics.checkNotNullExpressionValue(inputContext, "getContext(...)");
                // The text needs at least 88dp. A further 20dp of spacing is required only while
                // the voice icon is visible.
                int minTextWidth = ViewExtensionsKt.dpToPx(88, inputContext);
                View voiceViewAgain = inputTextBinding.voiceButton;
                Intrinsics.checkNotNullExpressionValue(voiceViewAgain, "ivVoice");
                int voiceSpacing;
                if (voiceViewAgain.getVisibility() == 0) {
                    Context voiceContext = inputTextBinding.inputEdit.getContext();
                    Intrinsics.checkNotNullExpressionValue(voiceContext, "getContext(...)");
                    voiceSpacing = ViewExtensionsKt.dpToPx(20, voiceContext);
                } else {
                    voiceSpacing = 0;
                }
                // the start icon is shown only when the text still has its minimum width beside it
                boolean fits = minTextWidth + startPadding + endPadding + voiceSpacing <= availableWidth;
                // 8 is View.GONE.
                inputTextBinding.ivStart.setVisibility(fits ? 0 : 8);
                // With the start icon gone, the left padding uses the same dimension as the end
                // padding.
                int leftPadding = fits ? startPadding : resources.getDimensionPixelSize(2131165501);
                TextView inputView = inputTextBinding.inputEdit;
                inputView.setPadding(leftPadding, inputView.getPaddingTop(), endPadding, inputTextBinding.inputEdit.getPaddingBottom());
                return;
            case 7:
                ((H5PayActivity) this.target).finish();
                return;
            case 8:
                A_2 liveData = (A_2) this.target;
                Object pendingValue;
                // f is read and reset to A_2.k in one step under lock a, so each pending value is
                // passed to j() once.
                synchronized (liveData.a) {
                    pendingValue = liveData.f;
                    liveData.f = A_2.k;
                }
                liveData.j(pendingValue);
                return;
            case 9:
                o_2 glideTask = (o_2) this.target;
                glideTask.c.g(glideTask);
                return;
            case 10:
                PingState pingState = (PingState) this.target;
                // getAndSet(false) lets only one run act on a given pending flag. The reconnect is
                // skipped when no holder is set.
                if (((AtomicBoolean) pingState.pending).getAndSet(false)) {
                    Logger.d("WsChannelSdk_ok", "Compensate for ping timeout, prepare to reconnect");
                    TargetHolder channelHolder = (TargetHolder) pingState.holder;
                    if (channelHolder != null) {
                        WsChannel.reconnect((WsChannel) channelHolder.target);
                    }
                }
                return;
            case 11:
                com.bytedance.common.wschannel.server.b_2 server = (com.bytedance.common.wschannel.server.b_2) this.target;
                server.d.getClass();
                Map listenerMap = Collections.emptyMap();
                server.h.getClass();
                if (listenerMap != null) {
                    for (com.bytedance.common.wschannel.app.a_2 listener : (Collection<com.bytedance.common.wschannel.app.a_2>) listenerMap.values()) {
                        if (listener == null) {
                            continue;
                        }
                        server.d(listener);
                        server.c(98);
                    }
                }
                return;
            case 12:
                try {
                    // The elapsed time is logged only when Logger.debug() is true. Any Throwable
                    // is logged with the thread name and not rethrown.
                    long startTime = System.currentTimeMillis();
                    ((com.bytedance.common.wschannel.utils.c_2) this.target).run();
                    if (Logger.debug()) {
                        Logger.d("b", "Task execute time: " + (System.currentTimeMillis() - startTime));
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    Logger.e("b", "thread " + Thread.currentThread().getName() + " exception", throwable);
                    return;
                }
            case 13:
                f_2 immersionBar = (f_2) this.target;
                if (immersionBar == null || immersionBar.a == null) {
                    return;
                }
                new com.gyf.immersionbar.a_2(immersionBar.a);
                throw null;
            case 14:
                ag.c((List) this.target);
                return;
            case 15:
                au.a((au) this.target);
                return;
            case 16:
                // The static flag is cleared first, so the broadcast is sent once until k_2.d is
                // set again.
                if (k_2.d) {
                    k_2.d = false;
                    if (((k_2) this.target).b != null) {
                        Context appContext = ContextProvider.context;
                        if (ProcessUtils.canBroadcast(appContext)) {
                            Intent intent = new Intent();
                            intent.setAction(PowerMonitor.f);
                            String str = PowerMonitor.i;
                            // The broadcast is limited to a package only when PowerMonitor.i is
                            // non-empty.
                            if (!TextUtils.isEmpty(str)) {
                                intent.setPackage(str);
                            }
                            try {
                                appContext.sendBroadcast(intent);
                            } catch (Exception broadcastError) {
                                // A send failure is printed and ignored, so N_2.MBffe1lF() still
                                // runs.
                                broadcastError.printStackTrace();
                            }
                        }
                        N_2.MBffe1lF();
                    }
                }
                return;
            case 17:
                new com.melveren.org.chromium.net.a_2((AndroidCellularSignalStrength) this.target);
                return;
            case 18:
                NetworkChangeNotifier networkChangeNotifier = (NetworkChangeNotifier) this.target;
                networkChangeNotifier.b(networkChangeNotifier.e, networkChangeNotifier.getCurrentDefaultNetId());
                return;
            case 19:
                com.melveren.org.chromium.net.j_2 tracker = (com.melveren.org.chromium.net.j_2) this.target;
                if (tracker.j) {
                    if (tracker.l) {
                        tracker.l = false;
                        return;
                    } else {
                        tracker.f();
                        return;
                    }
                }
                return;
            case 20:
                ((VersionSafeCallbacks$UrlRequestStatusListener) this.target).onStatus(-1);
                return;
            case 21:
                CronetLibraryLoader.a();
                // PowerMonitor.l is assigned from this context before PowerMonitor.a() runs. The
                // later call is made while holding the context's lock a.
                PowerMonitor.l = ((CronetUrlRequestContext) this.target).E;
                PowerMonitor.a();
                synchronized (((CronetUrlRequestContext) this.target).a) {
                    N_2.Mdu$OLLN(((CronetUrlRequestContext) this.target).d, (CronetUrlRequestContext) this.target);
                }
                return;
            case 22:
                ((DnsQuery) this.target).c.b = false;
                return;
            case 23:
                ((URLDispatch) this.target).d.b = false;
                return;
            case 24:
                com.melveren.org.chromium.net.impl.e_2 requestCallback = (com.melveren.org.chromium.net.impl.e_2) this.target;
                D_2 request = (D_2) requestCallback.c;
                request.c.post(new SharedStateHolder(request.c, request.o, request.p));
                return;
            case 25:
                drainQueue();
                return;
            case 26:
                GenerateProgressBinder generateProgressBinder = (GenerateProgressBinder) this.target;
                generateProgressBinder.updateSections(false);
                SmartLayoutProgressModel smartLayoutProgressModel = generateProgressBinder.model;
                // Reposts itself every 1200 ms until progressModel exists with status 2. A null
                // model keeps polling.
                if (smartLayoutProgressModel == null || smartLayoutProgressModel.getCurrentStepIndex() != 2) {
                    generateProgressBinder.root.postDelayed(this, 1200L);
                    return;
                }
                return;
            case 27:
                // Runs tasks until nextTask() returns null. The runner's monitor is held only
                // while picking a task, not while running it.
                while (true) {
                    TaskRunner runner = (TaskRunner) this.target;
                    Task task;
                    synchronized (runner) {
                        task = runner.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    Intrinsics.checkNotNull(queue);
                    TaskRunner currentRunner = (TaskRunner) this.target;
                    // The FINE check is made once per task, so the start log and the end log
                    // always pair. startNanos of -1 is never used.
                    boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        TargetHolder backend = queue.runner.backend;
                        startNanos = System.nanoTime();
                        TaskLogger.log(task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskRunner.runTask(currentRunner, task);
                    } catch (Throwable runError) {
                        try {
                            // keep the runner going on another thread before rethrowing
                            ((ThreadPoolExecutor) currentRunner.backend.target).execute(this);
                            throw runError;
                        } finally {
                            if (loggable) {
                                TargetHolder backend = queue.runner.backend;
                                TaskLogger.log(task, queue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                            }
                        }
                    }
                    if (loggable) {
                        TargetHolder backend = queue.runner.backend;
                        TaskLogger.log(task, queue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                    }
                }
            case 28:
                Application app = AppGlobals.application;
                Postcard postcard = (Postcard) this.target;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(app, "There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = [" + postcard.getGroup() + "]", 1).show();
                return;
            default:
                // 10 is THREAD_PRIORITY_BACKGROUND, applied to the current thread before target
                // runs and not restored afterwards.
                Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
        }
    }
}
