package app.dialog2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The works screen's pages a web page may ask for (JsBridge.navigateToTab, JSON field "subTab");
 * index is the page position in WorksActivity (0 agent works, 1 all works, 2 the PDF design works).
 */
public enum WorksSubTab {
    AGENT(0),
    ALL(1),
    PDF(2);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int index;

    WorksSubTab(int index) {
        this.index = index;
    }
}
