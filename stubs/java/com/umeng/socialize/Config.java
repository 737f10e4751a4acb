/*
 * Stand-in for Umeng U-Share (com.umeng.umsdk:share-core, not served by any registry).
 * Global share switches; the mini-program preview switch is kept but nothing is shared.
 */
package com.umeng.socialize;

public class Config {
    static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
