/*
 * Removes a description (code 0) or a title (any other code) from one style definition header at
 * the Integer position passed to accept, after which later entries move down one place.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderImpl;

public final class StyleHeaderRemover implements Consumer {

  public final int caseIndex;

  public final CTStyleDefinitionHeaderImpl target;

  public StyleHeaderRemover(CTStyleDefinitionHeaderImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object index) {
    switch (caseIndex) {
      case 0:
        target.removeDesc(((Integer) index).intValue());
        break;
      default:
        target.removeTitle(((Integer) index).intValue());
    }
  }

}
