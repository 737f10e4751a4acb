/*
 * Wraps a scenarios bean as a Function on a boxed index. Mode 0 reads the scenario at that index,
 * and any other mode inserts a new scenario there and returns it. The index must be a non-null
 * Integer, or the cast throws.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenariosImpl;

/**
 * Lambda for {@link CTScenariosImpl#getScenarioArray(int)} and {@link CTScenariosImpl#insertNewScenario(int)}
 */
public final class ScenarioArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTScenariosImpl target;
    
    public ScenarioArrayFunction(final CTScenariosImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                return target.getScenarioArray((int) integer);
            default:
                return target.insertNewScenario((int) integer);
        }
    }
}
