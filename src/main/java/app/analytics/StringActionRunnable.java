package app.analytics;

import app.dispatch.ServiceLocator;
import app.net.download.SharedCache;
import app.storage.KeyValueStore;
import app.ui.DeviceIdHelper;

/**
 * Kind 0 sends the retention report. Any other kind stores value under key_come_back.
 */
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
                String device = com.bumptech.glide.e_2.a;
                String uuid = com.bumptech.glide.e_2.b;
                String bdVid = com.bumptech.glide.e_2.c;
                // value travels in the RetentionCallback and is stored only after a successful
                // response.
                service.reportRetention(device, uuid, bdVid, DeviceIdHelper.getAndroidId(com.bumptech.glide.c_2.e()), SharedCache.queryParams).f(new RetentionCallback(value, 0));
                return;
            }
            default:
                KeyValueStore.INSTANCE.putString("key_come_back", value);
                return;
        }
    }
}
