/*
 * Replaces a description or a title at an existing position in a style definition header, acting
 * as a raw BiConsumer of an Integer position and a value. Code 0 targets descriptions, and any
 * other code targets titles.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTSDDescription;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTSDName;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderImpl;

public final class StyleHeaderArraySetter implements BiConsumer {

  public final int caseIndex;

  public final CTStyleDefinitionHeaderImpl target;

  public StyleHeaderArraySetter(CTStyleDefinitionHeaderImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object index, Object value) {
    switch (caseIndex) {
      case 0:
        target.setDescArray(((Integer) index).intValue(), (CTSDDescription) value);
        break;
      default:
        // A value of the wrong type fails on the cast before the header changes.
        target.setTitleArray(((Integer) index).intValue(), (CTSDName) value);
    }
  }

}
