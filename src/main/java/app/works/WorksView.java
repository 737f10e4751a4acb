package app.works;

import androidx.lifecycle.LifecycleOwner;

/**
 * The view of the works list's DataPresenter (WorksFragment2). Requests are subscribed with it as
 * their lifecycle owner, and callers cast it to the fragment for everything else.
 */
public interface WorksView extends LifecycleOwner {
}
