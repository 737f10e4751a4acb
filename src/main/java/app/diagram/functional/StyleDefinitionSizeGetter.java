/*
 * Supplies the current count of titles, descriptions or style labels of one style definition,
 * boxed to Integer. It uses the same code order as the remover and the setter for this element.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionImpl;

public final class StyleDefinitionSizeGetter implements Supplier {

  public final int caseIndex;

  public final CTStyleDefinitionImpl target;

  public StyleDefinitionSizeGetter(CTStyleDefinitionImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (caseIndex) {
      case 0:
        return target.sizeOfTitleArray();
      case 1:
        return target.sizeOfDescArray();
      default:
        return target.sizeOfStyleLblArray();
    }
  }

}
