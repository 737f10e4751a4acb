/*
 * Packages the position-based removals of one otherwise element as a raw Consumer of Integer. The
 * code fixed at construction chooses among its nine repeated child lists.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTOtherwiseImpl;

public final class DiagramArrayRemover implements Consumer {

  public final int caseIndex;

  public final CTOtherwiseImpl target;

  public DiagramArrayRemover(CTOtherwiseImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final void accept(Object index) {
    // These codes are local to this class. Code 2 here removes from the rule lists, while the
    // setter for the same element uses 2 for algorithms, so a code cannot be carried from one
    // class to the other.
    switch (caseIndex) {
      case 0:
        target.removeShape(((Integer) index).intValue());
        break;
      case 1:
        target.removeExtLst(((Integer) index).intValue());
        break;
      case 2:
        target.removeRuleLst(((Integer) index).intValue());
        break;
      case 3:
        target.removeLayoutNode(((Integer) index).intValue());
        break;
      case 4:
        target.removePresOf(((Integer) index).intValue());
        break;
      case 5:
        target.removeForEach(((Integer) index).intValue());
        break;
      case 6:
        target.removeAlg(((Integer) index).intValue());
        break;
      case 7:
        target.removeConstrLst(((Integer) index).intValue());
        break;
      default:
        target.removeChoose(((Integer) index).intValue());
    }
  }

}
