package runner;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.MenuInfo;

/**
 * The delayed hover task of a cascading menu: closes the submenu shown after the hovered menu,
 * then opens the hovered item's own submenu.
 */
public final class RunnableDispatcher implements Runnable {
    public final Object owner;
    public final MenuInfo next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public RunnableDispatcher(Object owner, MenuInfo next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null && next.menu != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
