/*
 * Event requesting the membership dialog, carrying display and order options plus the source and
 * analytics parameters. equals compares all seven fields, and hashCode folds them in the same
 * order.
 */
package app.event;

import app.event.ResultCreator;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MemberVipDialog extends ResultCreator {
    public final boolean half;
    public final int vipOrderType;
    public final String sourceLocation;
    public final int skuType;
    public final String eventSource;
    public final String sourcePageName;
    public final HashMap params;

    public MemberVipDialog(boolean half, int vipOrderType, String sourceLocation, int skuType, String eventSource, String sourcePageName, HashMap params) {
        // Only eventSource is required; sourceLocation, sourcePageName and params may be null.
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        this.half = half;
        this.vipOrderType = vipOrderType;
        this.sourceLocation = sourceLocation;
        this.skuType = skuType;
        this.eventSource = eventSource;
        this.sourcePageName = sourcePageName;
        this.params = params;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberVipDialog)) {
            return false;
        }
        MemberVipDialog memberVipDialog = (MemberVipDialog) other;
        return this.half == memberVipDialog.half && this.vipOrderType == memberVipDialog.vipOrderType && Intrinsics.areEqual(this.sourceLocation, memberVipDialog.sourceLocation) && this.skuType == memberVipDialog.skuType && Intrinsics.areEqual(this.eventSource, memberVipDialog.eventSource) && Intrinsics.areEqual(this.sourcePageName, memberVipDialog.sourcePageName) && Intrinsics.areEqual(this.params, memberVipDialog.params);
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, with null fields
        // adding 0. For example, half = false starts at 1237, and vipOrderType 2 gives (38347 + 2)
        // * 31 = 1188819 before sourceLocation is added. Later int overflow simply wraps.
        int iHashCode = Boolean.hashCode(this.half) * 31;
        int iHashOrderType = (iHashCode + this.vipOrderType) * 31;
        String str = this.sourceLocation;
        int iHashLocation = (iHashOrderType + (str == null ? 0 : str.hashCode())) * 31;
        int iHashWith = (((iHashLocation + this.skuType) * 31) + this.eventSource.hashCode()) * 31;
        String str2 = this.sourcePageName;
        int iHashCode2 = (iHashWith + (str2 == null ? 0 : str2.hashCode())) * 31;
        HashMap map = this.params;
        return iHashCode2 + (map != null ? map.hashCode() : 0);
    }

    public String toString() {
        return "MemberVipDialog(half=" + this.half + ", vipOrderType=" + this.vipOrderType + ", sourceLocation=" + this.sourceLocation + ", skuType=" + this.skuType + ", eventSource=" + this.eventSource + ", sourcePageName=" + this.sourcePageName + ", params=" + this.params + ")";
    }
}
