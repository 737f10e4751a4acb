/*
 * Holds the app-wide network-type code in one lazily created instance and offers ways to fill and
 * read it. refreshNetworkType queries the platform and stores the code, while
 * NetworkChangeReceiver writes the same field directly before posting the instance. isConnected
 * reads whatever was stored last; isNetworkConnected is a separate static check that stores
 * nothing.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.qualeria.aippt.App;

public final class NetworkState {
    public static volatile NetworkState instance = null;

    // 0 无网络 1 WiFi 2 移动网络 3 其他
    public int networkType;

    /**
     * Uses double-checked locking: volatile makes the constructed instance visible to other
     * threads, and the lock lets only one thread create it.
     */
    public static NetworkState getInstance() {
        if (instance == null) {
            synchronized (NetworkState.class) {
                if (instance == null) instance = new NetworkState();
            }
        }
        return instance;
    }

    /**
     * Reads the system service through App.instance, so that field must already be set. Unlike the
     * receiver, this method does not require a validated connection.
     */
    public final boolean refreshNetworkType() {
        App app = App.instance;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            networkType = 0;
            return false;
        }
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            networkType = 0;
            return false;
        }
        NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
        if (nc == null) {
            networkType = 0;
            return false;
        }

        // WiFi is checked before cellular, and any other transport is stored as 3, so once
        // capabilities are present the method always returns true.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkType = 1;
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            networkType = 2;
        } else {
            networkType = 3;
        }
        return networkType > 0;
    }

    /**
     * Whether the last refresh found a network (networkType 0 means none).
     */
    public final boolean isConnected() {
        // networkType is also written by NetworkChangeReceiver, so this reflects whichever of the
        // two wrote it last.
        return networkType != 0;
    }

    /** The opposite of isConnected(). */
    public final boolean isDisconnected() {
        return !isConnected();
    }

    /**
     * Queries the platform directly and leaves networkType untouched. A null context, a missing
     * service, no active network or null capabilities all return false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
        // Only WiFi, cellular and ethernet count, and validation is not checked. A network with
        // none of these transports returns false here, while refreshNetworkType stores 3 for it.
        return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
