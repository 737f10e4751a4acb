package widget;

import app.controller.UiActionSupplier;

/** A panel whose click runs its optional action (ClickHandler kind 13 is its click listener). */
public class ActionPanel {
    public UiActionSupplier action;
}
