/*
 * Offers indexed reads and inserts of refreshable-data and published-page entries in publish
 * settings through one Function, with op selecting the list and the action.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.PublishSettingsTypeImpl;

import java.util.function.Function;

public final class PublishSettingsAccessor implements Function {
    public final int op;
    public final PublishSettingsTypeImpl publishSettings;

    public PublishSettingsAccessor(PublishSettingsTypeImpl publishSettings, int op) {
        this.op = op;
        this.publishSettings = publishSettings;
    }

    @Override
    public final Object apply(Object i) {
        // 0 and 1 get and insert refreshable data; 2 and any other value get and insert published
        // pages, while PublishSettingsSetter uses only 0 and other.
        switch (op) {
            case 0:
                return publishSettings.getRefreshableDataArray((int)i);
            case 1:
                return publishSettings.insertNewRefreshableData((int)i);
            case 2:
                return publishSettings.getPublishedPageArray((int)i);
            default:
                return publishSettings.insertNewPublishedPage((int)i);
        }
    }
}
