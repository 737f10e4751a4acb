/*
 * Immutable, Gson-mapped count status with six fields: an is_ok flag, counts read from last_count,
 * max_count, next_count and use_count, and a next_time string. Only remainCount has a getter, and
 * it is filled from last_count, not from a key containing "remain". The constructor rejects a null
 * nextTime, and equality and hashing cover all six fields.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TalkRemainCountModel {

    /**
     * The Java name differs from the JSON key: last_count fills remainCount, so search for both
     * names when tracing where the value comes from.
     */
    @SerializedName("last_count")
    private final int remainCount;

    @SerializedName("max_count")
    private final int maxCount;

    @SerializedName("next_count")
    private final int nextCount;

    /**
     * Kept as a raw string; this class does not parse it as a time.
     */
    @SerializedName("next_time")
    private final String nextTime;

    @SerializedName("use_count")
    private final int useCount;

    @SerializedName("is_ok")
    private final boolean isOk;

    public TalkRemainCountModel(boolean isOk, int remainCount, int maxCount, int nextCount, String nextTime, int useCount) {
        Intrinsics.checkNotNullParameter(nextTime, "nextTime");
        this.isOk = isOk;
        this.remainCount = remainCount;
        this.maxCount = maxCount;
        this.nextCount = nextCount;
        this.nextTime = nextTime;
        this.useCount = useCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalkRemainCountModel)) {
            return false;
        }
        TalkRemainCountModel talkRemainCountModel = (TalkRemainCountModel) other;
        return this.isOk == talkRemainCountModel.isOk && this.remainCount == talkRemainCountModel.remainCount && this.maxCount == talkRemainCountModel.maxCount && this.nextCount == talkRemainCountModel.nextCount && Intrinsics.areEqual(this.nextTime, talkRemainCountModel.nextTime) && this.useCount == talkRemainCountModel.useCount;
    }

    public final int getRemainCount() {
        return this.remainCount;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and fields are folded from isOk
        // to useCount, multiplying by 31 at each step. The int products overflow and wrap, which a
        // hash allows.
        int result = Boolean.hashCode(this.isOk) * 31;
        result = (Integer.hashCode(this.remainCount) + result) * 31;
        result = (Integer.hashCode(this.maxCount) + result) * 31;
        result = (Integer.hashCode(this.nextCount) + result) * 31;
        result = (this.nextTime.hashCode() + result) * 31;
        return Integer.hashCode(this.useCount) + result;
    }

    @Override
    public final String toString() {
        boolean isOk = this.isOk;
        int remainCount = this.remainCount;
        int maxCount = this.maxCount;
        int nextCount = this.nextCount;
        String nextTime = this.nextTime;
        int useCount = this.useCount;
        StringBuilder sb = new StringBuilder("TalkRemainCountModel(isOk=");
        sb.append(isOk);
        sb.append(", remainCount=");
        sb.append(remainCount);
        sb.append(", maxCount=");
        sb.append(maxCount);
        sb.append(", nextCount=");
        sb.append(nextCount);
        sb.append(", nextTime=");
        sb.append(nextTime);
        sb.append(", useCount=");
        sb.append(useCount);
        sb.append(")");
        return sb.toString();
    }
}
