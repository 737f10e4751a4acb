package app.transition;

public interface TransitionProvider {
    /**
     * CrossFadeTransition ignores the int and returns the no-op.
     */
    Transition transitionFor(int i);
}
