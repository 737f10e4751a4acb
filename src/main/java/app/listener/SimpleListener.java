/*
 * A PickerView subtype that declares no methods of its own.
 */
package app.listener;

import app.attach.PickerView;

public interface SimpleListener extends PickerView {
}
