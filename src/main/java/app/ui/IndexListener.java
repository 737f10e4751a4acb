/*
 * Callback pair reporting, by position, that an item was removed or selected.
 */
package app.ui;

public interface IndexListener {
   void onIndexRemoved(int index);

   void onIndexSelected(int index);
}
