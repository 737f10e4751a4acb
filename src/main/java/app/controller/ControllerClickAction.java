package app.controller;

/**
 * The secondary click action of an input settings item (InputSettingsItemModel.secondaryController):
 * it receives the clicked position, or -1 when the click does not come from a list position.
 */
public interface ControllerClickAction {
    void invoke(int position);
}
