package com.qualeria.aippt;

import com.tencent.mmkv.MMKV;

/**
 * The app as the tests start it (robolectric.properties): its server setting (the debug screen's "evn_host") already
 * points at the stand-in server when App.onCreate runs, as after choosing that server on the debug screen and
 * restarting the app.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        MMKV.initialize(this);
        AppStart.saveServer();
        super.onCreate();
    }
}
