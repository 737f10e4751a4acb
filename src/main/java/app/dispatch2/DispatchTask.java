package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.bytedance.common.utility.Logger;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.au;

import app.adapter.ProxyAdapter;
import app.http2.WsConnection;
import app.router.RouteNavigator;

import java.util.Map;

/**
 * One Runnable carries three unrelated jobs. The constructor that was used sets kind, and run()
 * casts the shared Object fields back to the types that constructor stored, so what a field means
 * depends on kind.
 */
public final class DispatchTask implements Runnable {

    // 任务相关属性
    public final int kind;

    /**
     * Holds the adapter for kind 0, the crash dump map for kind 1 and the navigator for kind 2.
     */
    public final Object owner;

    public final Object first;

    public final Object second;

    /**
     * Holds the error code for kind 0, the level for kind 1 and the request code for kind 2, where
     * a negative value means a plain start with no result expected.
     */
    public final int code;

    public final Object third;

    public final Object extra;


    public DispatchTask(ProxyAdapter adapter, String arg, int errorCode, String responseMessage, WsConnection socket, Pair<String, Long> pair) {
        this.kind = 0;
        this.owner = adapter;
        this.first = arg;
        this.code = errorCode;
        this.second = responseMessage;
        this.third = socket;
        this.extra = pair;
    }


    /**
     * Kind 1 stores its arguments in different slots: the thread goes to third, the stack to extra
     * and the map to owner, and the casts in run() must mirror this.
     */
    public DispatchTask(Thread thread, int level, String detail, String buildInfo, String stack, Map<String, String> crashDumpMap) {
        this.kind = 1;
        this.third = thread;
        this.code = level;
        this.first = detail;
        this.second = buildInfo;
        this.extra = stack;
        this.owner = crashDumpMap;
    }

    public DispatchTask(RouteNavigator routeNavigator, int requestCode, Context currentContext, Intent intent, Postcard postcard, NavigationCallback callback) {
        this.kind = 2;
        this.owner = routeNavigator;
        this.code = requestCode;
        this.first = currentContext;
        this.second = intent;
        this.third = postcard;
        this.extra = callback;
    }

    @Override
    public final void run() {

        // 根据kind区分处理的任务是什么
        switch (kind) {
            // Failure path: the listener, if set, is told first, then the code chooses between
            // reconnecting, ignoring an outdated socket and handling the failure.
            case 0 : {
                Logger.d("WsChannelSdk_ok", "----------onFailure--------");
                ProxyAdapter proxyAdapter = (ProxyAdapter) owner;
                MySkillsFragment mySkillsFragment = (MySkillsFragment) proxyAdapter.target;
                if (mySkillsFragment.onWsFailure != null) {
                    mySkillsFragment.onWsFailure.onWsFailure((String) first, code, (String) second);
                }
                MySkillsFragment mySkillsFragment2 = (MySkillsFragment) proxyAdapter.target;
                // A pending reconnect takes priority and is cleared here, so this failure is not
                // passed on to any retry handling.
                if (mySkillsFragment2.reconnectPending) {
                    mySkillsFragment2.reconnectPending = false;
                    WsChannelUrl wsChannelUrl = mySkillsFragment2.channelUrl;
                    mySkillsFragment2.connect(wsChannelUrl.getCurrentUrl());
                } else if (mySkillsFragment2.currentSocket != ((WsConnection) third)) {
                    // socket 过期
                    Logger.d("WsChannelSdk_ok", "socket is expired");
                } else if (code > 0 && code != 414 && code != 511 && code != 512 && code != 513) {
                    // A positive code other than 414, 511, 512 and 513 sets state 2 and resets the
                    // URL retry counter. For example, code 500 lands here, while 0, -1 or 511 fall
                    // through to the last branch.
                    mySkillsFragment2.setState(2);
                    WsChannelUrl wsChannelUrl = mySkillsFragment2.channelUrl;
                    if (wsChannelUrl != null) {
                        wsChannelUrl.resetRetry();
                    }
                } else {
                    // For the remaining codes, the retry policy is reset and the pair's Long and
                    // String are handed to handleFailure with false.
                    RetryPolicy retryPolicy = mySkillsFragment2.retryPolicy;
                    retryPolicy.reset();
                    Pair pair = (Pair) extra;
                    mySkillsFragment2.handleFailure((Long) pair.second, (String) pair.first, false);
                }
            } break;
            case 1 : {
                // Any Throwable thrown inside is caught, so run() never rethrows for kind 1, and
                // the three strings are passed to al.e instead.
                try {
                    // au.a() is checked for null before it is used; when it is null, only a
                    // message goes to al.e.
                    if (au.a() == null) {
                        al.e("[ExtraCrashManager] Extra crash manager has not been initialized.");
                    } else {
                        // 将额外的崩溃信息交给崩溃管理器处理
                        au.a(au.a(), (Thread) third, code, (String) first, (String) second, (String) extra, (Map) owner);
                    }
                } catch (Throwable th) {
                    if (!al.b(th)) {
                        th.printStackTrace();
                    }
                    al.e("[ExtraCrashManager] Crash error %s %s %s", (String) first, (String) second, (String) extra);
                }
            } break;
            // 路由导航任务
            default: {
                // Any kind other than 0 or 1 is treated as navigation.
                RouteNavigator routeNavigator = (RouteNavigator) (this.owner);
                routeNavigator.getClass();
                Intent currentIntent = (Intent) (this.second);
                Context currentContext = (Context) (this.first);
                int currentRequestCode = this.code;
                Postcard postcard = (Postcard) (this.third);
                // For example, request code 5 with an Activity context starts for result, while
                // the same code with a non-Activity context starts nothing and only logs a
                // warning.
                if (currentRequestCode >= 0) { // Need start for result
                    if (currentContext instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) currentContext, currentIntent,
                                currentRequestCode, postcard.getOptionsBundle());
                    } else {
                        RouteNavigator.logger.warning("ARouter::", "Must use [navigation(activity, ...)] to support [startActivityForResult]");
                    }
                } else {
                    ContextCompat.startActivity(currentContext, currentIntent, postcard.getOptionsBundle());
                }
                // The transition is overridden only when both animations are set, meaning neither
                // is -1, and the context is an Activity.
                if ((-1 != postcard.getEnterAnim() && -1 != postcard.getExitAnim()) && currentContext instanceof Activity) {
                    ((Activity) currentContext).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
                }
                // onArrival runs after every start attempt, even when a for-result start was
                // skipped with only a warning, and it is skipped only when the callback is null.
                NavigationCallback callback2 = (NavigationCallback) extra;
                if (null != callback2) {
                    callback2.onArrival(postcard);
                }
            }
        }
    }
}
