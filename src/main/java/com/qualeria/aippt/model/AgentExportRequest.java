/*
 * Immutable request value pairing a work id with an export type. Gson writes workId under the JSON
 * key work_id and type under its own field name. Equality and hashing use both strings, and the
 * constructor throws if either argument is null.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AgentExportRequest {

    private final String type;

    @SerializedName("work_id")
    private final String workId;

    public AgentExportRequest(String workId, String type) {
        Intrinsics.checkNotNullParameter(workId, "workId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.workId = workId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentExportRequest)) {
            return false;
        }
        AgentExportRequest agentExportRequest = (AgentExportRequest) other;
        return Intrinsics.areEqual(this.workId, agentExportRequest.workId) && Intrinsics.areEqual(this.type, agentExportRequest.type);
    }

    @Override
    public final int hashCode() {
        // The hash folds workId first with a multiplier of 31. For example, workId "a" and type
        // "b" give 97*31+98 = 3105.
        return this.type.hashCode() + (this.workId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String workId = this.workId;
        return "AgentExportRequest(workId=" + workId + ", type=" + this.type + ")";
    }
}
