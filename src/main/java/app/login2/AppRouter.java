package app.login2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.events.ClickEvent;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;
import com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity;
import com.qualeria.aippt.modules.web.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import app.activity2.ActivityStack;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import app.config.UrlConfig;
import app.dialog2.WebDialogFragment;
import app.event.MemberVipDialog;
import app.logging.AppLogger;
import app.logging.ErrorLogger;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Pair;
import app.ui.StorageConfig;
import app.view.ViewExtensionsKt;
import org.greenrobot.eventbus.EventBus;
import ui.NavigationAction;

/**
 * Central navigation helper. Each static helper takes a trailing bit mask: a set bit replaces the
 * matching parameter with its default, and the value passed for it is ignored.
 */
public final class AppRouter {
    public static final AppRouter instance = new AppRouter();
    public static final AppRouter INSTANCE = instance;
    public static boolean webDialogShowing;
    public static java.lang.ref.WeakReference webDialogActivity;

    // the bits of the last argument mark the arguments left at their defaults
    public static void launchActivity(app.login2.AppRouter appRouter, java.lang.Class cls, android.os.Bundle bundle, int i, int i2, ActivityResultLauncher launcher, int i3) {
        // Bit 2 drops the bundle, bit 4 sets the request code to -1, bit 8 sets the flags to -1,
        // and bit 16 drops the launcher. For example, mask 28 keeps only the bundle.
        if ((i3 & 2) != 0) {
            bundle = null;
        }
        Bundle bundle2 = bundle;
        if ((i3 & 4) != 0) {
            i = -1;
        }
        int i4 = i;
        if ((i3 & 8) != 0) {
            i2 = -1;
        }
        int i5 = i2;
        if ((i3 & 16) != 0) {
            launcher = null;
        }
        appRouter.getClass();
        Stack activities = ActivityStack.activities;
        android.app.Activity topActivity = ActivityStack.getTopActivity();
        // With no activity on the stack, nothing is launched and no error is raised.
        if (topActivity != null) {
            android.content.Intent intent = new android.content.Intent(topActivity, cls);
            if (bundle2 != null) {
                intent.putExtras(bundle2);
            }
            if (i5 != -1) {
                intent.addFlags(i5);
            }
            // A launcher takes precedence over the request code. A request code of -1 uses
            // startActivity and any other value startActivityForResult.
            if (launcher != null) {
                launcher.launch(intent);
            } else if (i4 == -1) {
                topActivity.startActivity(intent);
            } else {
                topActivity.startActivityForResult(intent, i4);
            }
            // The slide-in transition is applied on all three launch paths.
            topActivity.overridePendingTransition(com.qualeria.aippt.R.anim.slide_in_from_right, com.qualeria.aippt.R.anim.keep);
        }
    }

