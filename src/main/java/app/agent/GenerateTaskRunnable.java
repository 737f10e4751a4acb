/*
 * Wraps a deferred call to handleFileUri as a Kotlin Function0, holding the presenter, Uri, task
 * config and result callback until it is invoked. The presenter is stored as a BaseAvPresenter but
 * must be a GenerateTaskPresenter at runtime, or invoke throws ClassCastException.
 */
package app.agent;

import android.net.Uri;

import app.api3.ResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.qualeria.aippt.model.params.GenerateTaskConfig;

public final class GenerateTaskRunnable implements Function0 {
    public final BaseAvPresenter presenter;
    public final Uri uri;
    public final GenerateTaskConfig config;
    public final ResultCallback repository;

    public GenerateTaskRunnable(BaseAvPresenter presenter, Uri uri, GenerateTaskConfig config, ResultCallback repository) {
        this.presenter = presenter;
        this.uri = uri;
        this.config = config;
        this.repository = repository;
    }

    /**
     * Each call runs handleFileUri again with the same arguments. Unit is returned to fit the
     * Function0 shape.
     */
    @Override
    public final Object invoke() {
        BaseAvPresenter presenter = this.presenter;
        Uri uri = this.uri;
        GenerateTaskConfig config = this.config;
        ((GenerateTaskPresenter) presenter).handleFileUri(uri, config, repository);
        return Unit.INSTANCE;
    }
}
