/*
 * Exposes the parameter list of one algorithm element as a raw Function keyed by Integer position.
 * The code chosen at construction fixes whether each call reads an existing parameter or inserts a
 * fresh one.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTAlgorithmImpl;

public final class AlgorithmParamElementAccessor implements Function {

  public final int caseIndex;

  public final CTAlgorithmImpl target;

  public AlgorithmParamElementAccessor(CTAlgorithmImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getParamArray(((Integer) index).intValue());
      default:
        return target.insertNewParam(((Integer) index).intValue());
    }
  }

}
