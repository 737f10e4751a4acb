/*
 * Kotlin no-argument callback for the host's two import choices. Mode 0 records a click labelled
 * with the WeChat action text and opens the WeChat upload flow. Any other mode records the
 * local-upload label and launches the host's file-import launcher with a fixed list of accepted
 * MIME types. Labels are read through the outline fragment's getString, so that fragment must
 * still be attached when the callback fires.
 */
package app.ui.home;

import com.qualeria.aippt.R;

import app.ui.dialog.ImportOutlineFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImportAction implements Function0<Object> {
    public final int mode;
    public final ClassicHomeFragment host;
    public final ImportOutlineFragment resources;

    public ImportAction(ClassicHomeFragment host, ImportOutlineFragment resources, int mode) {
        this.mode = mode;
    this.host = host;
    this.resources = resources;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ClassicHomeFragment fragment = this.host;
                String label = this.resources.getString(R.string.action_sheet_wx);
                ClassicHomeFragment.trackButtonClick(label);
                fragment.openWeChatUpload();
                break;
            default:
                ClassicHomeFragment hostFragment = this.host;
                String label2 = this.resources.getString(R.string.home_upload_local);
                ClassicHomeFragment.trackButtonClick(label2);
                // The list covers Word, PDF, plain text, Markdown, XML and mind-map types;
                // application/octet-stream also lets through files whose provider reports only a
                // generic binary type.
                String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/pdf", "text/plain", "text/markdown", "text/xml", "application/xml", "application/octet-stream", "application/x-freemind", "application/x-xmind"};
                hostFragment.importFileLauncher.launch(mimeTypes);
        }
        // Both branches return Kotlin's Unit so the callback satisfies Function0 for Kotlin
        // callers.
        return Unit.INSTANCE;
    }
}
