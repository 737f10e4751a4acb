/*
 * Reads or inserts descriptions and titles of a style definition header by position, as a raw
 * Function. Code 0 reads descriptions and code 1 inserts them, code 2 reads titles, and any other
 * code inserts a title.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderImpl;

public final class StyleHeaderListElementAccessor implements Function {

  public final int caseIndex;

  public final CTStyleDefinitionHeaderImpl target;

  public StyleHeaderListElementAccessor(CTStyleDefinitionHeaderImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getDescArray(((Integer) index).intValue());
      case 1:
        return target.insertNewDesc(((Integer) index).intValue());
      case 2:
        return target.getTitleArray(((Integer) index).intValue());
      default:
        return target.insertNewTitle(((Integer) index).intValue());
    }
  }

}
