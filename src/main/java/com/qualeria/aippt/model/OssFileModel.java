/*
 * Describes one file by its Uri, name, byte size, MIME type, pixel height and width, format and
 * host. getFullUrl joins host and filename into an address, and equals and hashCode cover all
 * eight fields. Every field is fixed at construction except the Uri, which setUri can replace.
 */
package com.qualeria.aippt.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class OssFileModel {
    private final String filename;

    private final String format;

    private final String host;
    private final int height;

    private final String mimeType;
    private final long size;
    private final int width;

    /**
     * Nullable and replaceable; because it takes part in equals and hashCode, changing it on an
     * instance held in a hash-based collection makes that instance hard to find again.
     */
    private Uri uri;

    /**
     * Every string except the Uri is checked for null, so uri is the only field that may be
     * absent.
     */
    public OssFileModel(Uri uri, String filename, long size, String mimeType, int height, int width, String format, String host) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(host, "host");
        this.uri = uri;
        this.filename = filename;
        this.size = size;
        this.mimeType = mimeType;
        this.height = height;
        this.width = width;
        this.format = format;
        this.host = host;
    }

    public final long getSize() {
        return this.size;
    }

    public final int hashCode() {
        Uri uri = this.uri;
        // Folds uri (0 when null), filename, size, mimeType, height, width, format and host with
        // factor 31 in that order, the same fields equals compares.
        return this.host.hashCode() + (((((Long.hashCode(this.size) + ((uri == null ? 0 : uri.hashCode()) * 31 + this.filename.hashCode()) * 31) * 31 + this.mimeType.hashCode()) * 31 + this.height) * 31 + this.width) * 31 + this.format.hashCode()) * 31;
    }

    public final String toString() {
        Uri uri = this.uri;
        String filename = this.filename;
        long size = this.size;
        String mimeType = this.mimeType;
        int height = this.height;
        int width = this.width;
        String format = this.format;
        String host = this.host;
        // The label reads OSSFileModel, spelled differently from the class name.
        StringBuilder builder = new StringBuilder("OSSFileModel(uri=");
        builder.append(uri);
        builder.append(", filename=");
        builder.append(filename);
        builder.append(", size=");
        builder.append(size);
        builder.append(", mimeType=");
        builder.append(mimeType);
        builder.append(", height=");
        builder.append(height);
        builder.append(", width=");
        builder.append(width);
        builder.append(", format=").append(format).append(", host=").append(host);
        builder.append(")");
        return builder.toString();
    }

    public final String getFullUrl() {
        // Joins with a single slash character, e.g. host "h" and filename "f.png" give "h/f.png";
        // nothing is trimmed, so a host ending in a slash yields two slashes.
        return this.host + '/' + this.filename;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OssFileModel)) {
            return false;
        }
        OssFileModel ossFileModel = (OssFileModel) obj;
        if (!Intrinsics.areEqual(this.uri, ossFileModel.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, ossFileModel.filename)) {
            return false;
        }
        if (this.size != ossFileModel.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, ossFileModel.mimeType)) {
            return false;
        }
        if (this.height != ossFileModel.height) {
            return false;
        }
        if (this.width != ossFileModel.width) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, ossFileModel.format)) {
            return false;
        }
        return Intrinsics.areEqual(this.host, ossFileModel.host);
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }
}
