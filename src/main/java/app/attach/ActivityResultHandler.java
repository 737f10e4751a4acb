/*
 * Routes the results of the three picker launchers registered by BasePickerFragment back into that
 * fragment, with kind selecting which launcher's result this instance handles. A single-Uri result
 * builds a GenerateTaskConfig around the fragment's template and passes it to onUriPickedDefault
 * or onUriPicked. A null Uri, meaning the picker was dismissed, only refreshes the fragment. A
 * multi-document result starts a DocumentImporter coroutine in the fragment's scope.
 */
package app.attach;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;

import java.util.List;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * 0 handles the GetContent launcher and 1 handles OpenMultipleDocuments; any other value is
     * treated as the OpenDocument result (registered as 2).
     */
    public final int kind;
    public final BasePickerFragment owner;

    public ActivityResultHandler(BasePickerFragment basePickerFragment, int i) {
        this.kind = i;
        this.owner = basePickerFragment;
    }

    @Override
    public final void onActivityResult(Object uri) {
        switch (this.kind) {
            case 0:
                // GetContent delivers a single Uri, or null when the user backs out of the picker.
                final Uri uri2 = (Uri) uri;
                final BasePickerFragment basePickerFragment = this.owner;
                Intrinsics.checkNotNullParameter(basePickerFragment, "this$0");
                if (uri2 != null) {
                    // This branch passes the literal 1 where the default branch passes
                    // getKeepOriginalSubTypeId(); every other argument matches.
                    CreateTaskParams createTaskParams = new CreateTaskParams(-1, "", "", 0, "", "", null, 1, 0);
                    GenerateTaskConfig generateTaskConfig = new GenerateTaskConfig(createTaskParams, null, new com.qualeria.aippt.model.params.ChannelSpecificParams(), -1, basePickerFragment.getTemplate(), null, null, null, null, 0, null, "");
                    basePickerFragment.onUriPickedDefault(uri2, generateTaskConfig);
                } else {
                    basePickerFragment.refreshData();
                }
                break;
            case 1:
                // OpenMultipleDocuments delivers a non-null list, which is empty when nothing was
                // chosen; an empty list still starts the importer.
                List list = (List) uri;
                BasePickerFragment basePickerFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(basePickerFragment2, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // The import runs as a coroutine in the fragment's scope, so this callback returns
                // at once and the picked files are handled later by the importer.
                BuildersKt.launch(basePickerFragment2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentImporter(list, basePickerFragment2));
                break;
            default:
                Uri uri3 = (Uri) uri;
                final BasePickerFragment basePickerFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(basePickerFragment3, "this$0");
                if (uri3 != null) {
                    CreateTaskParams createTaskParams2 = new CreateTaskParams(-1, "", "", 0, "", "", null, basePickerFragment3.getKeepOriginalSubTypeId(), 0);
                    GenerateTaskConfig generateTaskConfig2 = new GenerateTaskConfig(createTaskParams2, null, new com.qualeria.aippt.model.params.ChannelSpecificParams(), -1, basePickerFragment3.getTemplate(), null, null, null, null, 0, null, "");
                    basePickerFragment3.onUriPicked(uri3, generateTaskConfig2);
                } else {
                    basePickerFragment3.refreshData();
                }
                break;
        }
    }
}
