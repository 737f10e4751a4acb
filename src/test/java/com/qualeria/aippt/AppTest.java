package com.qualeria.aippt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.router.RouterCore;
import app.storage.KeyValueStore;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import com.qualeria.aippt.utils.DevicesInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: what the process start leaves behind beyond the first screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void deviceIdIsKeptAcrossStarts() {
        String first = KeyValueStore.INSTANCE.getString("key_uuid");
        assertFalse(first.isEmpty());
        assertEquals(first, DevicesInfo.UUID);

        DevicesInfo.UUID = "";
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals(first, KeyValueStore.INSTANCE.getString("key_uuid"));
        assertEquals(first, DevicesInfo.UUID);
    }

    @Test
    public void routerFindsTheRouteTables() {
        assertNotNull(RouterCore.interceptorService);
        Postcard main = ARouter.getInstance().build("/main/activity");
        LogisticsCenter.completion(main);
        assertEquals(MainActivity.class, main.getDestination());
        Postcard web = ARouter.getInstance().build("/common/web");
        LogisticsCenter.completion(web);
        assertEquals(WebActivity.class, web.getDestination());
    }
}
