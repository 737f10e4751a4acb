/*
 * Gson-mapped risk result. riskLevel (JSON risk_level) is a verdict string tested by isPass() and
 * isReject(), and filtered is a plain string. riskDetail (JSON risk_detail) nests a list of
 * RiskSegmentsModel entries, each a segment string with a list of integer positions. Every field
 * is nullable and final, and equality and hashing are null-safe value comparisons over all fields
 * that recurse through the nested classes. The unannotated fields filtered, riskSegments, segment
 * and position match JSON keys spelled like the fields.
 */
package com.qualeria.aippt.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RiskModel {

    private final String filtered;

    @SerializedName("risk_detail")
    private final RiskDetailModel riskDetail;

    @SerializedName("risk_level")
    private final String riskLevel;

    /**
     * Wraps the segment list. A null list hashes to 0 and equals another detail whose list is also
     * null.
     */
    public static final class RiskDetailModel {

        private final List<RiskSegmentsModel> riskSegments;

        public RiskDetailModel(List<RiskSegmentsModel> riskSegments) {
            this.riskSegments = riskSegments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RiskDetailModel)) {
                return false;
            }
            RiskDetailModel riskDetail = (RiskDetailModel) other;
            return Intrinsics.areEqual(this.riskSegments, riskDetail.riskSegments);
        }

        @Override
        public final int hashCode() {
            List<RiskSegmentsModel> list = this.riskSegments;
            if (list == null) {
                return 0;
            }
            return list.hashCode();
        }

        @Override
        public final String toString() {
            return "RiskDetailModel(riskSegments=" + this.riskSegments + ")";
        }
    }

    /**
     * Pairs a segment string with a list of integers named position; this class puts no meaning on
     * either.
     */
    public static final class RiskSegmentsModel {

        private final List<Integer> position;

        private final String segment;

        public RiskSegmentsModel(String segment, List<Integer> position) {
            this.segment = segment;
            this.position = position;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RiskSegmentsModel)) {
                return false;
            }
            RiskSegmentsModel riskSegments = (RiskSegmentsModel) other;
            return Intrinsics.areEqual(this.segment, riskSegments.segment) && Intrinsics.areEqual(this.position, riskSegments.position);
        }

        @Override
        public final int hashCode() {
            // The hash is h(segment)*31 + h(position), with each null counting as 0.
            return (this.position != null ? this.position.hashCode() : 0) + ((this.segment == null ? 0 : this.segment.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            return "RiskSegmentsModel(segment=" + this.segment + ", position=" + this.position + ")";
        }
    }

    public RiskModel(String filtered, String riskLevel, RiskDetailModel riskDetail) {
        this.filtered = filtered;
        this.riskLevel = riskLevel;
        this.riskDetail = riskDetail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RiskModel)) {
            return false;
        }
        RiskModel riskModel = (RiskModel) other;
        return Intrinsics.areEqual(this.filtered, riskModel.filtered) && Intrinsics.areEqual(this.riskLevel, riskModel.riskLevel) && Intrinsics.areEqual(this.riskDetail, riskModel.riskDetail);
    }

    public final String getFiltered() {
        return this.filtered;
    }

    @Override
    public final int hashCode() {
        String filtered = this.filtered;
        int hashFiltered = (filtered == null ? 0 : filtered.hashCode()) * 31;
        String riskLevel = this.riskLevel;
        int hashRiskLevel = (hashFiltered + (riskLevel == null ? 0 : riskLevel.hashCode())) * 31;
        RiskDetailModel riskDetail = this.riskDetail;
        // The hash is (h(filtered)*31 + h(riskLevel))*31 + h(riskDetail), with each null counting
        // as 0, so an all-null model hashes to 0.
        return hashRiskLevel + (riskDetail != null ? riskDetail.hashCode() : 0);
    }

    /**
     * An exact, case-sensitive match on "PASS". A null level or any other value, including "pass",
     * returns false.
     */
    public final boolean isPass() {
        return Intrinsics.areEqual(this.riskLevel, "PASS");
    }

    /**
     * The same exact match, for "REJECT". A level that is neither, or null, makes both isPass()
     * and isReject() false, so callers need a third branch.
     */
    public final boolean isReject() {
        return Intrinsics.areEqual(this.riskLevel, "REJECT");
    }

    @Override
    public final String toString() {
        String filtered = this.filtered;
        String riskLevel = this.riskLevel;
        RiskDetailModel riskDetail = this.riskDetail;
        StringBuilder sb = new StringBuilder("RiskModel(filtered=");
        sb.append(filtered);
        sb.append(", riskLevel=");
        sb.append(riskLevel);
        sb.append(", riskDetail=");
        sb.append(riskDetail);
        sb.append(")");
        return sb.toString();
    }
}
