/*
 * Passes the sharing SDK's cancel, error and result callbacks on to a wrapped listener when one
 * was given; with a null delegate they do nothing after their checks. Each callback first checks
 * its arguments and throws if the platform, or the throwable on error, is null. The start callback
 * performs only that check and is not forwarded.
 */
package app.ui;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.jvm.internal.Intrinsics;

public final class ShareListenerDelegate implements UMShareListener {
    /**
     * May be null; each forwarding callback tests it before calling.
     */
    public final UMShareListener delegate;

    public ShareListenerDelegate(UMShareListener uMShareListener) {
        this.delegate = uMShareListener;
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onCancel(SHARE_MEDIA share_media) {
        Intrinsics.checkNotNullParameter(share_media, "platform");
        UMShareListener uMShareListener = this.delegate;
        if (uMShareListener != null) {
            uMShareListener.onCancel(share_media);
        }
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onError(SHARE_MEDIA share_media, Throwable th) {
        Intrinsics.checkNotNullParameter(share_media, "platform");
        Intrinsics.checkNotNullParameter(th, "t");
        UMShareListener uMShareListener = this.delegate;
        if (uMShareListener != null) {
            uMShareListener.onError(share_media, th);
        }
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onResult(SHARE_MEDIA share_media) {
        Intrinsics.checkNotNullParameter(share_media, "platform");
        UMShareListener uMShareListener = this.delegate;
        if (uMShareListener != null) {
            uMShareListener.onResult(share_media);
        }
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onStart(SHARE_MEDIA share_media) {
        // Start is checked but not passed on, so the delegate never sees onStart.
        Intrinsics.checkNotNullParameter(share_media, "platform");
    }
}
