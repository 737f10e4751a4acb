package app.host;

/** The view of an ActivityPresenter: an activity of the app (ActivityPresenter keeps it as a BaseActivity). */
public interface ActivityView {
}
