/*
 * Turns one adjustment list into a raw Function from an Integer position to an element. The
 * function either reads the element already at that position or inserts a new one there.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAdjLstImpl;

public final class AdjListElementAccessor implements Function {

  public final int caseIndex;

  public final CTAdjLstImpl target;

  public AdjListElementAccessor(CTAdjLstImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getAdjArray(((Integer) index).intValue());
      // Every code other than 0, including negatives, takes the insert path.
      default:
        return target.insertNewAdj(((Integer) index).intValue());
    }
  }

}
