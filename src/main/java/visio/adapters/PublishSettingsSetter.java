/*
 * Replaces the refreshable-data or published-page entry at an index in publish settings, taking
 * index and replacement as a BiConsumer pair.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.PublishedPageType;
import com.microsoft.schemas.office.visio.x2012.main.RefreshableDataType;
import com.microsoft.schemas.office.visio.x2012.main.impl.PublishSettingsTypeImpl;

import java.util.function.BiConsumer;

public final class PublishSettingsSetter implements BiConsumer {
    public final int op;
    public final PublishSettingsTypeImpl publishSettings;

    public PublishSettingsSetter(PublishSettingsTypeImpl publishSettings, int op) {
        this.op = op;
        this.publishSettings = publishSettings;
    }

    @Override
    public final void accept(Object i, Object x) {
        // Op 0 targets refreshable data and anything else targets published pages, unlike
        // PublishSettingsAccessor where 2 reads published pages; the value must match the chosen
        // list or the cast throws.
        switch (op) {
            case 0:
                publishSettings.setRefreshableDataArray((Integer) i, (RefreshableDataType) x);
                break;
            default:
                publishSettings.setPublishedPageArray((Integer) i, (PublishedPageType) x);
                break;
        }
    }
}
