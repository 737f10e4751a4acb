/*
 * Fetches or creates entries of a style definition header list by Integer position through a raw
 * Function. Code 0 returns the entry already at that position, and any other code inserts a fresh
 * entry there and returns it.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderLstImpl;

public final class StyleHeaderLstElementAccessor implements Function {

  public final int caseIndex;

  public final CTStyleDefinitionHeaderLstImpl target;

  public StyleHeaderLstElementAccessor(CTStyleDefinitionHeaderLstImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getStyleDefHdrArray(((Integer) index).intValue());
      default:
        return target.insertNewStyleDefHdr(((Integer) index).intValue());
    }
  }

}
