/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, oaid_sdk AAR; not served by any registry).
 * The device ids and whether they are available.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();

    boolean isSupportRequestOAIDPermission();
}
