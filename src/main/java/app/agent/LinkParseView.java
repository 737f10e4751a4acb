/*
 * A picker view that can also show a URL and hear when parsing finishes.
 */
package app.agent;

import app.attach.PickerView;

public interface LinkParseView extends PickerView {
    void showUrl(String url);
    void onParseComplete();
}
