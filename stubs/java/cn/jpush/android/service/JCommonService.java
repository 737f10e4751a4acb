/*
 * Stand-in for JPush's cn.jpush.android.service.JCommonService (push SDK, not served by any
 * registry): the service the SDK binds for its push connection. Without a push server it offers
 * no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
