/*
 * Plain holder of one content-check reply, with one getter and setter per field; risk_detail nests
 * a RiskDetail whose list holds RiskSegment entries, each a segment string with a list of integer
 * positions.
 */
package com.qualeria.aippt.bean;

import java.util.List;

/**
 * The content check reply: risk_level "PASS" lets the text through, "REJECT" blocks it; the
 * rejected segments are listed in risk_detail so the screens can mask them.
 */
public class LegalBean {
    private String filtered;
    private String risk_level;
    private RiskDetail risk_detail;

    public String getFiltered() {
        return filtered;
    }

    public void setFiltered(String filtered) {
        this.filtered = filtered;
    }

    public String getRisk_level() {
        return risk_level;
    }

    public void setRisk_level(String risk_level) {
        this.risk_level = risk_level;
    }

    public RiskDetail getRisk_detail() {
        return risk_detail;
    }

    public void setRisk_detail(RiskDetail risk_detail) {
        this.risk_detail = risk_detail;
    }

    @Override
    public String toString() {
        // risk_detail is left out, so a logged reply shows only the level and the filtered text.
        return "LegalBean{risk_level='" + risk_level + "', filtered='" + filtered + "'}";
    }

    public static class RiskDetail {
        private List<RiskSegment> riskSegments;

        public List<RiskSegment> getRiskSegments() {
            return riskSegments;
        }

        /**
         * Stores the given list itself, so later changes to it show through getRiskSegments.
         */
        public void setRiskSegments(List<RiskSegment> riskSegments) {
            this.riskSegments = riskSegments;
        }
    }

    public static class RiskSegment {
        private String segment;
        private List<Integer> position;

        public String getSegment() {
            return segment;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public List<Integer> getPosition() {
            return position;
        }

        /**
         * Kept as given, with no check on its length or order.
         */
        public void setPosition(List<Integer> position) {
            this.position = position;
        }
    }
}
