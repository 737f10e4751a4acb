/*
 * Exposes the pivot hierarchy children of a pivot hierarchies element as a Function on Integer
 * indexes, returning the existing child in mode 0 and a newly inserted one in any other mode.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotHierarchiesImpl;

public final class PivotHierarchiesIndexFunction implements Function {
   public final int mode;
   public final CTPivotHierarchiesImpl target;

   public PivotHierarchiesIndexFunction(CTPivotHierarchiesImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getPivotHierarchyArray(index);
      default:
         return this.target.insertNewPivotHierarchy(index);
      }
   }
}
