/*
 * Event carrying the id of a logged-in user, with value-style equality so two events for the same
 * id compare and hash alike.
 */
package app.event;

import app.event.ResultCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLogin extends ResultCreator {
    public final String userId;

    public AccountLogin(String userId) {
        this.userId = userId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountLogin)) {
            return false;
        }
        // Null-safe comparison; two events with null ids are equal.
        return Intrinsics.areEqual(this.userId, ((AccountLogin) other).userId);
    }

    public int hashCode() {
        return this.userId.hashCode();
    }

    public String toString() {
        return "AccountLogin(userId=" + this.userId + ")";
    }
}
