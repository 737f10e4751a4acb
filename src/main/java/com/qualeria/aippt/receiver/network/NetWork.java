/*
 * Holds a single process-wide network status as one of the NetType codes. The broadcast receiver
 * sets it through the package-private wifi, mobile, auto and none methods, each of which returns
 * the singleton so it can be posted. updateNetworkStatus recomputes it from ConnectivityManager on
 * demand. The static isNetworkConnected is a separate, stateless check for callers that need only
 * a yes or no.
 */
package com.qualeria.aippt.receiver.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.qualeria.aippt.App;

public final class NetWork {
    public @interface NetType {
        int NONE = 0;
        int WIFI = 1;
        int MOBILE = 2;
        int AUTO = 3;
    }

    /**
     * Shared by every caller of getInstance; each update overwrites it, so readers see whichever
     * update ran last.
     */
    @NetType
    private int status = 0;

    private NetWork() {
    }

    public @NetType int getStatus() {
        return status;
    }

    public boolean isConnection() {
        updateNetworkStatus(App.Companion.getContext());
        // Any code above NONE counts, so WIFI, MOBILE and AUTO all report connected.
        return status > 0;
    }

    public void updateNetworkStatus(final Context context) {
        // Each early exit, from a missing context through to absent capabilities, leaves the
        // status at NONE.
        if (context == null) {
            status = 0;
            return;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            status = 0;
            return;
        }

        Network network = cm.getActiveNetwork();
        if (network == null) {
            status = 0;
            return;
        }

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) {
            status = 0;
            return;
        }

        // 检查是否连接了 Wi-Fi
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            status = 1;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // 检查是否连接了移动网络
            status = 2;
        } else {
            // 可能连接了其他类型的网络
            status = 3;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Unlike updateNetworkStatus, only Wi-Fi, cellular or Ethernet transport counts here; a
        // network with some other transport returns false, while the instance method would set
        // AUTO for it.
        return capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }


    private static volatile NetWork instance;

    public static NetWork getInstance() {
        if (instance == null) {
            // Double-checked locking on the volatile field creates the instance once, even when
            // several threads make the first call at the same time.
            synchronized (NetWork.class) {
                if (instance == null) {
                    instance = new NetWork();
                }
            }
        }
        return instance;
    }

    NetWork wifi() {
        this.status = NetType.WIFI;
        return this;
    }

    NetWork mobile() {
        this.status = NetType.MOBILE;
        return this;
    }

    NetWork auto() {
        this.status = NetType.AUTO;
        return this;
    }

    NetWork none() {
        this.status = NetType.NONE;
        return this;
    }
}
