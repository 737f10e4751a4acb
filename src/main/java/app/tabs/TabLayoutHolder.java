/*
 * Pairs a fixed TabLayout reference with a mutable active flag, false until set.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {

    public final TabLayout tabLayout;

    public boolean active;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
