/*
 * Drives the new main screen through Mine and feedback to the upload area, then checks the hint
 * dialog that the upload tap shows. The dialog's text must be the storage-permission explanation,
 * and its confirm button must make the feedback screen request storage read access. The stub
 * server is started and the agreement flag is saved before any activity is built, so the main
 * screen starts with both in place.
 */
package com.qualeria.aippt.anew.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.ac.FeedbackActivity;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The new version's hint dialog explains a permission, and agreeing asks for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HintDialogTest {
    @Test
    public void agreeingAsksForThePermission() {
        AppStart.server();
        // The flag is stored before the main screen is created, so the screen reads it already set
        // during setup.
        MMKVHelper.getInstance().save("is_agree_pro", true);
        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        AppStart.tap(main.findViewById(R.id.action_mine));
        AppStart.tap(main.findViewById(R.id.tv_feedback));
        // The feedback tap only records a start request on the application shadow; the test builds
        // the feedback screen itself from that intent, so any extras the main screen put in it are
        // kept.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // Moves the main looper clock on by a second so delayed work posted during the feedback
        // screen's setup runs before the upload tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppStart.tap(feedback.findViewById(R.id.rl_upload));

        // The dialog is found by its tag; if the upload tap showed no hint under that tag, this is
        // null and the next line fails.
        HintDialog hint = (HintDialog) feedback.getSupportFragmentManager().findFragmentByTag("hint_dialog");
        TextView content = hint.requireView().findViewById(R.id.tv_content);
        assertEquals(feedback.getString(R.string.permission_storage_feedback), content.getText().toString());
        AppStart.savePng(hint.requireDialog().getWindow().getDecorView(), "j54-new-permission-hint");
        AppStart.tap(hint.requireView().findViewById(R.id.btn_confirm));
        // Only the last request the shadow recorded is read, and only the first permission in its
        // array is checked; the request code must equal 1012.
        ShadowActivity.PermissionsRequest asked = shadowOf(feedback).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals(1012, asked.requestCode);
    }
}
