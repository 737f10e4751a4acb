/*
 * Maps SHARE_MEDIA constants by ordinal to case numbers, QQ to 1 and WEIXIN to 2, with every other
 * constant left at 0.
 */
package app.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class ShareMediaMapping {
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA;

    static {
        int[] iArr = new int[SHARE_MEDIA.values().length];
        // Swallowing NoSuchFieldError leaves the slot at 0 instead of failing class loading.
        try {
            iArr[SHARE_MEDIA.QQ.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[SHARE_MEDIA.WEIXIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = iArr;
    }
}
