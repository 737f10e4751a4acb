/*
 * Static helpers that read and write the locale list of an Android Configuration, unwrapping a
 * LocaleListCompat to the platform LocaleList inside its impl.
 */
package app.compat2;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationCompat {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(localeListCompat.impl.list);
    }
}
