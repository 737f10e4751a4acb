package com.qualeria.aippt.modules.scancode;

import static com.qualeria.aippt.modules.account.AccountFixture.tap;
import static com.qualeria.aippt.modules.account.AccountFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.ml.scan.HmsScan;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.account.AccountFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bridge.DispatchCallback;

/** J42: a scanned web log-in code is reported, then confirmed on ScanCodeAuthActivity; an unscanned code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeAuthActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        AccountFixture.signIn("13700003333");
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** What the camera reads off the web page's QR code. */
    private static HmsScan qr(String value) {
        return new HmsScan() {
            {
                originalValue = value;
            }
        };
    }

    private ScanCodeAuthActivity auth(Intent intent) {
        return Robolectric.buildActivity(ScanCodeAuthActivity.class, intent).setup().get();
    }

    @Test
    public void scannedCodeIsConfirmed() throws Exception {
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(app, ScanCodeActivity.class)).setup().get();
        // The scanner's result callback, as ScanCodeActivity registers it with the scan view.
        new DispatchCallback(0, scanner).onResult(new HmsScan[]{qr(AppStart.server().baseUrl() + "web-login?scan_code=WEB42")});
        assertTrue(waitFor(scanner::isFinishing));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanCodeAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WEB42", next.getStringExtra("code"));

        ScanCodeAuthActivity confirm = auth(next);
        tap(confirm.findViewById(R.id.btn_continue_auth));
        assertTrue(waitFor(confirm::isFinishing));
        assertNull("no error shown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeThatWasNotScannedIsRefused() throws Exception {
        ScanCodeAuthActivity confirm = auth(new Intent(app, ScanCodeAuthActivity.class).putExtra("code", "NEVER-SCANNED"));
        tap(confirm.findViewById(R.id.btn_continue_auth));
        assertTrue(waitFor(confirm::isFinishing));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("二维码已失效"));
    }
}
