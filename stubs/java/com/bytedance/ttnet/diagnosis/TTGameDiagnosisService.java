/*
 * Stand-in for ByteDance TTNet (the in-house network SDK, com.bytedance.ttnet; not published to any
 * registry): the network-diagnosis service, an outside service. A finished diagnosis report is
 * only kept. (The project's code calls this as the obfuscated static b(String).)
 */
package com.bytedance.ttnet.diagnosis;

public class TTGameDiagnosisService {
    private static volatile String lastReport;

    public static void onDiagnosisComplete(String report) {
        lastReport = report;
    }
}