    /**
     * Bit 1 drops the tab index. Mask 24 forces a request code of -1 and no launcher, while the
     * flags stay 0, so no flag is added.
     */
    public static void openMain(int i, java.lang.Integer num) {
        app.login2.AppRouter appRouter = instance;
        if ((i & 1) != 0) {
            num = null;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        if (num != null) {
            bundle.putInt("tab_index", num.intValue());
        }
        launchActivity(appRouter, com.qualeria.aippt.modules.MainActivity.class, bundle, -1, 0, null, 24);
    }

    /** The same as openMain (the name the log-in screens call). */
    public static void openMainActivity(int i, java.lang.Integer num) {
        openMain(i, num);
    }

    /**
     * Bit 4 zeroes the third int and bit 64 drops the map. Mask 120 from openUrl clears bit 4, so
     * the parsed sku type is kept and only the map is dropped.
     */
    public static void showMemberDialog(int i, java.lang.String str, int i2, java.util.HashMap hashMap, int i3) {
        if ((i3 & 4) != 0) {
            i2 = 0;
        }
        int i4 = i2;
        if ((i3 & 64) != 0) {
            hashMap = null;
        }
        MemberVipDialog memberVipDialog = new MemberVipDialog(true, i, str, i4, "", null, hashMap);
        app.event.EventRouter.getRouter().handleAction(memberVipDialog);
    }

    /**
     * The dialog's first flag is true only when bit 8 is set. Bit 2 zeroes the int, bit 4 blanks
     * the string and bit 32 drops the map.
     */
    public static void showPaymentDialog(PaymentSceneConfig paymentSceneConfig, int i, java.lang.String str, java.util.HashMap hashMap, int i2) {
        boolean z = true;
        if ((i2 & 2) != 0) {
            i = 0;
        }
        int i3 = i;
        if ((i2 & 4) != 0) {
            str = "";
        }
        if ((i2 & 8) == 0) {
            z = false;
        }
        if ((i2 & 32) != 0) {
            hashMap = null;
        }
        java.lang.String str2 = str;
        MemberVipDialog memberVipDialog = new MemberVipDialog(z, paymentSceneConfig.orderType, paymentSceneConfig.sourceLocation, i3, str2, null, hashMap);
        app.event.EventRouter.getRouter().handleAction(memberVipDialog);
    }

    public static void openTemplatePage(int i, boolean z, java.lang.String str, int i2, java.lang.String str2, java.lang.Integer num, int i3) {
        app.login2.AppRouter appRouter = instance;
        if ((i3 & 2) != 0) {
            z = false;
        }
        if ((i3 & 8) != 0) {
            i2 = 0;
        }
        if ((i3 & 16) != 0) {
            str2 = null;
        }
        if ((i3 & 32) != 0) {
            num = null;
        }
        // Choose mode builds the URL without a task id. It appends order_type only when nonzero
        // and source_location only when non-null.
        if (z) {
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            String host = UrlConfig.host;
            sb.append(com.qualeria.aippt.constant.Url.getH5Url("/web-view/template/index.html?page_type=new"));
            if (i2 != 0) {
                sb.append("&order_type=" + i2);
            }
            if (str2 != null) {
                sb.append("&source_location=".concat(str2));
            }
            sb.append("&chose=true");
            // generatorType is appended only when non-empty. The parameter then holds the finished
            // URL.
            if (str.length() > 0) {
                sb.append("&generatorType=".concat(str));
            }
            str = sb.toString();
        } else {
            java.lang.StringBuilder sb2 = new java.lang.StringBuilder();
            String host = UrlConfig.host;
            // For task 42, the formatted path ends in "?page_type=new&taskId=42".
            sb2.append(com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/template/index.html?page_type=new&taskId=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(i)}, 1))));
            if (str.length() > 0) {
                sb2.append("&generatorType=".concat(str));
            }
            if (num != null) {
                sb2.append("&image_model=" + num.intValue());
            }
            str = sb2.toString();
        }
        // Mask 14 means no title, request code -1 and no forced flag.
        openUrl(appRouter, str, null, 0, false, 14);
    }

    /**
     * A "half" query parameter opens the page as a dialog on the top FragmentActivity. Any other
     * URL, or a top activity that is not a FragmentActivity, falls through to a full-screen
     * WebActivity.
     */
    public static void openUrl(app.login2.AppRouter appRouter, java.lang.String str, java.lang.String str2, int i, boolean z, int i3) {
        if ((i3 & 2) != 0) {
            str2 = null;
        }
        java.lang.String str3 = str2;
        if ((i3 & 4) != 0) {
            i = -1;
        }
        if ((i3 & 8) != 0) {
            z = false;
        }
        appRouter.getClass();
        android.net.Uri parse = Uri.parse(str);
        if (parse.getBooleanQueryParameter("half", false)) {
            Stack activities = ActivityStack.activities;
            android.app.Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null && (topActivity instanceof FragmentActivity)) {
                FragmentManager fragmentManager = ((FragmentActivity) topActivity).getSupportFragmentManager();
                // Resyncs the static state with the fragment manager. A live "web_dialog" fragment
                // marks a dialog as showing on this activity. A stale flag recorded for another,
                // or already collected, activity is cleared so this activity can show a dialog.
                androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag("web_dialog");
                if ((fragment == null || fragment.isRemoving() ? null : fragment) != null) {
                    webDialogShowing = true;
                    webDialogActivity = new java.lang.ref.WeakReference(topActivity);
                } else if (webDialogShowing) {
                    java.lang.ref.WeakReference weakReference = webDialogActivity;
                    if ((weakReference != null ? (FragmentActivity) weakReference.get() : null) != topActivity) {
                        webDialogShowing = false;
                        webDialogActivity = null;
                    }
                }
                if (StringsKt.equals("yingyongbao", "google", false) && StringsKt.contains(str, UrlConfig.memberUrl, false)) {
                    java.lang.String queryParameter = parse.getQueryParameter("order_type");
                    int parseInt = queryParameter != null ? java.lang.Integer.parseInt(queryParameter) : -1;
                    java.lang.String queryParameter2 = parse.getQueryParameter("source_location");
                    java.lang.String queryParameter3 = parse.getQueryParameter("sku_type");
                    int parseInt2 = queryParameter3 != null ? java.lang.Integer.parseInt(queryParameter3) : 0;
                    showMemberDialog(parseInt, queryParameter2, parseInt2, null, 120);
                    return;
                } else if (!webDialogShowing) {
                    webDialogShowing = true;
                    webDialogActivity = new java.lang.ref.WeakReference(topActivity);
                    // The dialog is cancelable unless the caller passes true.
                    boolean cancelable = !z || StringsKt.equals("yingyongbao", "google", false);
                    NavigationAction navigationAction = new NavigationAction(5);
                    WebDialogFragment webDialogFragment = new WebDialogFragment();
                    webDialogFragment.setDismissListener(navigationAction);
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("url", str);
                    bundle.putBoolean("key_cancelable", cancelable);
                    webDialogFragment.setArguments(bundle);
                    webDialogFragment.showDialog(fragmentManager, "web_dialog");
                    return;
                } else {
                    return;
                }
            }
        }
        // Mask 8 keeps the title and request code and forces flags to -1.
        openWebActivity(appRouter, str, str3, i, 0, 8);
    }

    /**
     * The title goes into the bundle only when non-null, so an empty string is still passed. Mask
     * 16 makes sure no launcher is used.
     */
    public static void openWebActivity(app.login2.AppRouter appRouter, java.lang.String str, java.lang.String str2, int i, int i2, int i3) {
        if ((i3 & 2) != 0) {
            str2 = null;
        }
        if ((i3 & 4) != 0) {
            i = -1;
        }
        if ((i3 & 8) != 0) {
            i2 = -1;
        }
        appRouter.getClass();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("url", str);
        if (str2 != null) {
            bundle.putString("title", str2);
        }
        launchActivity(appRouter, com.qualeria.aippt.modules.web.WebActivity.class, bundle, i, i2, null, 16);
    }

    /**
     * Mask 28 keeps the bundle and forces request code -1, flags -1 and no launcher.
     */
    public final void start(java.lang.Class cls, android.os.Bundle bundle) {
        launchActivity(this, cls, bundle, 0, 0, null, 28);
    }

    /**
     * "fresh=1" is added only on request. Mask 6 drops the title and forces request code -1, but
     * keeps flag 536870912 (FLAG_ACTIVITY_SINGLE_TOP).
     */
    public final void openSessionPage(java.lang.String str, java.lang.String str2, boolean z) {
        java.util.Map map = MapsKt.mutableMapOf(new Pair("s", str), new Pair("source_page", str2));
        if (z) {
            map.put("fresh", "1");
        }
        String host = UrlConfig.host;
        openWebActivity(this, com.qualeria.aippt.constant.Url.getUrl(UrlConfig.sessionUrl, map), null, 0, 536870912, 6);
    }

    public final void openFeedback(int i) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("type", i);
        launchActivity(this, com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity.class, bundle, 0, 0, null, 28);
    }

    /**
     * Serializes the config to "<cache dir>/0/generate_params.cache" before launching, so the
     * config must be Serializable. Write errors are logged and the launch still happens; with no
     * cache dir, nothing is written.
     */
    public final void startGenerate(GenerateTaskConfig generateTaskConfig) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        app.ui.StoragePaths storage = StorageConfig.config;
        String cacheDir = storage.cacheDir;
        if (cacheDir != null) {
            try {
                java.io.File file = new java.io.File(cacheDir.concat("/0"));
                if (!file.exists()) {
                    file.mkdirs();
                }
                java.io.File file2 = new java.io.File(file.getAbsolutePath() + "/generate_params.cache");
                java.io.FileOutputStream fileOutputStream = new java.io.FileOutputStream(file2);
                new java.io.ObjectOutputStream(fileOutputStream).writeObject(generateTaskConfig);
                fileOutputStream.close();
            } catch (java.lang.Exception e) {
                String message = "写入文件发生错误-->" + e.getMessage();
                AppLogger.error(message);
            }
        }
        ErrorLogger.info("【GeneratePPT】params write cost:" + (java.lang.System.currentTimeMillis() - currentTimeMillis) + "ms");
        launchActivity(this, com.qualeria.aippt.modules.generate.activity.GenerateActivity.class, null, 0, 0, null, 28);
        if (StringsKt.equals("yingyongbao", "google", false)) {
            ViewExtensionsKt.postClickEvent(EventBus.getDefault(), com.qualeria.aippt.model.events.ClickEvent.Type.TO_GENERATE_PPT_PAGE, null);
        }
    }

    public final void openGeneratePage(long j, java.lang.String str, int i, int i2) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        String host = UrlConfig.host;
        // For suit 3 and task 1001, the query is "?suitid=3&taskId=1001". Smart layout is added
        // only when the last argument is exactly 1.
        sb.append(com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/generate/index.html?suitid=%d&taskId=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(i), java.lang.Long.valueOf(j)}, 2))));
        if (i2 == 1) {
            sb.append("&isSmartLayout=1");
        }
        if (str.length() > 0) {
            sb.append("&generatorType=".concat(str));
        }
        java.lang.String sb2 = sb.toString();
        openUrl(this, sb2, null, 0, false, 14);
    }

    public final void openUserAgreement() {
        String host = UrlConfig.host;
        // contractType 1 here and 2 for the privacy policy. Mask 12 keeps the empty title, so the
        // bundle gets "" as title.
        openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/contract/index.html?contractType=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(1)}, 1))), "", 0, false, 12);
    }

    public final void openPrivacyPolicy() {
        String host = UrlConfig.host;
        openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/contract/index.html?contractType=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(2)}, 1))), "", 0, false, 12);
    }

    public final void openDesignPage(int i, java.lang.String str, boolean z) {
        // The flag chooses the share-marketing detail page over the generate page. Both carry the
        // design id and the source page.
        if (z) {
            String host = UrlConfig.host;
            openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/share-marketing/index.html?designid=%d&source-page=%s&type=app-detail", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(i), str}, 2))), null, 0, false, 14);
            return;
        }
        String host = UrlConfig.host;
        openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/generate/index.html?designid=%d&source-page=%s", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(i), str}, 2))), null, 0, false, 14);
    }

    /** The share-marketing page of a work (designId) when flag is true, its generate page otherwise. */
    public final void openShareMarketing(int designId, java.lang.String sourcePage, boolean flag) {
        openDesignPage(designId, sourcePage, flag);
    }

    /** The H5 page of an agent session; fresh asks the page to reload. */
    public final void openSessionWeb(java.lang.String sessionId, java.lang.String source, boolean fresh) {
        openSessionPage(sessionId, source, fresh);
    }

    /** The membership purchase page (the Mine tab's "upgrade"), opened by NavigationAction kind 4. */
    public static void openVipPurchase() {
        new NavigationAction(4).invoke();
    }

    /**
     * The H5 "switchVip" command: back to the main screen, which opens its member tab with the
     * page's url (MainActivity reads "vip_url" in onNewIntent).
     */
    public static void openVip(java.lang.String data) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("vip_url", data);
        launchActivity(instance, com.qualeria.aippt.modules.MainActivity.class, bundle, -1,
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, null, 20);
    }
}
