package app.text;

import android.os.LocaleList;
import android.widget.TextView;

/**
 * The text locales of one TextView (the proxy of kind 29 in app/adapter/ProxyAdapter holds it).
 */
public final class LocaleListWrapper {
    public final TextView view;

    public LocaleListWrapper(TextView view) {
        this.view = view;
    }

    public final LocaleList getLocales() {
        return view.getTextLocales();
    }

    public final void setLocales(LocaleList locales) {
        view.setTextLocales(locales);
    }
}
