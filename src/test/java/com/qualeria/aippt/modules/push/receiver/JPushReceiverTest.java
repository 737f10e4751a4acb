package com.qualeria.aippt.modules.push.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import app.activity2.ActivityStack;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J51: the main screen asks for the notification permission that push messages need, only while it is off. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    @Before
    public void start() {
        AppStart.server();
        ActivityStack.activities.clear();
    }

    private static MainActivity mainWithNotifications(boolean on) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(on);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void notificationsOffAsksForThePermission() {
        MainActivity main = mainWithNotifications(false);
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void notificationsOnAsksNothing() {
        assertNull(shadowOf(mainWithNotifications(true)).getLastRequestedPermission());
    }
}
