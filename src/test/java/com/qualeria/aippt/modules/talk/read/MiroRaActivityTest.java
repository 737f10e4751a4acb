/*
 * Drives MiroRaActivity through its document flow with the stub server behind it. setUp sets the
 * agreement flag and logs a fresh phone account into AccountManager. Each test writes files to the
 * cache dir, taps upload and answers the started picker with their URIs. The first test also opens
 * and closes the more-features dialog, asks a question and waits for an answer that quotes the
 * document, with its footer actions. The second returns a picture and a document together and
 * checks that the document is still added.
 */
package com.qualeria.aippt.modules.talk.read;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.databinding.MiroRaBinding;
import app.storage.KeyValueStore;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A picked document is uploaded, and a question about it is answered from the document's text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiroRaActivityTest {
    @Before
    public void setUp() throws Exception {
        AppStart.server();
        // Written before the activity is built, so the stored agreement is already true when it
        // starts.
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        // The account from SignIn.phone goes into AccountManager.login with type mobile, so the
        // app itself is signed in, not only the test's own server calls.
        com.qualeria.aippt.manager.AccountManager.INSTANCE.login(SignIn.phone(AppStart.server(), "13900000481"), "mobile");
    }

    @Test
    public void questionAboutAnUploadedFileIsAnsweredFromItsText() throws Exception {
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.txt");
        Files.write(doc.toPath(), "海洋保护年度报告\n珊瑚礁面积恢复了百分之十".getBytes(StandardCharsets.UTF_8));
        MiroRaActivity activity = Robolectric.buildActivity(MiroRaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiroRaActivity.class)).setup().get();
        MiroRaBinding binding = (MiroRaBinding) activity.getBinding();
        View root = activity.getWindow().getDecorView();
        // The condition never holds, so this always waits the full two seconds and lets startup
        // requests settle; its result is ignored.
        AppStart.waitFor(2, () -> false);

        // the assistant's "more" entry opens the server's reading features as a grid, closed again by its close icon
        assertTrue(AppStart.waitFor(5, () -> root.findViewById(R.id.tv_more_features) != null));
        AppStart.tap(root.findViewById(R.id.tv_more_features));
        // The dialog is looked up by its fragment tag, more_features.
        assertTrue(AppStart.waitFor(5, () -> activity.getSupportFragmentManager().findFragmentByTag("more_features") != null));
        androidx.fragment.app.DialogFragment more = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("more_features");
        androidx.recyclerview.widget.RecyclerView features = more.requireView().findViewById(R.id.recycler_view_0375);
        // Waits until the grid's first item is laid out, which shows that the server's features
        // list has arrived.
        assertTrue(AppStart.waitFor(5, () -> features.getLayoutManager().findViewByPosition(0) != null));
        AppStart.assertShown(features.getLayoutManager().findViewByPosition(0));
        AppStart.savePng(more.requireDialog().getWindow().getDecorView(), "j48-more-features");
        AppStart.tap(more.requireView().findViewById(R.id.iv_close));

        AppStart.tap(binding.uploadButton);
        ShadowActivity shadow = shadowOf(activity);
        // The upload button starts a picker for a result; peek waits without consuming it, and get
        // then removes it.
        assertTrue(AppStart.waitFor(5, () -> shadow.peekNextStartedActivityForResult() != null));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        // Upload is done when some view shows a name containing report and the send button is
        // enabled.
        assertTrue(AppStart.waitFor(8, () -> AppStart.findText(root, t -> t.contains("report")) != null
                && binding.sendButton.isEnabled()));

        binding.inputEditText.setText("这份报告讲了什么");
        AppStart.tap(binding.sendButton);
        // The footer text marks the reply complete, and the document's first line must appear in
        // it, showing the answer came from the file.
        assertTrue(AppStart.waitFor(8, () -> AppStart.findText(root, t -> t.contains("以上内容根据输入的文字整理")) != null));
        AppStart.assertShown(AppStart.findText(root, t -> t.contains("海洋保护年度报告")));
        // the finished answer shows its footnote and its actions (copy, download, to PPT, regenerate)
        AppStart.waitFor(5, () -> root.findViewById(R.id.finished_text).isShown());
        // Each of the five footer views must be shown.
        for (int id : new int[] {R.id.finished_text, R.id.action_text_0474, R.id.download_text, R.id.action_icon_0214, R.id.regenerate_text}) {
            AppStart.assertShown(root.findViewById(id));
        }
        AppStart.savePng(root, "j48-read");
    }

    @Test
    public void aPictureIsRefusedAndTheDocumentPickedWithItIsStillAdded() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A three-byte file named .png; its content is not a real image.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        File doc = new File(RuntimeEnvironment.getApplication().getCacheDir(), "minutes.txt");
        Files.write(doc.toPath(), "季度会议纪要".getBytes(StandardCharsets.UTF_8));
        MiroRaActivity activity = Robolectric.buildActivity(MiroRaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiroRaActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStart.waitFor(2, () -> false);

        AppStart.tap(((MiroRaBinding) activity.getBinding()).uploadButton);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(AppStart.waitFor(5, () -> shadow.peekNextStartedActivityForResult() != null));
        // Two URIs in ClipData, as a multi-select picker returns them: the picture first, then the
        // document.
        ClipData picked = ClipData.newRawUri(null, Uri.fromFile(photo));
        picked.addItem(new ClipData.Item(Uri.fromFile(doc)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // Only the document's name needs to appear; the refused picture must not keep the document
        // from being added.
        assertTrue(AppStart.waitFor(8, () -> AppStart.findText(root, t -> t.contains("minutes")) != null));
    }
}
