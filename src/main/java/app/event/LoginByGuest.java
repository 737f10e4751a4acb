/*
 * Event requesting a guest login, carrying an optional callback for the result.
 */
package app.event;

import app.event.ResultCreator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginByGuest extends ResultCreator {
    public final Function1 onResult;

    public LoginByGuest(Function1 onResult) {
        this.onResult = onResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginByGuest)) {
            return false;
        }
        // Equality rests on the callback object's own equals, so two events match only if that
        // method accepts the other callback.
        return Intrinsics.areEqual(this.onResult, ((LoginByGuest) other).onResult);
    }

    public int hashCode() {
        Function1 function1 = this.onResult;
        // A missing callback hashes to 0, which is consistent with two null callbacks being equal.
        if (function1 == null) {
            return 0;
        }
        return function1.hashCode();
    }

    public String toString() {
        return "LoginByGuest(onResult=" + this.onResult + ")";
    }
}
