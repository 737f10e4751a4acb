/*
 * Overwrites an element at a given position in one of three repeated lists of a style definition:
 * titles, descriptions or style labels. It acts as a raw BiConsumer of an Integer position and the
 * new value.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTSDDescription;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTSDName;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTStyleLabel;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionImpl;

public final class StyleDefinitionArraySetter implements BiConsumer {

  public final int caseIndex;

  public final CTStyleDefinitionImpl target;

  public StyleDefinitionArraySetter(CTStyleDefinitionImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object index, Object value) {
    // Code 0 is titles and code 1 is descriptions, matching the remover and size getter for this
    // element. This is the reverse of its element accessor, where code 0 reads descriptions.
    switch (caseIndex) {
      case 0:
        target.setTitleArray(((Integer) index).intValue(), (CTSDName) value);
        break;
      case 1:
        target.setDescArray(((Integer) index).intValue(), (CTSDDescription) value);
        break;
      default:
        target.setStyleLblArray(((Integer) index).intValue(), (CTStyleLabel) value);
    }
  }

}
