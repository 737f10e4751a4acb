/*
 * Keeps one process-wide LiveData of NetworkState and registers a type-0 NetworkChangeReceiver for
 * connectivity broadcasts only while it has active observers. The receiver feeds values back in
 * through getInstance.
 */
package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

public final class NetworkLiveData extends MutableLiveData {

    public final NetworkChangeReceiver receiver;
    public final IntentFilter filter;
    public final Context context;

    public static NetworkLiveData instance = null;

    public NetworkLiveData(Context context) {
        // Stores the application context, so the singleton does not hold the caller's activity;
        // registering and unregistering both use this same context.
        this.context = context.getApplicationContext();
        this.receiver = new NetworkChangeReceiver(0);
        this.filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public final void setValue(Object value) {
        // LiveData's postValue also ends in this setValue, so any posted value that is not a
        // NetworkState fails here with a ClassCastException.
        super.setValue((NetworkState) value);
    }

    public static NetworkLiveData getInstance(Context context) {
        // The first call creates the instance; later calls ignore their context argument and
        // return that first instance.
        if (instance == null) {
            instance = new NetworkLiveData(context);
        }
        return instance;
    }

    // 活跃时注册网络变化广播
    @Override
    public final void onActive() {
        context.registerReceiver(receiver, filter);
    }

    // 非活跃时注销广播
    @Override
    public final void onInactive() {
        // LiveData calls onInactive only after a matching onActive, so each unregister follows a
        // register of the same receiver.
        context.unregisterReceiver(receiver);
    }
}
