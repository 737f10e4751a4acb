/*
 * Success outcome of a share request, implementing ShareResult, that wraps an AgentShareModel and
 * compares by that model.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.model.AgentShareModel;

public final class SuccessResult implements ShareResult {
    public final AgentShareModel model;

    public SuccessResult(AgentShareModel agentShareModel) {
        this.model = agentShareModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessResult) && Intrinsics.areEqual(this.model, ((SuccessResult) obj).model);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls model.hashCode() directly, so the model must not be null here.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(model=" + this.model + ")";
    }
}
