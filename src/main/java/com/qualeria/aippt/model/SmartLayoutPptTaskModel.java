/*
 * Immutable, Gson-mapped holder of the long read from task_id, exposed by getTaskId(). It has the
 * same single long field as SmartLayoutPptGenerateParams, so the id read here fits that class's
 * constructor directly. Equality and hashing use only the id.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;

public final class SmartLayoutPptTaskModel {

    @SerializedName("task_id")
    private final long taskId;

    public SmartLayoutPptTaskModel(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmartLayoutPptTaskModel)) {
            return false;
        }
        return this.taskId == ((SmartLayoutPptTaskModel) other).taskId;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.taskId);
    }

    @Override
    public final String toString() {
        return "SmartLayoutPptTaskModel(taskId=" + this.taskId + ")";
    }
}
