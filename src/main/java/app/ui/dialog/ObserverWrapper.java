package app.ui.dialog;

import com.qualeria.aippt.model.base.BaseModel;

import mirora.MiroRaFunction;

/**
 * Wraps MiroRaFunction. Equality and hash follow the target, so two wrappers of one target count
 * as the same observer.
 */
public final class ObserverWrapper implements androidx.lifecycle.Observer {
    public final MiroRaFunction target;

    public ObserverWrapper(MiroRaFunction miroRaFunction) {
        this.target = miroRaFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof ObserverWrapper)) {
            return this.target.equals(((ObserverWrapper) obj).target);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        BaseModel baseModel = (BaseModel) obj;
    }
}
