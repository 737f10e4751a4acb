/*
 * Reports the current length of one of the nine repeated child lists of an otherwise element. It
 * is a raw Supplier whose int count is boxed to Integer.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTOtherwiseImpl;

public final class DiagramArraySizeGetter implements Supplier {

  public final int caseIndex;

  public final CTOtherwiseImpl target;

  public DiagramArraySizeGetter(CTOtherwiseImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object get() {
    // Codes here do not line up with the remover or the setter. Constraint lists are code 6 here
    // but code 7 in both of those, so a count and a removal built with the same code can refer to
    // different lists.
    switch (caseIndex) {
      case 0:
        return target.sizeOfShapeArray();
      case 1:
        return target.sizeOfExtLstArray();
      case 2:
        return target.sizeOfRuleLstArray();
      case 3:
        return target.sizeOfLayoutNodeArray();
      case 4:
        return target.sizeOfPresOfArray();
      case 5:
        return target.sizeOfForEachArray();
      case 6:
        return target.sizeOfConstrLstArray();
      case 7:
        return target.sizeOfAlgArray();
      default:
        return target.sizeOfChooseArray();
    }
  }

}
