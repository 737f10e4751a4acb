package compat;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content of a receive-content (paste/drop) event: link, extras, flags, then the content. */
public interface ContentBuilder {
    ContentData buildContent();

    void setUri(Uri uri);

    void setExtras(Bundle extras);

    void setContentFlags(int flags);
}
