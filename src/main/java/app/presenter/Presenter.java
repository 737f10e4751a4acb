package app.presenter;

/**
 * Base of the app's MVP presenters: it keeps the view (screen or view contract) it was built for.
 * The owning screen sets view to null when its own view is destroyed (BaseFragment.onDestroyView,
 * BaseActivity.onDestroy), so the presenter no longer holds a destroyed screen.
 */
public class Presenter {
    public Object view;

    /** The presenter's own tagged log (the Kotlin presenters write log.d/log.e). */
    protected final com.qualeria.basemodule.log.Log log = new com.qualeria.basemodule.log.Log(getClass());

    public Presenter(Object view) {
        this.view = view;
    }

    /**
     * A Retrofit service of the Kotlin request layer (NetTask), for the presenters' requests.
     */
    public final <T> T request(Class<T> service) {
        return com.qualeria.aippt.net.NetTask.Companion.request(service);
    }
}
