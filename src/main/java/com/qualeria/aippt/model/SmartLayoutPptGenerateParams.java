/*
 * Immutable single-field value carrying a long task id, which Gson writes under task_id. Equality
 * compares the id. The hash is Long.hashCode, which XORs the high and low 32 bits, so taskId 5
 * hashes to 5.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;

public final class SmartLayoutPptGenerateParams {

    @SerializedName("task_id")
    private final long taskId;

    public SmartLayoutPptGenerateParams(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartLayoutPptGenerateParams)) {
            return false;
        }
        return this.taskId == ((SmartLayoutPptGenerateParams) other).taskId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.taskId);
    }

    @Override
    public final String toString() {
        return "SmartLayoutPptGenerateParams(taskId=" + this.taskId + ")";
    }
}
