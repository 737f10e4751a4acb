/*
 * Replaces the child at a given position in one of the nine repeated lists of an otherwise
 * element, acting as a raw BiConsumer of an Integer position and the new child. The
 * construction-time code picks the list, and the value is cast to that list's element type before
 * the call.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTAlgorithm;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTChoose;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTConstraints;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTForEach;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTLayoutNode;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTPresentationOf;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTRules;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTOtherwiseImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;

public final class DiagramArraySetter implements BiConsumer {

  public final int caseIndex;

  public final CTOtherwiseImpl target;

  public DiagramArraySetter(CTOtherwiseImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object index, Object value) {
    // Setting replaces in place and does not append, so the position must already be occupied in
    // the chosen list.
    switch (caseIndex) {
      case 0:
        target.setShapeArray(((Integer) index).intValue(), (CTShape) value);
        break;
      case 1:
        target.setExtLstArray(((Integer) index).intValue(), (CTOfficeArtExtensionList) value);
        break;
      case 2:
        target.setAlgArray(((Integer) index).intValue(), (CTAlgorithm) value);
        break;
      case 3:
        target.setRuleLstArray(((Integer) index).intValue(), (CTRules) value);
        break;
      case 4:
        target.setLayoutNodeArray(((Integer) index).intValue(), (CTLayoutNode) value);
        break;
      case 5:
        target.setPresOfArray(((Integer) index).intValue(), (CTPresentationOf) value);
        break;
      case 6:
        target.setForEachArray(((Integer) index).intValue(), (CTForEach) value);
        break;
      case 7:
        target.setConstrLstArray(((Integer) index).intValue(), (CTConstraints) value);
        break;
      default:
        target.setChooseArray(((Integer) index).intValue(), (CTChoose) value);
    }
  }

}
