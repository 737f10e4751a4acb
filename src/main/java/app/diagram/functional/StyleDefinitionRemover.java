/*
 * Removes one title, description or style label from a style definition by position. The list is
 * fixed at construction, and the Integer position is supplied on each call to the raw Consumer.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionImpl;

public final class StyleDefinitionRemover implements Consumer {

  public final int caseIndex;

  public final CTStyleDefinitionImpl target;

  public StyleDefinitionRemover(CTStyleDefinitionImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object index) {
    switch (caseIndex) {
      case 0:
        target.removeTitle(((Integer) index).intValue());
        break;
      case 1:
        target.removeDesc(((Integer) index).intValue());
        break;
      default:
        // Codes 2 and above, and any negative code, all remove a style label.
        target.removeStyleLbl(((Integer) index).intValue());
    }
  }

}
