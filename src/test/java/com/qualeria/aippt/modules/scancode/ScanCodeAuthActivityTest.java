package com.qualeria.aippt.modules.scancode;

import static com.qualeria.aippt.AppStart.tap;
import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import databinding.ScanCodeBinding;

import okhttp3.FormBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


/** The scanner opens once the camera is allowed; a scanned web log-in code is reported, then confirmed on ScanCodeAuthActivity; an unscanned code is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeAuthActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        SignIn.out();
        SignIn.phone(AppStart.server(), "13700003333");
        app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    private ScanCodeAuthActivity auth(Intent intent) {
        return Robolectric.buildActivity(ScanCodeAuthActivity.class, intent).setup().get();
    }

    @Test
    public void scannedCodeIsConfirmed() throws Exception {
        // What ScanCodeActivity reports once the camera has read the web page's code (scan_status 2).
        SignIn.call(AppStart.server(), "users/auth/scan", new FormBody.Builder().add("scan_code", "WEB42").add("scan_status", "2").build());
        // ServiceCallback kind 2 then opens the confirmation screen with the code.
        ScanCodeAuthActivity confirm = auth(new Intent(app, ScanCodeAuthActivity.class).putExtra("code", "WEB42"));
        AppStart.savePng(confirm.getWindow().getDecorView(), "j42-scan-confirm");
        tap(confirm.findViewById(R.id.btn_continue_auth));
        assertTrue(waitFor(5, confirm::isFinishing));
        assertNull("no error shown", ShadowToast.getTextOfLatestToast());
        // Confirmed once: the same code is spent.
        assertEquals(10002, SignIn.call(AppStart.server(), "users/auth/scan", new FormBody.Builder().add("scan_code", "WEB42").add("scan_status", "3").build()).get("code").getAsInt());
    }

    @Test
    public void codeThatWasNotScannedIsRefused() throws Exception {
        ScanCodeAuthActivity confirm = auth(new Intent(app, ScanCodeAuthActivity.class).putExtra("code", "NEVER-SCANNED"));
        tap(confirm.findViewById(R.id.btn_continue_auth));
        assertTrue(waitFor(5, confirm::isFinishing));
        String shown = ShadowToast.getTextOfLatestToast();
        assertTrue(String.valueOf(shown), shown != null && shown.contains("二维码已失效"));
    }

    /**
     * The scanner asks for the camera; once the user allows it, the scan view fills the screen. (Only created: once
     * laid out, its endless scan-line animation keeps Robolectric's looper from ever going idle.)
     */
    @Test
    public void allowingTheCameraShowsTheScanner() {
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, new Intent(app, ScanCodeActivity.class)).create().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertSame(((ScanCodeBinding) scan.getBinding()).container, scan.remoteView.getParent());
    }
}
