package com.qualeria.aippt;

import app.storage.KeyValueStore;
import stubserver.StubServer;

/** Test helper: one stand-in server per test JVM; the app is pointed at it through the debug screen's "evn_host" setting. */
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
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the stand-in server once and saves it as the app's server before the first request reads it. Robolectric
     * makes a new Application for each test in one JVM, while the router is set up once per process and keeps the
     * first: it is pointed at this test's Application, as in a fresh process.
     */
    public static synchronized StubServer server() {
        try {
            if (server == null) {
                server = StubServer.start(0);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        KeyValueStore.INSTANCE.putString("evn_host", "{\"evn\":\"other\",\"host\":\"" + server.baseUrl() + "\"}");
        return server;
    }
}
