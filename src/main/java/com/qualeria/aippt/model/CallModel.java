package com.qualeria.aippt.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder. title, ext, url and rawText start as empty strings, and subType starts at 1.
 */
public final class CallModel {
    private String title = "";
    private String ext = "";
    private String url = "";
    private int subType = 1;
    private boolean isWeWatch;
    private String rawText = "";
    private TemplateModel templateModel;

    public final String getExt() {
        return this.ext;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final TemplateModel getTemplateModel() {
        return this.templateModel;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getIsWeWatch() {
        return this.isWeWatch;
    }

    /**
     * Accepts null, unlike setTitle and setUrl, so getExt and getRawText can return null after a
     * set.
     */
    public final void setExt(String ext) {
        this.ext = ext;
    }

    public final void setRawText(String rawText) {
        this.rawText = rawText;
    }

    /**
     * Write-only here, since the class has no getter for subType.
     */
    public final void setSubType(int subType) {
        this.subType = subType;
    }

    public final void setTemplateModel(TemplateModel templateModel) {
        this.templateModel = templateModel;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setWeWatch(boolean isWeWatch) {
        this.isWeWatch = isWeWatch;
    }

    // Kotlin's property names (AnalysisFileModel is this class): m.subType, m.isWeWatch.

    public final int getSubType() {
        return this.subType;
    }

    public final void setIsWeWatch(boolean isWeWatch) {
        this.isWeWatch = isWeWatch;
    }

    // The same values under the names the home screens read them by (EditorFragment,
    // ClassicHomeFragment): the parsed text, the file's url and extension, the WeChat flag and the
    // template. (No isWeWatch(): Kotlin would see it and getIsWeWatch() as the same property.)

    public final String getContent() {
        return this.rawText;
    }

    public final String getFileUrl() {
        return this.url;
    }

    public final String getFileName() {
        return this.ext;
    }

    public final boolean isMiniProgram() {
        return this.isWeWatch;
    }

    public final TemplateModel getExtra() {
        return this.templateModel;
    }

    public final TemplateModel getOptions() {
        return this.templateModel;
    }
}
