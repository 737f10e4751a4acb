package app.net;

import app.storage.KeyValueStore;

import com.google.gson.Gson;
import com.qualeria.aippt.debug.DebugActivity;
import com.qualeria.aippt.model.base.EvnModel;

/**
 * The server address the request layer is built on. It is the host chosen on the debug screen
 * (saved as EvnModel JSON under "evn_host"); without a saved choice it is the "prod" entry of
 * DebugActivity.serverUrls. The debug screen restarts the process after a change, so reading it
 * once per process is enough.
 */
public final class UrlConfig {
    public static final String baseUrl = readServerUrl();
    public static final String BASE_URL = baseUrl;

    private UrlConfig() {
    }

    private static String readServerUrl() {
        String saved = KeyValueStore.INSTANCE.getString("evn_host");
        if (!saved.isEmpty()) {
            EvnModel evnModel = new Gson().fromJson(saved, EvnModel.class);
            if (evnModel != null && evnModel.getHost() != null && !evnModel.getHost().isEmpty()) {
                return evnModel.getHost();
            }
        }
        return (String) DebugActivity.serverUrls.get("prod");
    }
}
