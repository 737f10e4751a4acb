/*
 * Base binder whose three hooks do nothing unless a subclass overrides them.
 */
package app.epoxy;

public abstract class ItemBinder {
   public void bind(Object data) {
   }

   public void onAttach() {
   }

   public void onDetach() {
   }
}
