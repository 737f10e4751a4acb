/*
 * Drives DebugActivity's server switch. Each test opens the activity on an empty ActivityStack,
 * and choose() selects the other-server option, types an address and presses the button. The
 * results are read from three places: the evn_host entry of KeyValueStore, the live
 * UrlConfig.apiHost, and the next activity the application started.
 */
package com.qualeria.aippt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.activity2.ActivityStack;
import app.databinding.DebugBinding;
import app.storage.KeyValueStore;
import com.google.gson.Gson;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.base.EvnModel;
import com.qualeria.aippt.modules.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The debug screen's server choice is kept as the app's server, and the app restarts on it. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {
    private StubServer server;
    private DebugActivity debug;

    @Before
    public void open() {
        server = AppStart.server();
        // Emptied before the activity is built so that entries left by earlier tests do not stay
        // in the stack.
        ActivityStack.activities.clear();
        debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
    }

    private void choose(String url) {
        DebugBinding view = debug.getBinding();
        AppStart.tap(view.getRoot().findViewById(R.id.rbOther));
        view.serverUrlInput.setText(url);
        AppStart.tap(view.debugButton);
    }

    @Test
    public void theChosenServerIsKeptAndTheAppRestarts() {
        choose(server.baseUrl());

        // evn_host holds an EvnModel as JSON, and Gson reads its evn and host fields back.
        EvnModel saved = new Gson().fromJson(KeyValueStore.INSTANCE.getString("evn_host"), EvnModel.class);
        assertEquals("other", saved.getEvn());
        assertEquals(server.baseUrl(), saved.getHost());
        assertEquals(server.baseUrl(), app.config.UrlConfig.apiHost);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The restart intent must carry this flag; masking with FLAG_ACTIVITY_NEW_TASK gives zero
        // when the bit is missing.
        assertNotEquals(0, splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void anAddressThatIsNoWebAddressIsRefused() {
        String before = KeyValueStore.INSTANCE.getString("evn_host");
        // An address with no scheme. The stored value must stay what it was, and no activity may
        // be started.
        choose("127.0.0.1:8080");

        assertEquals(before, KeyValueStore.INSTANCE.getString("evn_host"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
