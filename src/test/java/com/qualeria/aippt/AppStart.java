package com.qualeria.aippt;

import app.storage.KeyValueStore;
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
}
