package menu;

/** Asked to refresh what it shows. */
public interface RefreshListener {
    void refresh();
}
