/*
 * Reads or inserts titles, descriptions and style labels of one style definition by position. It
 * works through a raw Function whose construction-time code picks both the list and whether to
 * read or insert.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionImpl;

public final class StyleDefinitionElementAccessor implements Function {

  public final int caseIndex;

  public final CTStyleDefinitionImpl target;

  public StyleDefinitionElementAccessor(CTStyleDefinitionImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    // The pairs are ordered unevenly: code 0 reads descriptions but code 3 inserts them, while
    // code 1 reads titles and code 2 inserts them.
    switch (caseIndex) {
      case 0:
        return target.getDescArray(((Integer) index).intValue());
      case 1:
        return target.getTitleArray(((Integer) index).intValue());
      case 2:
        return target.insertNewTitle(((Integer) index).intValue());
      case 3:
        return target.insertNewDesc(((Integer) index).intValue());
      case 4:
        return target.getStyleLblArray(((Integer) index).intValue());
      default:
        return target.insertNewStyleLbl(((Integer) index).intValue());
    }
  }

}
