/*
 * When a broadcast arrives, it registers one connectivity callback for the whole process, held in
 * a static field. That callback turns a lost network into NONE. It turns a validated network's
 * transport into WIFI, MOBILE or AUTO. Each time, it changes the shared NetWork singleton and
 * posts it to NetworkLiveData.
 */
package com.qualeria.aippt.anew.receiver.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.qualeria.basemodule.log.Log;

/**
 * 网络改变广播接收器
 *
 */
public class NetworkReceiver extends BroadcastReceiver {
    protected final Log log = new Log(getClass());

    private static ConnectivityManager.NetworkCallback registeredCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The static field is set after the first registration, so later broadcasts return here
        // and never add a second callback.
        if (connectivityManager == null || registeredCallback != null) {
            return ;
        }
        NetworkRequest request=new NetworkRequest.Builder()
                .build();

        ConnectivityManager.NetworkCallback callback=new NetworkCallbackImpl(context);
        // From API 24 the callback follows the system default network; older versions fall back to
        // the request built above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(callback);
        } else {
            connectivityManager.registerNetworkCallback(request,callback);
        }
        registeredCallback = callback;
    }


    static class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback{
        protected final Log log = new Log(getClass());

        private Context context;

        NetworkCallbackImpl(Context context) {
            this.context = context;
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // This only logs; the status is set once capabilities report the network as validated.
            log.e("网络连接了");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Losing the tracked network always posts NONE.
            NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().none());
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // A capability change without validation posts nothing, so the last posted status
            // stays.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // Wi-Fi is checked before cellular, so a network with both transports is reported
                // as WIFI.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().wifi());
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().mobile());
                } else {
                    // Validated networks that are neither Wi-Fi nor cellular, for example
                    // Ethernet, become AUTO.
                    NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().auto());
                }
            }
        }
    }
}
