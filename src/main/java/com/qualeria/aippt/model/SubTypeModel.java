/*
 * Mutable carrier grouping an int subType with a CallModel, a WXLaunchMiniProgramEvent, an Android
 * Uri and a content string. No check links subType to which of the others are set, so readers must
 * choose the field by subType themselves.
 */
package com.qualeria.aippt.model;

import android.net.Uri;
import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.modules.event.WXLaunchMiniProgramEvent;

@Keep
public final class SubTypeModel {
    private CallModel call;
    private WXLaunchMiniProgramEvent miniProgramEvent;
    /**
     * subType defaults to 0 and the object references start as null. content starts as "" and its
     * setter rejects null, so getContent() returns a non-null string.
     */
    private int subType;
    private Uri uri;
    private String content = "";

    public final CallModel getCall() {
        return this.call;
    }

    public final String getContent() {
        return this.content;
    }

    public final WXLaunchMiniProgramEvent getMiniProgramEvent() {
        return this.miniProgramEvent;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final void setCall(CallModel call) {
        this.call = call;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setMiniProgramEvent(WXLaunchMiniProgramEvent miniProgramEvent) {
        this.miniProgramEvent = miniProgramEvent;
    }

    public final void setSubType(int subType) {
        this.subType = subType;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }
}
