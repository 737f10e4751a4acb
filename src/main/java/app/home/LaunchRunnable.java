/*
 * Runs one of four fragment actions by kind. Kind 0 reloads the recommended skills. Kind 1 starts
 * the speech engine; AgentActionHandler's voice branch passes it as the callback for a granted
 * microphone permission. Kind 2 captures from the camera into a timestamped JPEG in the external
 * cache directory, exposed through a FileProvider URI that is stored on the fragment before the
 * launcher starts. Any other kind picks images, preferring the system photo picker, then an
 * ACTION_PICK intent that allows multiple selection, and returning to the photo picker if no
 * activity handles that intent. The camera and picker paths set isPaused on the fragment before
 * launching.
 */
package app.home;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.PickVisualMedia;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.TaskDispatcher;
import app.login2.SpeechEngineController;

public final class LaunchRunnable implements Runnable {
    public final int kind;
    public final HomeAgentFragment owner;

    public LaunchRunnable(HomeAgentFragment homeAgentFragment, int i) {
        this.kind = i;
        this.owner = homeAgentFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeAgentFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.reloadRecommended();
                return;
            case 1:
                HomeAgentFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SpeechEngineController.startSpeechEngine(new TaskDispatcher(9, this$02));
                return;
            case 2:
                HomeAgentFragment homeAgentFragment = this.owner;
                StringBuilder sb = new StringBuilder("agent_camera_");
                Intrinsics.checkNotNullParameter(homeAgentFragment, "this$0");
                // The file is named like agent_camera_1700000000000.jpg from the current
                // millisecond time, so two captures in different milliseconds do not overwrite
                // each other.
                File file = new File(homeAgentFragment.requireContext().getExternalCacheDir(), sb.toString() + System.currentTimeMillis() + ".jpg");
                // cameraImageUri must be set before launch, because the camera result handler
                // reads it and then clears it.
                homeAgentFragment.cameraImageUri = FileProvider.getUriForFile(homeAgentFragment.requireContext(), "aippt.com.mm.fileProvider", file);
                homeAgentFragment.isPaused = true;
                homeAgentFragment.cameraLauncher.launch(homeAgentFragment.cameraImageUri);
                return;
            default:
                HomeAgentFragment homeAgentFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(homeAgentFragment2, "this$0");
                homeAgentFragment2.isPaused = true;
                Context requireContext = homeAgentFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // When the system photo picker is available, it alone is used, limited to images.
                if (PickVisualMedia.isPhotoPickerAvailable(requireContext)) {
                    PickVisualMedia.VisualMediaType mediaType = PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest pickRequest = new PickVisualMediaRequest();
                    pickRequest.mediaType = mediaType;
                    homeAgentFragment2.galleryLauncher.launch(pickRequest);
                    return;
                }
                try {
                    // Fallback for devices without the photo picker; the ACTION_PICK intent asks
                    // for images and allows several to be chosen.
                    androidx.activity.result.ActivityResultLauncher activityLauncher = homeAgentFragment2.documentLauncher;
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    activityLauncher.launch(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    PickVisualMedia.VisualMediaType mediaType2 = PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest pickRequest2 = new PickVisualMediaRequest();
                    pickRequest2.mediaType = mediaType2;
                    homeAgentFragment2.galleryLauncher.launch(pickRequest2);
                    return;
                }
        }
    }
}
