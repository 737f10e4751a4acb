/*
 * Keeps a foreground service alive while any download token is registered, under a single ongoing
 * notification with id 40001. onCreate publishes the instance statically and creates the
 * works_download channel. Every onStartCommand first posts the notification through
 * startForeground, then registers the intent's token only for a works_download_start action whose
 * token is non-empty and not already cancelled. removeToken drops a token and, once no tokens
 * remain, removes the notification and stops the service.
 */
package com.qualeria.aippt.service;



import com.qualeria.aippt.R;
import kotlin.jvm.internal.Intrinsics;



import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.qualeria.aippt.modules.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class WorksDownloadKeepAliveService extends Service {
    public static WorksDownloadKeepAliveService instance;
    /**
     * Static, so it outlives each service instance; a start whose token is found here consumes the
     * entry instead of being registered.
     */
    public static final LinkedHashSet cancelledTokens = new LinkedHashSet();
    /**
     * Tokens this instance is keeping alive; the service stops itself as soon as this set is empty
     * in removeToken.
     */
    public final LinkedHashSet activeTokens = new LinkedHashSet();

    /**
     * messageRes is a string resource for the body text. num is a percent shown in the text and the bar;
     * null gives an indeterminate bar and the plain string.
     */
    public final Notification buildNotification(int messageRes, Integer num) {
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        notification.icon = R.mipmap.ic_notification;
        String string = getString(R.string.untitled_011e);
        CharSequence str = string;
        if (str != null && string.length() > 5120) {
            str = string.subSequence(0, 5120);
        }
        // With num = 42 the text is status_with_percent filled with the message and 42; with null
        // it is the bare message.
        String string2 = num != null ? getString(R.string.status_with_percent, getString(messageRes), num) : null;
        if (string2 == null) {
            string2 = getString(messageRes);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        }
        CharSequence contentText = string2;
        if (string2.length() > 5120) {
            contentText = string2.subSequence(0, 5120);
        }
        // 10 is bits 2 and 8, so the builder below makes the notification ongoing and
        // alert-only-once; bit 16 is clear, so auto-cancel stays off.
        notification.flags |= 10;
        Intent intent = new Intent(this, (Class<?>) MainActivity.class);
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 201326592);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 201326592);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this, 0, intent, 201326592);
        // The rest is what NotificationCompat.Builder builds on every API level.
        androidx.core.app.NotificationCompat.Builder builderA = new androidx.core.app.NotificationCompat.Builder(this, "works_download");
        // A null num gives an indeterminate bar; num = 30 shows 30 of a 100 maximum.
        builderA.setWhen(notification.when).setSmallIcon(notification.icon).setContentTitle(str).setContentText(contentText).setContentIntent(activity).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setProgress(100, num != null ? num.intValue() : 0, num == null);
        builderA.setShowWhen(true).setPriority(0);
        // The channel id literal is never empty, so sound, defaults, lights and vibration are
        // always cleared.
        builderA.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        Notification notificationBuild = builderA.build();
        Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
        return notificationBuild;
    }

    public final boolean removeToken(String str) {
        LinkedHashSet linkedHashSet = this.activeTokens;
        boolean zRemove = linkedHashSet.remove(str);
        if (linkedHashSet.isEmpty()) {
            // Only when the set is empty does the foreground state end, notification 40001 get
            // cancelled and the service stop; the return value still reports whether the token was
            // present.
            stopForeground(1);
            getSystemService(NotificationManager.class).cancel(40001);
            stopSelf();
        }
        return zRemove;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        instance = this;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        // The channel has to exist before startForeground posts on works_download, so it is
        // created on every onCreate.
        notificationManager.createNotificationChannel(new NotificationChannel("works_download", getString(R.string.work_downloads), 2));
    }

    @Override // android.app.Service
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        String stringExtra = intent != null ? intent.getStringExtra("download_token") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        // This runs on every command before the token check, so a command that registers nothing
        // still posts the notification before stopping.
        startForeground(40001, buildNotification(R.string.preparing_download, null));
        String action = intent != null ? intent.getAction() : null;
        LinkedHashSet linkedHashSet = this.activeTokens;
        // The hash comparison only short-circuits and equals decides. cancelledTokens.remove both
        // tests and clears the cancel mark, so an empty token (from a missing intent or extra) or
        // a cancelled one is never added.
        if (action != null && action.hashCode() == 14682184 && action.equals("works_download_start") && !TextUtils.isEmpty(stringExtra) && !cancelledTokens.remove(stringExtra)) {
            linkedHashSet.add(stringExtra);
        }
        // Nothing is active, for example after a non-start action or a cancelled token, so
        // removeToken finds the set empty and stops the service.
        if (linkedHashSet.isEmpty()) {
            removeToken(stringExtra);
        }
        return 2;
    }
}
