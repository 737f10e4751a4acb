/*
 * Thin static wrappers over newer Android APIs for window rounded corners, ContentInfo.Builder
 * creation and setters, and RenderNode render effects. Each method makes one platform call and
 * returns its result, if any. Callers must invoke them only on API levels where these classes
 * exist.
 */
package app.text;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiCompatHelper {
    /**
     * Returns null when the display has no rounded corner at the top-left position; the top-right
     * variant below behaves the same way.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * The clip and source are passed straight to the builder, which the setters below then fill
     * in.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
    
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void setRenderEffect(RenderNode node, RenderEffect renderEffect) {
        node.setRenderEffect(renderEffect);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
