package app.transition;

/**
 * A transition that animates the target view itself (the ones app/adapter/TaskDispatcher hands out).
 */
public interface ViewTransition extends Transition {
}
