package func;

/** Receives a new count (a countdown tick) to show. */
public interface Action {
    void updateCountText(Object count);
}
