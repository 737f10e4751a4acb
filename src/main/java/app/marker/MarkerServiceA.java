/*
 * Empty interface adding nothing to PickerView; it only tags implementing types.
 */
package app.marker;

import app.attach.PickerView;

public interface MarkerServiceA extends PickerView {
}
