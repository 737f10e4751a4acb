/*
 * Holds edge-dependent geometry for a side sheet, where sideMode 0 places the sheet at the left
 * edge and any other value at the right, reading widths and margins from the shared behavior. The
 * same class also carries independent static helpers: host-suffix lookup, emoji font
 * configuration, drawable and bundle access, a documents file path, font weight adjustment, file
 * and web sharing, and a point-to-EMU conversion.
 */
package app.ui2;

import app.activity2.ActivityStack;
import app.ui.ShareListenerDelegate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.FileProvider;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.FragmentActivity;

import androidx.core.math.MathUtils;
import com.bytedance.ttnet.TTNetInit;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class SheetUtils {
    public final SideSheetBehavior behavior;
    public final int sideMode;

    public SheetUtils(SideSheetBehavior sideSheetBehavior, int sideMode) {
        this.sideMode = sideMode;
        this.behavior = sideSheetBehavior;
    }

    /**
     * Returns only a non-empty suffix; a null or empty value from TTNetInit's dependency throws
     * IllegalArgumentException.
     */
    static public String getHostSuffix2() {
        String hostSuffix = TTNetInit.getMelveRenDepend().getHostSuffix();
        if (hostSuffix == null || TextUtils.isEmpty(hostSuffix)) {
            throw new IllegalArgumentException("hostSuffix is not init !!!");
        }
        return hostSuffix;
    }

    /**
     * Mode 0 maps to 1 and any other mode to 0.
     */
    public final int getSideIndex() {
        switch (this.sideMode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Offset that puts the sheet fully off screen. Example: childWidth 300 and innerMargin 16 in
     * mode 0 give -316, just past the left edge; otherwise it is parentWidth, just past the right
     * edge.
     */
    public final int getHiddenOffset() {
        switch (this.sideMode) {
            case 0:
                return (-this.behavior.childWidth) - this.behavior.innerMargin;
            default:
                return this.behavior.parentWidth;
        }
    }

    /**
     * The sheet's inner edge, pushed by innerMargin away from the sheet: right edge plus margin in
     * mode 0, left edge minus margin otherwise.
     */
    public final int getDraggedEdge(View view) {
        switch (this.sideMode) {
            case 0:
                return view.getRight() + this.behavior.innerMargin;
            default:
                return view.getLeft() - this.behavior.innerMargin;
        }
    }

    /**
     * Clamped at 0. Example for the right side: parentWidth 1080, childWidth 300, innerMargin 16
     * give 764; a child wider than the parent gives 0.
     */
    public final int getAvailableWidth() {
        switch (this.sideMode) {
            case 0:
                return Math.max(0, this.behavior.parentInnerEdge + this.behavior.innerMargin);
            default:
                return Math.max(0, (this.behavior.parentWidth - this.behavior.childWidth) - this.behavior.innerMargin);
        }
    }

    /**
     * Writes only the margin on the sheet's own edge, left for mode 0 and right otherwise.
     */
    public final void setSideMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.sideMode) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    /**
     * Looks up a content provider for the emoji font action and builds a FontRequest from its
     * authority, package and signing certificates. Returns null when no provider qualifies or its
     * package cannot be found.
     */
    public static FontRequestEmojiCompatConfig getEmojiConfig(Context context) {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper configHelper;
        // The API 28 and API 19 helpers differ in how they read a package's signatures.
        if (Build.VERSION.SDK_INT >= 28) {
            configHelper = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28();
        } else {
            configHelper = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
        }
        PackageManager packageManager = context.getPackageManager();
        // Throws with this message if the context has no package manager.
        androidx.core.util.Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        // first provider that belongs to a system app
        ProviderInfo providerInfo;
        while (true) {
            if (it.hasNext()) {
                providerInfo = it.next().providerInfo;
                if (providerInfo != null) {
                    ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                    if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                        break;
                    }
                }
            } else {
                providerInfo = null;
                break;
            }
        }
        androidx.core.provider.FontRequest fontRequest;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = configHelper.getSigningSignatures(packageManager, packageName);
                // All signatures go into one list, forming a single certificate set for the
                // request.
                ArrayList<byte[]> signatureBytes = new ArrayList<>();
                for (int i = 0; i < signatures.length; i++) {
                    signatureBytes.add(signatures[i].toByteArray());
                }
                List<List<byte[]>> certificates = Collections.singletonList(signatureBytes);
                fontRequest = new androidx.core.provider.FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                // The failure is logged and the method falls through to returning null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        if (fontRequest != null) {
            return new FontRequestEmojiCompatConfig(context, fontRequest);
        }
        return null;
    }

    public static Drawable getIconDrawable(Context context, int resId) {
        return AppCompatDrawableManager.get().getDrawable(context, resId);
    }

    /**
     * Returns either an ActivityResult stored under key or null; on API 34 and up the typed
     * getParcelable does the class check, below it the untyped value is discarded when it is not
     * an ActivityResult.
     */
    public static Object getActivityResult(Bundle activityResult, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return activityResult.getParcelable(key, ActivityResult.class);
        }
        Parcelable parcelable = activityResult.getParcelable(key);
        if (!ActivityResult.class.isInstance(parcelable)) {
            parcelable = null;
        }
        return parcelable;
    }

    /**
     * Builds the path public Documents directory / AiPPT / fileName; nothing here creates the
     * directory or file.
     */
    public static File getAppFile(String fileName) {
        StringBuilder sb = new StringBuilder();
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        String separator = File.separator;
        return new File(sb.append(file + separator + "AiPPT").toString(), fileName);
    }

    /**
     * Returns null, meaning no change, below API 31, when the adjustment is unset
     * (Integer.MAX_VALUE) or 0, or when there is no typeface.
     */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        int weight = typeface.getWeight();
        // Example: weight 400 plus adjustment 300 gives 700, passed through MathUtils.clamp with bounds 1
        // and 1000.
        return Typeface.create(typeface, MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000), typeface.isItalic());
    }

    /**
     * Shares a file through a system chooser started from the top activity in ActivityStack;
     * returns silently when there is no such activity or the file does not exist.
     */
    public static void shareFile(File file) {
        Stack stack = ActivityStack.activities;
        Context context = ActivityStack.getTopActivity();
        if (context == null || !file.exists()) {
            return;
        }
        // FileProvider throws IllegalArgumentException when no provider with this authority covers
        // the file's path.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        String name = file.getName();
        // Uses the text after the last dot, e.g. report.pptx gives pptx; a name without a dot
        // gives an empty extension, and an unknown type falls back to application/octet-stream.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.text.StringsKt.substringAfterLast(name, '.', ""));
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        Intent intent = new Intent().setAction("android.intent.action.SEND");
        // The calling package is stored under both the androidx and the older support key, as
        // ShareCompat does.
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        intent.addFlags(524288);
        // unwrap the context to find the calling activity, if any
        Context baseContext = context;
        Activity activity;
        while (true) {
            if (!(baseContext instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
                break;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        // The calling activity extras are added only when the context chain leads to an Activity.
        if (activity != null) {
            ComponentName componentName = activity.getComponentName();
            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        intent.setType(mimeType);
        ArrayList<Uri> streams = new ArrayList<>();
        streams.add(uri);
        if (streams.size() > 1) {
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
            migrateExtraStreamToClipData(intent, streams);
        } else {
            // A single stream goes into EXTRA_STREAM and is also copied into ClipData so the read
            // grant covers it.
            intent.setAction("android.intent.action.SEND");
            if (!streams.isEmpty()) {
                intent.putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                migrateExtraStreamToClipData(intent, streams);
            } else {
                intent.removeExtra("android.intent.extra.STREAM");
                intent.setClipData(null);
                intent.setFlags(intent.getFlags() & ~1);
            }
        }
        context.startActivity(Intent.createChooser(intent, "分享文件"));
    }

    /**
     * Shares a web link through the Umeng ShareAction on one platform, adding a thumbnail only
     * when thumbUrl is non-null. Any exception while building or sending is passed to
     * listener.onError with the platform, or dropped when listener is null.
     */
    public static void shareWebPage(FragmentActivity activity, String url, String title, String description, String thumbUrl, SHARE_MEDIA shareMedia, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        try {
            if (thumbUrl != null) {
                web.setThumb(new UMImage(activity, thumbUrl));
            }
            new ShareAction(activity).setPlatform(shareMedia).withMedia(web).setCallback(new ShareListenerDelegate(listener)).share();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(shareMedia, e);
            }
        }
    }

    /**
     * As androidx ShareCompat does for a SEND intent: the streams also go into the ClipData, with
     * read permission granted, so the receiving app may open the content URIs.
     */
    private static void migrateExtraStreamToClipData(Intent intent, ArrayList<Uri> streams) {
        // Text and HTML extras are repeated in every clip item next to its URI; the first stream
        // creates the ClipData and the rest are appended. streams must be non-empty, or get(0)
        // throws.
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String htmlText = intent.getStringExtra("android.intent.extra.HTML_TEXT");
        android.content.ClipData clipData = new android.content.ClipData(null, new String[]{intent.getType()},
                new android.content.ClipData.Item(text, htmlText, null, streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clipData.addItem(new android.content.ClipData.Item(text, htmlText, null, streams.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    // 12700 EMU per point
    static public int pointsToEmu(double n) {
        // Example: 10.25 points gives 130175. rint rounds to the nearest whole number, ties to
        // even, and the int cast saturates at Integer.MAX_VALUE or MIN_VALUE for out-of-range
        // results.
        return (int) Math.rint(n * 12700.0);
    }

}
