package app.dialog2;

import android.net.Uri;

import java.util.List;

import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Forwards picked uris to the holder tagged by source. Kind 0 is "image", kind 1 is "camera" with
 * its single uri wrapped in a list, and other kinds are "file".
 */
public final class ChooserResultAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int position;
    public final AgentAttachmentBridge holder;
    public final String triggerPage;

    public ChooserResultAction(AgentAttachmentBridge tidHolder, int i, String str, int i2) {
        this.kind = i2;
        this.holder = tidHolder;
        this.position = i;
        this.triggerPage = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.triggerPage;
        AgentAttachmentBridge tidHolder = this.holder;
        int i2 = this.position;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$triggerPage");
                Intrinsics.checkNotNullParameter(list, "uris");
                tidHolder.handlePicked(list, "image", str, i2);
                break;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$triggerPage");
                Intrinsics.checkNotNullParameter(uri, "uri");
                tidHolder.handlePicked(CollectionsKt.listOf(uri), "camera", str, i2);
                break;
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$triggerPage");
                Intrinsics.checkNotNullParameter(list2, "uris");
                tidHolder.handlePicked(list2, "file", str, i2);
                break;
        }
        // Position and trigger page pass through unchanged in every kind.
        return kotlin.Unit.INSTANCE;
    }
}
