/*
 * Caches four attribution values, read once from the key-value store when the class is first
 * loaded. The fields are volatile, so a later write from any thread is seen by readers on other
 * threads.
 */
package app.analytics;

import app.storage.KeyValueStore;

public abstract class AttributionKeys {
    public static volatile String attributionStatus;
    public static volatile String mediaSource;
    public static volatile String campaign;
    public static volatile String campaignId;

    static {
        KeyValueStore store = KeyValueStore.INSTANCE;
        attributionStatus = store.getString("af_attribution_status");
        mediaSource = store.getString("af_attribution_media_source");
        campaign = store.getString("af_attribution_campaign");
        campaignId = store.getString("af_attribution_campaign_id");
    }
}
