package melveren.tnc;

import android.content.Context;

/**
 * The TNC values shared with the other processes, in the "melveren_tnc_config" preferences that
 * TNCConfigHandler writes: key 4 is the config JSON, 5 its ETag, 6 the A/B test value.
 */
public final class TncSharedConfig {
    private TncSharedConfig() {
    }

    private static String name(int key) {
        switch (key) {
            case 4:
                return "tnc_config_str";
            case 5:
                return "melveren_tnc_etag";
            case 6:
                return "melveren_tnc_abtest";
            default:
                throw new IllegalArgumentException("unknown key " + key);
        }
    }

    public static String getValue(Context context, int key) {
        return context.getSharedPreferences("melveren_tnc_config", 0).getString(name(key), "");
    }

    public static void putValue(Context context, int key, String value) {
        context.getSharedPreferences("melveren_tnc_config", 0).edit().putString(name(key), value).apply();
    }
}
