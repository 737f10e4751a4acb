package mvp;

import com.qualeria.aippt.net.NetTask;

/**
 * Base presenter of the MVP screens: it holds the view it drives (an activity, fragment or dialog;
 * the screen clears it in onDestroy) and creates the request services the presenter calls.
 * Kotlin code names it com.qualeria.aippt.base.BasePresenter.
 */
public class Presenter {
    /** The view this presenter drives; null once the screen is destroyed. */
    public Object view;

    public Presenter(Object view) {
        this.view = view;
    }

    /** A Retrofit service of the app's request layer. */
    public final <T> T request(Class<T> service) {
        return NetTask.Companion.request(service);
    }
}
