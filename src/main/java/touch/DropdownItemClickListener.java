/*
 * Item-click listener for a MaterialAutoCompleteTextView's popup. It resolves the chosen item,
 * passes it to MaterialAutoCompleteTextView.a, forwards the click to the view's own listener and
 * then dismisses the popup. A negative position is resolved from the popup's current selection
 * rather than from the adapter.
 */
package touch;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialAutoCompleteTextView textView;

    public DropdownItemClickListener(MaterialAutoCompleteTextView autoCompleteTextView) {
        this.textView = autoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object selectedItem;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.textView;
        if (position < 0) {
            ListPopupWindow e = materialAutoCompleteTextView.e;
            // With a negative position the item comes from e.c's selection, or is null when e.z is
            // not showing.
            selectedItem = !e.z.isShowing() ? null : e.c.getSelectedItem();
        } else {
            selectedItem = materialAutoCompleteTextView.getAdapter().getItem(position);
        }
        MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, selectedItem);
        AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
        ListPopupWindow e2 = materialAutoCompleteTextView.e;
        if (onItemClickListener != null) {
            // A missing view or negative position is replaced with the popup's selection. When the
            // popup is not showing, the fallbacks are null, -1 and Long.MIN_VALUE.
            if (view == null || position < 0) {
                view = !e2.z.isShowing() ? null : e2.c.getSelectedView();
                position = !e2.z.isShowing() ? -1 : e2.c.getSelectedItemPosition();
                id = !e2.z.isShowing() ? Long.MIN_VALUE : e2.c.getSelectedItemId();
            }
            // The parent passed on is e2.c, not the adapterView this method received.
            onItemClickListener.onItemClick(e2.c, view, position, id);
        }
        // Dismissal happens whether or not the view has its own listener.
        e2.dismiss();
    }
}
