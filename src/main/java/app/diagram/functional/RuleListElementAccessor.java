/*
 * Lets callers fetch or create rules in one rule list by position through a raw Function. The code
 * passed at construction, not the call, decides which of the two happens.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTRulesImpl;

public final class RuleListElementAccessor implements Function {

  public final int caseIndex;

  public final CTRulesImpl target;

  public RuleListElementAccessor(CTRulesImpl target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object apply(Object index) {
    switch (caseIndex) {
      case 0:
        return target.getRuleArray(((Integer) index).intValue());
      default:
        return target.insertNewRule(((Integer) index).intValue());
    }
  }

}
