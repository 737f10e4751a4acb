/*
 * Three text-handling options, each pairing a fixed id from 1 to 3 with a display title;
 * getEntries returns the constants as a list made once, in declaration order.
 */
package com.qualeria.aippt.model;

import kotlin.enums.EnumEntries;

public enum AppSubTypeWork {
    KEEP_ORIGINAL(1, "保持原文"),
    EXPAND_TEXT(2, "适当扩写"),
    TEXT_POLISH(3, "文本润色");
    private final static EnumEntries<AppSubTypeWork> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int id;
    private final String title;

    AppSubTypeWork(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public static EnumEntries<AppSubTypeWork> getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
