/*
 * Tracks pending login callbacks by id in one shared registry and drops the login_success and
 * login_cancel message registrations once no callback remains. Entries leave through
 * removeCallback, or when a destroyed activity's simple class name matches a key. The other
 * lifecycle hooks only null-check their arguments.
 */
package app.login2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.qualeria.basemodule.message.MessageHelper;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCallbackRegistry implements Application.ActivityLifecycleCallbacks {
    /**
     * Keys are callback ids, which onActivityDestroyed compares case-sensitively with activity
     * simple class names.
     */
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public static final Holder defaultConfig = new Holder();
    /**
     * Marked volatile so the double-checked creation in Holder never hands out a partly built
     * registry.
     */
    public static volatile LoginCallbackRegistry instance = null;

    /** Hands out the one registry, creating it on first use. */
    public static final class Holder {
        public final LoginCallbackRegistry getLifecycleCallbacks() {
            if (instance == null) {
                synchronized (LoginCallbackRegistry.class) {
                    if (instance == null) {
                        instance = new LoginCallbackRegistry();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Unregistering follows any removal that leaves the map empty, even when the id was not
     * present.
     */
    public final void removeCallback(String callbackId) {
        Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        this.callbacks.remove(callbackId);
        if (this.callbacks.isEmpty()) {
            MessageHelper.getInstance().unRegister("login_success");
            MessageHelper.getInstance().unRegister("login_cancel");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Iterator.remove lets matching entries go during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry> it = this.callbacks.entrySet().iterator();
        while (it.hasNext()) {
            if (StringsKt.equals((String) it.next().getKey(), activity.getClass().getSimpleName(), false)) {
                it.remove();
            }
        }
        LinkedHashMap linkedHashMap = this.callbacks;
        // Every destroyed activity that leaves the map empty, including one that was already
        // empty, unregisters both messages again.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap.clear();
            MessageHelper.getInstance().unRegister("login_success");
            MessageHelper.getInstance().unRegister("login_cancel");
        }
    }
}
