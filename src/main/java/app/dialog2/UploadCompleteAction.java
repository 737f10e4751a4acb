/*
 * Finishes adding one picked attachment. Given a string, it first tells the bridge's attachment
 * listener about the new item and then starts uploading its Uri. All file details are fixed at
 * construction; the string passed to invoke is the only value that changes per call, and it
 * becomes the listener's last argument. The upload settings come from a ConfigBuilder that holds
 * the bridge, the local id, the trigger page and the scene.
 */
package app.dialog2;

import android.net.Uri;

import app.agent.FileUploadPresenter;
import app.config.ConfigBuilder;
import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import app.wrapper.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;

public final class UploadCompleteAction implements kotlin.jvm.functions.Function1 {
    public final AgentAttachmentBridge holder;
    public final String localId;
    public final String fileName;
    public final String fileType;
    /**
     * Must not be null when invoke runs, because it is unboxed to a long there.
     */
    public final Long fileSize;
    public final String category;
    public final Uri uri;
    public final long byteLength;
    public final String scene;
    public final String triggerPage;

    public UploadCompleteAction(AgentAttachmentBridge tidHolder, String localId, String fileName, String fileType, Long fileSize, String category, Uri uri, long byteLength, String scene, String triggerPage) {
        this.holder = tidHolder;
        this.localId = localId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.category = category;
        this.uri = uri;
        this.byteLength = byteLength;
        this.scene = scene;
        this.triggerPage = triggerPage;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AgentAttachmentBridge tidHolder = this.holder;
        Intrinsics.checkNotNullParameter(tidHolder, "this$0");
        String str2 = this.localId;
        Intrinsics.checkNotNullParameter(str2, "$localId");
        String name = this.fileName;
        String cat = this.category;
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        String sceneValue = this.scene;
        String page = this.triggerPage;
        String type = this.fileType;
        // fileType must be set; a null here throws before anything is notified or uploaded.
        Intrinsics.checkNotNull(type);
        long longValue = this.fileSize;
        ((MultiTypeHolder) tidHolder.attachmentListener).notifyAttachmentAdded(str2, name, type, longValue, cat, str);
        // The presenter comes from the bridge's lazy field, so the first upload creates it.
        FileUploadPresenter presenter = (FileUploadPresenter) ((kotlin.Lazy) tidHolder.uploadPresenter).getValue();
        ConfigBuilder configBuilder = new ConfigBuilder(tidHolder, str2, page, sceneValue);
        FileUploadPresenter.upload(presenter, uri, this.byteLength, configBuilder);
        return kotlin.Unit.INSTANCE;
    }
}
