/*
 * Analytics event holding an event type and an optional parameter map, compared and hashed by
 * both.
 */
package app.event;

import app.event.ResultCreator;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AppsFlyerEvent extends ResultCreator {
    public final String eventType;
    public final HashMap params;

    public AppsFlyerEvent(String eventType, HashMap params) {
        this.eventType = eventType;
        this.params = params;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppsFlyerEvent)) {
            return false;
        }
        AppsFlyerEvent appsFlyerEvent = (AppsFlyerEvent) other;
        return Intrinsics.areEqual(this.eventType, appsFlyerEvent.eventType) && Intrinsics.areEqual(this.params, appsFlyerEvent.params);
    }

    public int hashCode() {
        // A null map contributes 0, so an event with null params hashes to eventType's hash times
        // 31.
        int iHashCode = this.eventType.hashCode() * 31;
        HashMap map = this.params;
        return iHashCode + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        // The printed name is AFLogEvent rather than the class name.
        return "AFLogEvent(eventType=" + this.eventType + ", params=" + this.params + ")";
    }
}
