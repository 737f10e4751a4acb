/*
 * Checks that files handed to other apps go out as FileProvider content URIs that the content
 * resolver can read or write. One test shares a downloaded file through SheetUtils; the other asks
 * for a camera capture through the web page. Each test clears the activity stack and
 * FileProvider's cached roots in @Before. nextStarted runs the main looper before reading the next
 * started intent, so starts posted to the main thread are seen.
 */
package app.ui2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import app.activity2.ActivityStack;
import app.analytics.DispatchRunnable;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.web.WebActivity;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Files the app hands to other apps go out as content:// URIs of its FileProvider, under both authorities. */
@RunWith(RobolectricTestRunner.class)
public class SheetUtilsTest {
    /**
     * The application's resolver opens the provider URIs the way another app would.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Before
    public void start() throws Exception {
        AppStart.server();
        // ActivityStack.activities is static, so it would otherwise still hold activities from
        // earlier tests in this JVM.
        ActivityStack.activities.clear();
        // FileProvider keeps each authority's roots for the process; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static Intent nextStarted() {
        // Idling first runs posted work, so a start queued on the main thread is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aDownloadedFileIsSharedThroughTheProvider() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The starts MainActivity makes on launch are drained, so the next one is the share.
        while (nextStarted() != null) {
        }
        // As on a device, the public folders (Documents) lie inside the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // getAppFile gives the path for the name, and its parent is created here because the write
        // needs it.
        File file = SheetUtils.getAppFile("report.pdf");
        file.getParentFile().mkdirs();
        byte[] bytes = "%PDF-1.4 report".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);

        SheetUtils.shareFile(file);

        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus .fileProvider, and reading through it must return
        // exactly the bytes written.
        assertEquals(main.getPackageName() + ".fileProvider", uri.getAuthority());
        try (InputStream in = resolver.openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void theAgentCameraWritesIntoAProviderFile() throws Exception {
        // The page comes from the test server, so the activity has a webFragment to dispatch on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", AppStart.server().baseUrl() + "web-view/session/index.html?s=1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // DispatchRunnable is run with code 14 and no data, and the test expects this to start a
        // camera capture.
        new DispatchRunnable(web.webFragment, 14, null).run();

        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // This authority is a fixed string, unlike the package-based one in the share test.
        assertEquals("aippt.com.mm.fileProvider", uri.getAuthority());
        // Bytes written through the resolver must land in the file in the external cache dir named
        // by the URI's last path segment.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(new byte[] {1, 2, 3});
        }
        File shot = new File(web.getExternalCacheDir(), uri.getLastPathSegment());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(shot.toPath()));
    }
}
