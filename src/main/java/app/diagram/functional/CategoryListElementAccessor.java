/*
 * Maps an Integer position to a category of one CTSDCategoriesImpl. It returns the existing entry
 * when built with code 0 and a newly inserted entry for any other code.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTSDCategoriesImpl;

public final class CategoryListElementAccessor implements Function {

  public final int caseIndex;

  public final CTSDCategoriesImpl target;

  public CategoryListElementAccessor(CTSDCategoriesImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getCatArray(((Integer) index).intValue());
      default:
        // Inserting at position 1 into three categories yields four, and the former second
        // category moves to position 2.
        return target.insertNewCat(((Integer) index).intValue());
    }
  }

}
