/*
 * Immutable value holding the seven strings a web page passes for an agent download, with
 * field-wise equality, a matching hash and a readable text form. equals compares every field
 * through Intrinsics.areEqual, which treats two nulls as equal. hashCode folds the fields in
 * declaration order with multiplier 31.
 */
package app.dialog2;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Web → Android payload for an agent download.
 */
public final class AgentDownloadPayload {

    /** Work id. */
    public final String workId;
    /** Work title. */
    public final String title;
    /** Cover URL. */
    public final String coverUrl;
    /** Agent session id. */
    public final String sessionId;
    /** Skill name. */
    public final String skillName;
    /** PPT theme. */
    public final String pptTheme;
    /** Page name. */
    public final String pageName;

    /**
     * @param workId    work id
     * @param title     work title
     * @param coverUrl  cover URL
     * @param sessionId agent session id
     * @param skillName skill name
     * @param pptTheme  PPT theme
     * @param pageName  page name
     */
    public AgentDownloadPayload(String workId,
                                String title,
                                String coverUrl,
                                String sessionId,
                                String skillName,
                                String pptTheme,
                                String pageName) {
        this.workId = workId;
        this.title = title;
        this.coverUrl = coverUrl;
        this.sessionId = sessionId;
        this.skillName = skillName;
        this.pptTheme = pptTheme;
        this.pageName = pageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(other instanceof AgentDownloadPayload)) return false;
        AgentDownloadPayload c = (AgentDownloadPayload) other;
        return Intrinsics.areEqual(this.workId, c.workId)
                && Intrinsics.areEqual(this.title, c.title)
                && Intrinsics.areEqual(this.coverUrl, c.coverUrl)
                && Intrinsics.areEqual(this.sessionId, c.sessionId)
                && Intrinsics.areEqual(this.skillName, c.skillName)
                && Intrinsics.areEqual(this.pptTheme, c.pptTheme)
                && Intrinsics.areEqual(this.pageName, c.pageName);
    }

    @Override
    public final int hashCode() {
        // Horner-style fold:
        // (((((workId*31+title)*31+coverUrl)*31+sessionId)*31+skillName)*31+pptTheme)*31+pageName.
        // For example, if every field hashes to 1, the steps give 31, 992, 30783 then 30784,
        // 954305, 29583456, and finally 917087136+1 = 917087137.
        int result = this.workId.hashCode() * 31;
        // A null title adds 0 instead of its hash, and coverUrl is handled the same way. The other
        // five fields call hashCode directly.
        int withTitle = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int combined = ((((((withTitle + (this.coverUrl != null ? this.coverUrl.hashCode() : 0)) * 31) + this.sessionId.hashCode()) * 31 + this.skillName.hashCode()) * 31) + this.pptTheme.hashCode()) * 31;
        return pageName.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The text form is labelled AgentDownloadBridgePayload rather than the class name, so logs
        // show that label.
        StringBuilder sb = new StringBuilder("AgentDownloadBridgePayload(workId=");
        sb.append(this.workId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", skillName=");
        sb.append(this.skillName);
        sb.append(", pptTheme=");
        sb.append(this.pptTheme);
        sb.append(", pageName=");
        // Passes the builder, pageName and the closing parenthesis to StringUtils.buildString, and
        // returns its result as the text form.
        return StringUtils.buildString(sb, this.pageName, ")");
    }
}
