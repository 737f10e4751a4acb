/*
 * Failure outcome of a share request, implementing ShareResult, that holds an optional error
 * message and compares by that message.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

public final class FailureResult implements ShareResult {
    public final String message;

    public FailureResult(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailureResult) && Intrinsics.areEqual(this.message, ((FailureResult) obj).message);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("Failure(message="), this.message, ")");
    }
}
