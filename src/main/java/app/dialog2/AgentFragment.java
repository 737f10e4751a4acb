package app.dialog2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs a web page may ask the app to show (JsBridge.navigateToTab, JSON field "tab"): the main
 * screen's tabs and the works screen. index is the number the page sends; the ordinal decides what
 * opens (ordinal 2 opens the works screen, the others the main screen's tab of that number).
 */
public enum AgentFragment {
    HOME(0),
    AI(1),
    WORKS(2),
    MINE(3),
    TEMPLATE(4);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int index;

    AgentFragment(int index) {
        this.index = index;
    }
}
