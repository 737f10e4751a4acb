/*
 * Routes picker and camera results into the fragment, where kind fixes the result type: Boolean
 * for a camera capture, a list of URIs, an ActivityResult from an intent, another list of URIs, or
 * a single Uri. For kinds 0 to 2, uploadSource decides the target: CREATE_SKILL goes to
 * addSkillFiles with true, anything else to addHomeFiles. Kind 3 always goes to the home files,
 * and the default kind always goes to the skill files with false. Each call tags the files with a
 * source label: camera, image or file.
 */
package app.home;
import kotlin.collections.CollectionsKt;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashSet;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.ContentType;

public final class MediaPickCallback implements ActivityResultCallback {
    public final int kind;
    public final HomeAgentFragment owner;

    public MediaPickCallback(HomeAgentFragment homeAgentFragment, int i) {
        this.kind = i;
        this.owner = homeAgentFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                Boolean success = (Boolean) result;
                HomeAgentFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(success, "success");
                // The URI is read and cleared before success is checked, so a cancelled capture
                // leaves no stale URI for the next result.
                Uri uri = this$0.cameraImageUri;
                this$0.cameraImageUri = null;
                if (success.booleanValue() && uri != null) {
                    if (this$0.uploadSource == ContentType.CREATE_SKILL) {
                        this$0.addSkillFiles("camera", CollectionsKt.listOf(uri), true);
                    } else {
                        this$0.addHomeFiles("camera", CollectionsKt.listOf(uri));
                    }
                }
                return;
            case 1:
                List<? extends Uri> uris = (List) result;
                HomeAgentFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(uris, "uris");
                // An empty selection is ignored.
                if (!uris.isEmpty()) {
                    if (this$02.uploadSource == ContentType.CREATE_SKILL) {
                        this$02.addSkillFiles("image", uris, true);
                    } else {
                        this$02.addHomeFiles("image", uris);
                    }
                }
                return;
            case 2:
                ActivityResult result2 = (ActivityResult) result;
                HomeAgentFragment this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                // -1 is Activity.RESULT_OK; other result codes add nothing.
                if (result2.getResultCode() == -1) {
                    // URIs are gathered from the intent's single data URI and from every ClipData
                    // item, skipping nulls.
                    ArrayList text = new ArrayList(10);
                    Intent intent = result2.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            text.add(data);
                        }
                    }
                    if (intent != null) {
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i = 0; i < itemCount; i++) {
                                Uri uri2 = clipData.getItemAt(i).getUri();
                                if (uri2 != null) {
                                    text.add(uri2);
                                }
                            }
                        }
                    }
                    List listBuilder = text;
                    Intrinsics.checkNotNullParameter(listBuilder, "<this>");
                    // A LinkedHashSet removes duplicates while keeping first-seen order; for
                    // example, data A with clip items A and B gives [A, B].
                    List<? extends Uri> uris2 = CollectionsKt.toList(new LinkedHashSet(listBuilder));
                    if (!uris2.isEmpty()) {
                        if (this$03.uploadSource == ContentType.CREATE_SKILL) {
                            this$03.addSkillFiles("image", uris2, true);
                            return;
                        } else {
                            this$03.addHomeFiles("image", uris2);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                List<? extends Uri> uris3 = (List) result;
                HomeAgentFragment this$04 = this.owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(uris3, "uris");
                // The list is passed on as received, with no empty check and no uploadSource
                // check.
                this$04.addHomeFiles("file", uris3);
                return;
            default:
                Uri uri3 = (Uri) result;
                HomeAgentFragment this$05 = this.owner;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // A null result is ignored.
                if (uri3 != null) {
                    this$05.addSkillFiles("file", CollectionsKt.listOf(uri3), false);
                    return;
                }
                return;
        }
    }
}
