/*
 * Gives index access to the members children of a single pivot hierarchy: mode 0 fetches the entry
 * at the index, and other modes insert a new entry there and return it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotHierarchyImpl;

public final class PivotHierarchyMembersFunction implements Function {
   public final int mode;
   public final CTPivotHierarchyImpl target;

   public PivotHierarchyMembersFunction(CTPivotHierarchyImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getMembersArray(index);
      default:
         return this.target.insertNewMembers(index);
      }
   }
}
