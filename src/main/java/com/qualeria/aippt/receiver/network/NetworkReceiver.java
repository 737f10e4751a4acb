/*
 * Broadcast receiver that classifies the active network and posts the shared NetWork singleton,
 * set to WIFI, MOBILE or NONE, to NetworkLiveData. Only a validated network with internet
 * capability is reported as Wi-Fi or mobile. Every other outcome posts NONE, including a missing
 * network or missing capabilities, and AUTO is never set here.
 */
package com.qualeria.aippt.receiver.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.qualeria.basemodule.log.Log;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NetworkReceiver extends BroadcastReceiver {

    protected final Log log = new Log(getClass());

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            // A missing ConnectivityManager returns without posting anything, so observers keep
            // the previous status.
            return;
        }
        final Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().none());
            return;
        }

        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        if (capabilities == null) {
            NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().none());
            return;
        }

        // Inside this branch isValidated is always true, so a network is rejected only when it
        // lacks internet capability or is a VPN without Wi-Fi or cellular transport. For example,
        // a VPN over Wi-Fi passes and posts WIFI, while a VPN alone posts NONE.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            final boolean isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            final boolean isInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            final boolean isVPN = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            final boolean isValid = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            if (!isValidated || !isInternet || (!isValid && isVPN)) {
                NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().none());
                return;
            }

            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().wifi());
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().mobile());
            } else {
                // A validated network with another transport, such as Ethernet, is still reported
                // as NONE.
                NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().none());
            }
            return;
        }

        // Reached when the active network is not validated.
        NetworkLiveData.getInstance(context).postValue(NetWork.getInstance().none());
    }
}
