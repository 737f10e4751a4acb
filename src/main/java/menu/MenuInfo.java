package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu of a cascading popup that is showing. */
public class MenuInfo {
    public MenuBuilder menu;
}
