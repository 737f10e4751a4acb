/*
 * Holds a fixed boolean and returns its negation, boxed, each time it is invoked. For example,
 * built with true it yields false.
 */
package app.ui.dialog;

public final class NegatedBooleanProvider implements kotlin.jvm.functions.Function0 {
    public final boolean value;

    public NegatedBooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.value);
    }
}
