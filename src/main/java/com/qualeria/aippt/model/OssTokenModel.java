/*
 * Immutable record of six strings, host, dir, policy, accessid, callback and signature, each
 * required to be non-null at construction and exposed through a getter. equals compares all six in
 * that order and stops at the first difference, and hashCode folds the same six, so equal
 * instances always hash alike.
 */
package com.qualeria.aippt.model;

import kotlin.jvm.internal.Intrinsics;

public final class OssTokenModel {
    private final String accessid;

    private final String callback;

    private final String dir;

    private final String host;

    private final String policy;

    private final String signature;

    /**
     * Each argument is checked before any field is set, so a null makes the constructor throw and
     * no instance is produced.
     */
    public OssTokenModel(String host, String dir, String policy, String accessid, String callback, String signature) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(accessid, "accessid");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.host = host;
        this.dir = dir;
        this.policy = policy;
        this.accessid = accessid;
        this.callback = callback;
        this.signature = signature;
    }

    public final String getAccessid() {
        return this.accessid;
    }

    public final String getCallback() {
        return this.callback;
    }

    public final String getDir() {
        return this.dir;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final int hashCode() {
        // Starts from host and multiplies by 31 before adding each following field, ending with
        // signature added unmultiplied; if every field hashed to 1, the result would be
        // ((((31+1)*31+1)*31+1)*31+1)*31+1 = 29583456.
        return this.signature.hashCode() + ((((this.host.hashCode() * 31 + this.dir.hashCode()) * 31 + this.policy.hashCode()) * 31 + this.accessid.hashCode()) * 31 + this.callback.hashCode()) * 31;
    }

    public final String toString() {
        String host = this.host;
        String dir = this.dir;
        String policy = this.policy;
        String accessid = this.accessid;
        String callback = this.callback;
        String signature = this.signature;
        // Lists every field in constructor order under the label OSSTokenModel.
        StringBuilder builder = new StringBuilder("OSSTokenModel(host=").append(host).append(", dir=").append(dir).append(", policy=");
        builder.append(policy).append(", accessid=").append(accessid).append(", callback=");
        return builder.append(callback).append(", signature=").append(signature).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OssTokenModel)) {
            return false;
        }
        OssTokenModel ossTokenModel = (OssTokenModel) obj;
        if (!Intrinsics.areEqual(this.host, ossTokenModel.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dir, ossTokenModel.dir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policy, ossTokenModel.policy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessid, ossTokenModel.accessid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callback, ossTokenModel.callback)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, ossTokenModel.signature);
    }
}
