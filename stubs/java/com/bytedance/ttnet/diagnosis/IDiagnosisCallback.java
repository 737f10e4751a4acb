/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any registry).
 * Receives the report of a network diagnosis.
 */
package com.bytedance.ttnet.diagnosis;

public interface IDiagnosisCallback {
    void onDiagnosisComplete(String report);
}
