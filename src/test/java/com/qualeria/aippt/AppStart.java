package com.qualeria.aippt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.storage.KeyValueStore;
import app.ui.home.HomeFragment;
import com.qualeria.aippt.modules.MainActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubserver.StubServer;

/** Test helper: one stand-in server per test JVM, saved as the app's server (the debug screen's "evn_host"). */
public final class AppStart {
    private static StubServer server;

    private AppStart() {
    }

    /** Draws a window's views into target/screens/&lt;name&gt;.png (Robolectric's native graphics). */
    public static void savePng(android.view.View root, String name) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        java.io.File dir = new java.io.File("target/screens");
        dir.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("reached: " + name + " -> target/screens/" + name + ".png");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in server once per JVM and saves it as the app's server (TestApp does this before App.onCreate). */
    static synchronized void saveServer() {
        try {
            if (server == null) {
                server = StubServer.start(0);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        KeyValueStore.INSTANCE.putString("evn_host", "{\"evn\":\"other\",\"host\":\"" + server.baseUrl() + "\"}");
    }

    /**
     * The stand-in server, for a test's @Before. Robolectric makes a new Application for each test method of a class
     * in one JVM, while the router is set up once per process and keeps the first: it is pointed at this test's
     * Application, as in a fresh process.
     */
    public static synchronized StubServer server() {
        saveServer();
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Runs the main looper, its clock too, until done holds, for at most seconds of wall time (server answers come on
     * OkHttp threads); whether it held.
     */
    public static boolean waitFor(int seconds, BooleanSupplier done) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Clicks v as a user does, well apart from the last click: the app drops a click within 600 ms of its last one. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertShown(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that a user sees v: shown, with a size, and, once scrolled to as a user scrolls, inside its window. */
    public static void assertShown(View v) {
        Assert.assertTrue("view to see", v != null);
        String name = v.toString();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertTrue(name + " is shown", v.isShown());
        Assert.assertTrue(name + " has a size", v.getWidth() > 0 && v.getHeight() > 0);
        Rect seen = new Rect();
        Assert.assertTrue(name + " is inside its window", v.getGlobalVisibleRect(seen) && !seen.isEmpty());
    }

    /** The next started activity whose class name contains name (earlier ones are passed over), within 5 s; or null. */
    public static Intent started(String name) {
        Intent[] found = new Intent[1];
        waitFor(5, () -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                    i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().contains(name)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The main screen as the splash opens it, on its home tab (its clicks' 600 ms throttle passed). */
    public static HomeFragment home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (HomeFragment) main.getFragments().get(0);
    }

    /** The device's network as the screens read it: connected, with internet (a bare Robolectric network has no capabilities). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The first text view under root whose text matches, or null. */
    public static TextView findText(View root, Predicate<String> match) {
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of every shown text view under view, one per line. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
