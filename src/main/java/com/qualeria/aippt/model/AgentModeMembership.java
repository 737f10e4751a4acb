/*
 * Three membership levels for agent mode, each carrying an int value from 0 to 2; getEntries
 * returns a list of the constants built once, in declaration order.
 */
package com.qualeria.aippt.model;

import kotlin.enums.EnumEntries;

public enum AgentModeMembership {
    NONE(0),
    STANDARD_OR_PRO(1),
    PRO(2);
    private final static EnumEntries<AgentModeMembership> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    AgentModeMembership(int value) {
        this.value = value;
    }

    public static EnumEntries<AgentModeMembership> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
