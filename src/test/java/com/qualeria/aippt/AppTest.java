/*
 * Checks that the device id saved under "key_uuid" at process start is non-empty and equals
 * DevicesInfo.UUID, and that running App.onCreate again reads back that same id instead of making
 * a new one.
 */
package com.qualeria.aippt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.storage.KeyValueStore;
import com.qualeria.aippt.utils.DevicesInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the process start leaves behind beyond the first screens. */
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
}
