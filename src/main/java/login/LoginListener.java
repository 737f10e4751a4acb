package login;

/** Told when a pending import was handled, so the page clears its pending flag. */
public interface LoginListener {
    void clearFlag();
}
