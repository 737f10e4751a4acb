/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry here).
 * A scanned code as handed to OnResultCallback.
 */
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
}
