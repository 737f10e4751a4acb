/*
 * Adapts a point list into a raw Function of Integer position. For code 0 it reads the existing
 * point; for any other code it inserts a new point at that position and returns it.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTPtListImpl;

public final class PtListElementAccessor implements Function {

  public final int caseIndex;

  public final CTPtListImpl target;

  public PtListElementAccessor(CTPtListImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getPtArray(((Integer) index).intValue());
      default:
        return target.insertNewPt(((Integer) index).intValue());
    }
  }

}
