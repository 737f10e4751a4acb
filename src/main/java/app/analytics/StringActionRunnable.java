/*
 * Runs one of two actions on a string. Code 0 sends the retention report with device identifiers
 * and the shared cache as extra query parameters; any other code stores the string under the
 * come-back key. The report's callback holds the same string, so a successful report comes back
 * here with code 1.
 */
package app.analytics;

import app.dispatch.ServiceLocator;
import app.net.download.SharedCache;
import app.storage.KeyValueStore;

public final class StringActionRunnable implements Runnable {
    public final int kind;
    public final String value;

    public StringActionRunnable(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        String value = this.value;
        switch (this.kind) {
            case 0: {
                ApiService service = (ApiService) ServiceLocator.getService(ApiService.class);
                String device = com.qualeria.aippt.utils.DevicesInfo.OAID;
                String uuid = com.qualeria.aippt.utils.DevicesInfo.UUID;
                String bdVid = com.qualeria.aippt.utils.DevicesInfo.BDVID;
                service.reportRetention(device, uuid, bdVid, com.qualeria.aippt.anew.utils.SystemUtils.INSTANCE.getAndroidID(com.qualeria.aippt.App.instance), SharedCache.cache).enqueue(new RetentionCallback(value, 0));
                return;
            }
            default:
                KeyValueStore.INSTANCE.putString("key_come_back", value);
                return;
        }
    }
}
