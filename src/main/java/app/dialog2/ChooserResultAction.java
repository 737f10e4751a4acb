/*
 * Routes the result of one attachment pick to AgentAttachmentBridge.handlePicked and tags it by
 * source: kind 0 takes a list of image Uris, kind 1 takes a single camera Uri, and any other kind
 * takes a list of files. The position and trigger page given at construction go through unchanged,
 * and invoke returns Unit.
 */
package app.dialog2;

import android.net.Uri;

import java.util.List;

import com.qualeria.aippt.modules.web.AgentAttachmentBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ChooserResultAction implements kotlin.jvm.functions.Function1 {
    /**
     * Decides how invoke casts its argument and which source tag it sends; an argument of the
     * wrong type fails with a ClassCastException.
     */
    public final int kind;
    public final int position;
    public final AgentAttachmentBridge holder;
    public final String triggerPage;

    public ChooserResultAction(AgentAttachmentBridge tidHolder, int position, String triggerPage, int kind) {
        this.kind = kind;
        this.holder = tidHolder;
        this.position = position;
        this.triggerPage = triggerPage;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String triggerPage = this.triggerPage;
        AgentAttachmentBridge tidHolder = this.holder;
        int position = this.position;
        switch (kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Intrinsics.checkNotNullParameter(triggerPage, "$triggerPage");
                Intrinsics.checkNotNullParameter(list, "uris");
                tidHolder.handlePicked(list, "image", triggerPage, position);
                break;
            case 1:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Intrinsics.checkNotNullParameter(triggerPage, "$triggerPage");
                Intrinsics.checkNotNullParameter(uri, "uri");
                // The single camera Uri is wrapped in a one-element list, so handlePicked gets a
                // list in every case.
                tidHolder.handlePicked(CollectionsKt.listOf(uri), "camera", triggerPage, position);
                break;
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(tidHolder, "this$0");
                Intrinsics.checkNotNullParameter(triggerPage, "$triggerPage");
                Intrinsics.checkNotNullParameter(list2, "uris");
                tidHolder.handlePicked(list2, "file", triggerPage, position);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
