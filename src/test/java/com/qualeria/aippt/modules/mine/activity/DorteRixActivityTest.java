/*
 * Robolectric tests for DorteRixActivity's save button, confirm_button_00a2. The first checks the
 * success toast. The second captures the bytes written through a registered media-store output
 * stream and inspects the inserted row. The third registers a stream that throws on every write
 * and expects the failure toast. Streams are registered on the shadow content resolver before the
 * activity is built, so they are in place when the save opens its output.
 */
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

/** The support / invite page (Mine tab's help entry) saves its QR code picture to the gallery. */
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
        // The result of waitFor is ignored here; the assertEquals that follows reports the actual
        // toast text if it differs.
        waitFor(5, () -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
    }

    /** The saved QR code is a JPEG written through the media store into Pictures/AiPPT (Android 10 and later). */
    @Test
    public void writesTheQrCodePicture() throws Exception {
        android.content.ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        java.io.ByteArrayOutputStream file = new java.io.ByteArrayOutputStream();
        // the media store gives the first picture of the test id 1; its bytes land in file
        org.robolectric.Shadows.shadowOf(resolver).registerOutputStream(android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
        DorteRixActivity activity = Robolectric.buildActivity(DorteRixActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DorteRixActivity.class)).setup().get();
        // Advances the main looper by one second before the click, so work posted during activity
        // startup has run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(R.id.confirm_button_00a2).performClick();
        String saved = activity.getString(R.string.message_service_upload_pay_success);
        waitFor(5, () -> saved.equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> rows =
                org.robolectric.Shadows.shadowOf(resolver).getInsertStatements();
        // Reads only the newest insert statement, which is the row this save created.
        android.content.ContentValues row = rows.get(rows.size() - 1).getContentValues();
        assertEquals("Pictures/AiPPT", row.getAsString("relative_path"));
        // The display name must be qrcode_ followed by digits and .jpg: qrcode_123.jpg passes,
        // while qrcode_.jpg or qrcode_a.jpg fails.
        org.junit.Assert.assertTrue(row.getAsString("_display_name").matches("qrcode_\\d+\\.jpg"));
        byte[] jpeg = file.toByteArray();
        // Joins the first two bytes big-endian: bytes FF and D8 give (0xFF << 8) | 0xD8 = 0xFFD8,
        // the JPEG start-of-image marker.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        // A non-null decode shows the whole captured stream is a readable image, not just one with
        // a correct header.
        org.junit.Assert.assertNotNull(android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    /** A picture the gallery can't take (a full disk) is reported as not saved. */
    @Test
    public void aFailedSaveIsNotReportedAsSaved() throws Exception {
        org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext().getContentResolver()).registerOutputStream(
                android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                new java.io.OutputStream() {
                    @Override
                    public void write(int b) throws java.io.IOException {
                        // OutputStream's default array writes call write(int), so every write path
                        // ends here and throws, the way a full disk fails.
                        throw new java.io.IOException("No space left on device");
                    }
                });
        DorteRixActivity activity = Robolectric.buildActivity(DorteRixActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DorteRixActivity.class)).setup().get();
        tap(activity.findViewById(R.id.confirm_button_00a2));
        String failed = activity.getString(R.string.image_save_fail);
        waitFor(5, () -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // The failure text must be the last toast shown after the save attempt.
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }
}
