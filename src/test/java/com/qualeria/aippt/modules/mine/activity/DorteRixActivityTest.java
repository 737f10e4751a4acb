package com.qualeria.aippt.modules.mine.activity;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30: the support / invite page (Mine tab's help entry) saves its QR code picture to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class DorteRixActivityTest {
    @Before
    public void setUp() {
        AppStart.server();
    }

    @Test
    public void savesTheQrCode() throws Exception {
        DorteRixActivity activity = Robolectric.buildActivity(DorteRixActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DorteRixActivity.class)).setup().get();
        tap(activity.findViewById(R.id.confirm_button_00a2));
        String saved = activity.getString(R.string.message_service_upload_pay_success);
        waitFor(5, () -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
    }
}
