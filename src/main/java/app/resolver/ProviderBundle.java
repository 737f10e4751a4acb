/*
 * Holder that groups an item list, two click listeners of different types and a content resolver;
 * every field is final and is set once in the constructor.
 */
package app.resolver;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ProviderBundle {
    public final FragmentClickListener source;
    public final app.provider.FragmentClickListener provider;
    public final ContentResolver resolver;
    public final ArrayList items;

    public ProviderBundle(ArrayList items, FragmentClickListener source, app.provider.FragmentClickListener provider, ContentResolver resolver) {
        this.source = source;
        this.provider = provider;
        this.resolver = resolver;
        this.items = items;
    }
}
