/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry here).
 * A scanned code: its raw text.
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    protected String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
