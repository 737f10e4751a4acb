package app.transition;

public interface TransitionProvider {
    /**
     * CrossFadeTransition ignores the int and returns itself.
     */
    Transition transitionFor(int i);
}
