/*
 * A page fragment's view contract, adding nothing beyond PickerView's members.
 */
package app.contract;

import app.attach.PickerView;

public interface PageFragmentContract extends PickerView {
}
