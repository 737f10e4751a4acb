package app.ui.dialog;

public final class NegatedBooleanProvider implements M7.a_2 {
    public final boolean value;

    public NegatedBooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object f() {
        // Returns the inverse of the captured flag, so true yields false.
        return Boolean.valueOf(!this.value);
    }
}
