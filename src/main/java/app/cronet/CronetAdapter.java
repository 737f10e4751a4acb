/*
 * Supplies the Cronet network dependency adapter as a single shared instance, INSTANCE. Every
 * setting is a fixed value: a built-in JSON domain configuration, logging turned off, monitor
 * events discarded, and constant strings for the data-centre id, device id, app name and app id.
 */
package app.cronet;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public final class CronetAdapter extends AbsCronetDependAdapter {

    public static final CronetAdapter INSTANCE = new CronetAdapter();

    @Override
    public final String getGetDomainDefaultJSON() {
        // The JSON has a data object and message "success". HTTP DNS and QUIC are both off, the
        // local DNS timeout is 2, and quality watching covers a wildcard group. Matching "dm."
        // hosts get a drop value of 100. Some hosts get minimum DNS TTLs and QUIC port-443 hints.
        // There are at most 20 sockets per group, QUIC tuning values, and a persistent host cache
        // saved first at 10 and then every 30.
        return "{" +
                "    \"data\": { " +
                "        \"chromium_open\": 1, " +
                "        \"melveren_http_dns_enabled\": 0, " +
                "        \"melveren_quic_enabled\": 0, " +
                "      \"melveren_local_dns_time_out\":2, " +
                "      \"melveren_nqe_watching_groups\": [ " +
                "          \"api.hypstar.com\", " +
                "          \"*\", " +
                "          \"www.baidu.com\" " +
                "      ], " +
                "      \"tc\": { " +
                "          \"drop\": [ " +
                "              { " +
                "                  \"pattern\": \"dm.\", " +
                "                  \"value\": 100 " +
                "              } " +
                "          ] " +
                "      }, " +
                "      \"melveren_min_dns_ttl\" : { " +
                "          \"dns.google.com\": 600, " +
                "          \"api.huoshan.com\": 6000 " +
                "      }, " +
                "      \"melveren_quic_hint\" : { " +
                "          \"ic.snssdk.com\": 443, " +
                "          \"www.google.com\": 443 " +
                "      }, " +
                "      \"melveren_socket_pool_param\": { " +
                "          \"max_sockets_per_group\": 20 " +
                "      }, " +
                "      \"melveren_quic_internal_param\": { " +
                "          \"congestion_control_type\": 4, " +
                "          \"icwnd_size\": 50 " +
                "      }, " +
                "      \"melveren_persistent_host_cache_param\": { " +
                "          \"enable_persistent_host_cache\": 1, " +
                "          \"first_saving_interval\": 10, " +
                "          \"repeat_saving_interval\": 30 " +
                "      } " +
                "   }, " +
                "   \"message\":\"success\"" +
                "}";
    }

    @Override
    public final boolean loggerDebug() {
        // Debug logging in the network library is always off.
        return false;
    }

    @Override
    public final void sendAppMonitorEvent(String serviceName, String logType) {
    }

    @Override
    public final String getStoreIdc() {
        // Every install reports the same data-centre id.
        return "TestIDC";
    }

    @Override
    public final String getDeviceId() {
        // Every install reports this same device id, not a per-device value.
        return "09876";
    }

    @Override
    public final String getAppName() {
        // The app name is the same constant on every install.
        return "SpeechDemo";
    }

    @Override
    public final String getAppId() {
        // The app id is the same constant on every install.
        return "1234";
    }
}
