/*
 * Receives system broadcasts and, for type 0, turns the current connectivity into a network-type
 * code. It writes that code to the shared NetworkState singleton and posts it through
 * NetworkLiveData, whose observers then read it. NetworkLiveData creates its receiver with type 0
 * and registers it only while it has active observers, so this path runs on connectivity
 * broadcasts. The other type values read the intent without posting any state.
 */
package app.network;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;


import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction and read once per broadcast by the switch in onReceive. Values 0
     * through 5 have their own branches, and any other value runs the default branch, which
     * repeats the type 1 checks.
     */
    public final int type;

    public NetworkChangeReceiver(int type) {
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Hands every broadcast to the analytics auto-track helper before any branch runs,
        // whatever the type.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        switch (type) {
            case 0: {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Without the connectivity service the method returns without posting, so
                // observers keep the last code they received.
                if (connectivityManager == null) {
                    return;
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                // No active network is posted as code 0.
                if (activeNetwork == null) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 0;
                    // postValue may be called from the broadcast thread, and LiveData delivers on
                    // the main thread. Every branch posts the same NetworkState singleton, so an
                    // observer sees the networkType last written before delivery, and several
                    // quick posts may reach it as one.
                    NetworkLiveData.getInstance(context).postValue(state);
                    return;
                }
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(activeNetwork);
                // A network whose capabilities can't be read is treated as no network.
                if (nc == null) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 0;
                    NetworkLiveData.getInstance(context).postValue(state);
                    return;
                }
                // Only a network the system has validated counts; a connected but unvalidated
                // network is posted as 0.
                if (!nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 0;
                    NetworkLiveData.getInstance(context).postValue(state);
                    return;
                }
                //判断网络连接- 是否有可用的transport [WiFi or Cellular].
                boolean isCapabilityInternet = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                boolean isCapabilityValidated = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                boolean isTransportVPN = nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                boolean isTransport = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                // This also requires the internet capability and rejects a VPN that reports
                // neither WiFi nor cellular. For example, a VPN over ethernet has isTransport
                // false and isTransportVPN true, so it posts 0 here and never reaches the ethernet
                // branch below.
                if (!isCapabilityInternet || !isCapabilityValidated || (!isTransport && isTransportVPN)) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 0;
                    NetworkLiveData.getInstance(context).postValue(state);
                    return;
                }
                // Transports are checked in the order WiFi, cellular, ethernet, so a network that
                // reports both WiFi and cellular is posted as 1.
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 1;
                    NetworkLiveData.getInstance(context).postValue(state);
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 2;
                    NetworkLiveData.getInstance(context).postValue(state);
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 3;
                    NetworkLiveData.getInstance(context).postValue(state);
                } else {
                    // Any other validated transport is posted as 0 here, whereas
                    // NetworkState.refreshNetworkType stores 3 for it.
                    NetworkState state = NetworkState.getInstance();
                    state.networkType = 0;
                    NetworkLiveData.getInstance(context).postValue(state);
                }
                return;
            }
            case 1: {
                // Type 1 needs both context and intent, because its package checks compare against
                // context.getPackageName().
                if (context != null && intent != null) {
                    boolean shouldUpdate = false;
                    // An absent flag extra reads as 0, which matches every package. Flag 1 matches
                    // when openIdPackage equals this app's package, flag 2 when openIdPackageList
                    // contains it, and any other flag leaves shouldUpdate false.
                    int notifyFlag = intent.getIntExtra("openIdNotifyFlag", 0);
                    "shouldUpdateId, notifyFlag : ".concat(String.valueOf(notifyFlag));
                    if (notifyFlag == 1) {
                        if (TextUtils.equals(intent.getStringExtra("openIdPackage"), context.getPackageName())) {
                            shouldUpdate = true;
                        }
                    } else if (notifyFlag == 2) {
                        ArrayList<String> packageList = intent.getStringArrayListExtra("openIdPackageList");
                        // A missing package list leaves shouldUpdate false.
                        if (packageList != null) {
                            shouldUpdate = packageList.contains(context.getPackageName());
                        }
                    } else if (notifyFlag == 0) {
                        shouldUpdate = true;
                    }
                    if (shouldUpdate) {
                        // 重置对应 id 的时间
                        String idType = intent.getStringExtra("openIdType");
                        if ("oaid".equals(idType)) {
                        } else if ("vaid".equals(idType)) {
                        } else if ("aaid".equals(idType)) {
                        } else if (!"udid".equals(idType)) {
                        } else {
                        }
                    }
                }
                return;
            }
            case 2:
                if (intent != null
                        && "com.bytedance.ttnet.config.appconfig.SYNC_MAIN_PROCESS_CONFIG".equals(intent.getAction())) {
                }
                return;
            case 3: {
                // 电源连接状态变化
                boolean isDisconnected = intent.getAction().equals("android.intent.action.ACTION_POWER_DISCONNECTED");
                return;
            }
            case 4: {
                // 两次通知间隔超过10秒才回调
                long currentTimeMillis = System.currentTimeMillis();
                String action = intent.getAction();
                return;
            }
            case 5:
                // 证书存储变化时重新加载 TrustManager
                if ("android.security.action.KEYCHAIN_CHANGED".equals(intent.getAction())
                        || "android.security.action.TRUST_STORE_CHANGED".equals(intent.getAction())
                        || ("android.security.action.KEY_ACCESS_CHANGED".equals(intent.getAction())
                        && !intent.getBooleanExtra("android.security.extra.KEY_ACCESSIBLE", false))) {
                }
                return;
            // Reached for any type outside 0 to 5; it runs the same flag and package checks as
            // type 1.
            default: {
                if (context != null && intent != null) {
                    boolean shouldUpdate = false;
                    int notifyFlag = intent.getIntExtra("openIdNotifyFlag", 0);
                    "shouldUpdateId, notifyFlag : ".concat(String.valueOf(notifyFlag));
                    if (notifyFlag == 1) {
                        if (TextUtils.equals(intent.getStringExtra("openIdPackage"), context.getPackageName())) {
                            shouldUpdate = true;
                        }
                    } else if (notifyFlag == 2) {
                        ArrayList<String> packageList = intent.getStringArrayListExtra("openIdPackageList");
                        if (packageList != null) {
                            shouldUpdate = packageList.contains(context.getPackageName());
                        }
                    } else if (notifyFlag == 0) {
                        shouldUpdate = true;
                    }
                    if (shouldUpdate) {
                        // 重置对应 id 的时间
                        String idType = intent.getStringExtra("openIdType");
                        if ("oaid".equals(idType)) {
                        } else if ("vaid".equals(idType)) {
                        } else if ("aaid".equals(idType)) {
                        } else if (!"udid".equals(idType)) {
                        } else {
                        }
                    }
                }
                return;
            }
        }
    }
}
