/*
 * Robolectric tests for push wiring. Two tests build MainActivity with the shadow
 * NotificationManager's enabled flag set either way and check the last permission request. The
 * third asks the package manager which receiver and service match the push SDK's intent actions.
 * Each test starts the stub server and empties ActivityStack first.
 */
package com.qualeria.aippt.modules.push.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.push.service.JPushService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push SDK finds the receiver and service; the main screen asks for the notification permission that push messages need, only while it is off. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    @Before
    public void start() {
        AppStart.server();
        // Clears activities left over from earlier tests, so each MainActivity starts with an
        // empty stack.
        ActivityStack.activities.clear();
    }

    private static MainActivity mainWithNotifications(boolean on) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Set before the activity is built, so MainActivity sees this state when it decides
        // whether to ask.
        shadowOf(nm).setNotificationsEnabled(on);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so that work posted during setup has run before the caller
        // inspects the requests.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void notificationsOffAsksForThePermission() {
        MainActivity main = mainWithNotifications(false);
        // The last request holds exactly one permission, POST_NOTIFICATIONS.
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void notificationsOnAsksNothing() {
        // Null means that no permission request was made at all.
        assertNull(shadowOf(mainWithNotifications(true)).getLastRequestedPermission());
    }

    /** The push SDK finds the app's receiver and service by the actions it delivers with. */
    @Test
    public void theSdkFindsTheReceiverAndTheService() {
        Context app = RuntimeEnvironment.getApplication();
        // Both the category and the package are the app's package name, so only this app's
        // receivers match; get(0) takes the first match.
        Intent message = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        assertEquals(JPushReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(message, 0).get(0).activityInfo.name);
        // The service lookup is likewise limited to the app's package, and its first match must be
        // JPushService.
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(JPushService.class.getName(), app.getPackageManager().queryIntentServices(service, 0).get(0).serviceInfo.name);
    }
}
