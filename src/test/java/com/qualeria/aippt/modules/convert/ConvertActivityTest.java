/*
 * Exercises the conversion screen reached through the router path /tools/convert against a stub
 * server. The main test picks a PDF through the system picker, expects the upload and conversion
 * to succeed and the server's remaining-uses count to drop by one, and saves the Word result
 * through a download dialog. It then spends the quota and expects the next conversion to show the
 * failure text. Two more tests cover the size limit on a picked file and the photos permission
 * flow of the image-to-PDF variant. Every test sets the is_agree_pro flag and logs a phone user in
 * through the account manager first.
 */
package com.qualeria.aippt.modules.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.storage.KeyValueStore;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.modules.MainActivity;
import databinding.ConvertBinding;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.FormBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** A picked PDF is uploaded, converted by the server (the result reads Conversion succeeded), and the Word result is downloaded; with none left the next conversion reads Conversion failed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConvertActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        // The flag is set true before any screen is built. The server's sign-in result is then
        // handed to the account manager as a mobile login.
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        com.qualeria.aippt.manager.AccountManager.INSTANCE.login(SignIn.phone(server, "13900000461"), "mobile");
    }

    private int remaining() {
        // Reads data.quantity from the remain endpoint directly on the server. It is used to check
        // that one use was spent and to spend the rest.
        return SignIn.call(server, "api/app/v1_0_0/convert/remain", null).getAsJsonObject("data").get("quantity").getAsInt();
    }

    @Test
    public void pdfIsConvertedToWordAndDownloaded() throws Exception {
        // The main screen is set up first so the router has an activity to start from. Its
        // recorded start, with the title extra, is then used to build ConvertActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        String title = RuntimeEnvironment.getApplication().getString(R.string.pdf_to_word);
        ARouter.getInstance().build("/tools/convert").withString("title", title).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class, intent).setup().get();
        ConvertBinding binding = (ConvertBinding) activity.getBinding();
        assertEquals(title, binding.tvTitle.getText().toString());
        int before = remaining();

        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        // A few ASCII bytes with a PDF header and end marker are enough as a picked file. Its
        // name, notes, later names the result.
        Files.write(pdf.toPath(), "%PDF-1.4\n% notes\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        ShadowActivity shadow = shadowOf(activity);
        // The queue is emptied so that the next for-result start peeked below can only be the
        // picker the convert button opens.
        while (shadow.getNextStartedActivityForResult() != null) {
            // the router's own start of this screen is recorded there too
        }
        AppStart.savePng(activity.getWindow().getDecorView(), "j46-convert");
        AppStart.tap(binding.btnConvert);
        // The convert button must launch a picker limited to the PDF MIME type. Its result is
        // answered with a file URI to the cached PDF, as if the user chose it.
        assertTrue(AppStart.waitFor(5, () -> shadow.peekNextStartedActivityForResult() != null));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[] {"application/pdf"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));

        // The raw string id is resolved here and pinned to its English text a few lines below, so
        // a changed resource fails the test.
        String done = activity.getString(2131886441);
        // Both visibility and text must match within 10 seconds, which covers the upload and the
        // server's conversion.
        assertTrue(AppStart.waitFor(10, () -> binding.tvConvertResult.getVisibility() == View.VISIBLE
                && done.contentEquals(binding.tvConvertResult.getText())));
        assertEquals("Conversion succeeded", done);
        AppStart.assertShown(binding.tvConvertResult);
        AppStart.savePng(activity.getWindow().getDecorView(), "j46-converted");
        // the uses left, which the server counts after the conversion, replace the "--" the screen opens with
        android.widget.TextView usesLeft = (android.widget.TextView) binding.variantImage.layout;
        // The assertion message is the current text, so a placeholder that never changed shows up
        // in the failure report.
        assertTrue(usesLeft.getText().toString(), AppStart.waitFor(5, () -> usesLeft.getText().toString().matches("Free uses left: \\d+")));
        // The server's own count must be exactly one lower than before the conversion.
        assertEquals(before - 1, remaining());
        // the result is named after the picked file
        assertEquals("notes.docx", binding.tvTitle.getText().toString());
        // After upload, the first selected file refers to a URL under the stub server's base
        // rather than the local file.
        assertTrue(activity.selectedFiles.get(0).toString().startsWith(server.baseUrl()));

        AppStart.tap(binding.btnShare);
        // Tapping share must bring up the dialog tagged download_path_dialog; its arguments carry
        // the folder it names.
        assertTrue(AppStart.waitFor(5, () -> activity.getSupportFragmentManager().findFragmentByTag("download_path_dialog") != null));
        Fragment saved = activity.getSupportFragmentManager().findFragmentByTag("download_path_dialog");
        // On Android 10+ the file goes through MediaStore; the dialog shows its folder.
        assertEquals("Documents/AiPPT", saved.requireArguments().getString("key_download_path"));
        assertNotNull(AppStart.findText(saved.requireView(), "Saved to Documents/AiPPT"::equals));
        AppStart.tap(saved.requireView().findViewById(R.id.btn_confirm));
        // isAdded turns false only once the confirm tap has removed the dialog.
        assertTrue("OK closes the saved dialog", AppStart.waitFor(5, () -> !saved.isAdded()));

        // once the server has no conversions left for the user, the next one fails and says so
        while (remaining() > 0) {
            SignIn.call(server, "api/app/v1_0_0/convert/pdf_word/submit", new FormBody.Builder().add("file_url", activity.fileUrl).build());
        }
        AppStart.tap(binding.btnConvert);
        assertTrue(AppStart.waitFor(5, () -> shadow.peekNextStartedActivityForResult() != null));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Resolved from a raw id and pinned to its English text below, like the success string.
        String failed = activity.getString(2131886436);
        assertTrue(AppStart.waitFor(10, () -> failed.contentEquals(binding.tvConvertResult.getText())));
        assertEquals("Conversion failed", failed);
        AppStart.assertShown(binding.tvConvertResult);
    }

    /** A picked PDF over 100 MB is refused with a toast, whatever the case of its name. */
    @Test
    public void pdfOverTheLimitIsRefused() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Same router start as in the first test, taken from the application's recorded starts.
        ARouter.getInstance().build("/tools/convert").withString("title", RuntimeEnvironment.getApplication().getString(R.string.pdf_to_word)).navigation();
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Notes.PDF");
        try (java.io.RandomAccessFile big = new java.io.RandomAccessFile(pdf, "rw")) {
            // Extends the file to 101 × 1024 × 1024 = 105,906,176 bytes without writing content.
            // That is just over 100 MiB (104,857,600 bytes). The upper-case .PDF name checks that
            // the extension test ignores case.
            big.setLength(101L * 1024 * 1024);
        }
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the router's own start of this screen is recorded there too
        }
        AppStart.tap(((ConvertBinding) activity.getBinding()).btnConvert);
        assertTrue(AppStart.waitFor(5, () -> shadow.peekNextStartedActivityForResult() != null));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The refusal is seen only through the latest toast's text.
        assertTrue(AppStart.waitFor(5, () -> "The file must be under 100 MB".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Image to PDF asks for the photos permission; once the user allows it, the image picker opens. */
    @Test
    public void allowingPhotosOpensTheImagePicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the Tools tab and waits up to 3 seconds for the image-to-PDF label to render. The
        // tap goes to the label's parent view.
        AppStart.tap(main.findViewById(R.id.navigation_tool));
        String title = main.getString(R.string.image_to_pdf);
        AppStart.waitFor(3, () -> AppStart.findText(main.getWindow().getDecorView(), title::equals) != null);
        AppStart.tap((View) AppStart.findText(main.getWindow().getDecorView(), title::equals).getParent());
        // The ConvertActivity start recorded by that tap builds the screen.
        ConvertActivity activity = Robolectric.buildActivity(ConvertActivity.class, AppStart.started("ConvertActivity")).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        AppStart.tap(((ConvertBinding) activity.getBinding()).btnConvert);
        // Robolectric records the permission request but shows no system dialog. The test
        // therefore grants the permissions on the application and calls onRequestPermissionsResult
        // itself, with a single GRANTED result.
        assertTrue(AppStart.waitFor(5, () -> shadow.getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The next for-result start must be the system photo picker action. Calling
        // getNextStartedActivityForResult also removes it from the queue.
        assertTrue(AppStart.waitFor(2, () -> shadow.peekNextStartedActivityForResult() != null
                && MediaStore.ACTION_PICK_IMAGES.equals(shadow.getNextStartedActivityForResult().intent.getAction())));
    }
}
