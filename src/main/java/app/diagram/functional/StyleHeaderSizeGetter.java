/*
 * Returns, boxed to Integer, how many descriptions (code 0) or titles (any other code) one style
 * definition header holds. Valid positions for the matching accessor and remover run from 0 to one
 * less than this count.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderImpl;

public final class StyleHeaderSizeGetter implements Supplier {

  public final int caseIndex;

  public final CTStyleDefinitionHeaderImpl target;

  public StyleHeaderSizeGetter(CTStyleDefinitionHeaderImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0:
        return target.sizeOfDescArray();
      default:
        return target.sizeOfTitleArray();
    }
  }

}
