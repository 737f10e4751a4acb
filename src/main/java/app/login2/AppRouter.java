/*
 * Routes navigation for the app: each entry point builds a Bundle or an H5 url and hands it either
 * to launchActivity, which starts the target from the topmost Activity on ActivityStack with a
 * slide-in animation, or to openUrl, which shows urls carrying half=true as a WebDialogFragment in
 * the top FragmentActivity and sends the rest to WebActivity. Many static methods take a trailing
 * bit mask whose set bits replace the matching arguments with defaults, so callers may pass
 * placeholders there. webDialogShowing and webDialogActivity are shared state that stop openUrl
 * from showing a second web dialog over one already recorded. Membership requests are posted to
 * EventRouter as MemberVipDialog actions.
 */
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

public final class AppRouter {
    /**
     * One shared router; INSTANCE refers to the same object under a second name.
     */
    public static final AppRouter instance = new AppRouter();
    public static final AppRouter INSTANCE = instance;
    /**
     * Set when openUrl shows or finds the "web_dialog" fragment; while true, openUrl shows no
     * further dialog for the recorded activity.
     */
    public static boolean webDialogShowing;
    /**
     * Weakly holds the activity the flag belongs to, so a flag left by another activity can be
     * detected and cleared without keeping that activity alive.
     */
    public static java.lang.ref.WeakReference webDialogActivity;

    // the bits of the last argument mark the arguments left at their defaults
    public static void launchActivity(app.login2.AppRouter appRouter, java.lang.Class cls, android.os.Bundle bundle, int requestCode, int flags, ActivityResultLauncher launcher, int mask) {
        // Bit 2 drops the bundle, bit 4 sets the request code to -1, bit 8 sets flags to -1 and
        // bit 16 drops the launcher; bit 1 is not read here.
        if ((mask & 2) != 0) {
            bundle = null;
        }
        if ((mask & 4) != 0) {
            requestCode = -1;
        }
        if ((mask & 8) != 0) {
            flags = -1;
        }
        if ((mask & 16) != 0) {
            launcher = null;
        }
        appRouter.getClass();
        Stack activities = ActivityStack.activities;
        android.app.Activity topActivity = ActivityStack.getTopActivity();
        // With no Activity on the stack nothing is started and the call returns silently.
        if (topActivity != null) {
            android.content.Intent intent = new android.content.Intent(topActivity, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // -1 means no extra flags; 0 also reaches addFlags but adds nothing.
            if (flags != -1) {
                intent.addFlags(flags);
            }
            // A result launcher wins over the request code; otherwise -1 starts plainly and any
            // other code, 0 included, uses startActivityForResult.
            if (launcher != null) {
                launcher.launch(intent);
            } else if (requestCode == -1) {
                topActivity.startActivity(intent);
            } else {
                topActivity.startActivityForResult(intent, requestCode);
            }
            // The transition is applied after every launch path, including the launcher one.
            topActivity.overridePendingTransition(com.qualeria.aippt.R.anim.slide_in_from_right, com.qualeria.aippt.R.anim.keep);
        }
    }

    public static void openMain(int mask, java.lang.Integer tabIndex) {
        app.login2.AppRouter appRouter = instance;
        if ((mask & 1) != 0) {
            tabIndex = null;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        if (tabIndex != null) {
            bundle.putInt("tab_index", tabIndex.intValue());
        }
        // Mask 24 (8+16) sets flags to -1 and drops the launcher while keeping the bundle, so
        // MainActivity starts plainly and receives tab_index only when a tab was given.
        launchActivity(appRouter, com.qualeria.aippt.modules.MainActivity.class, bundle, -1, 0, null, 24);
    }

    /** The same as openMain (the name the log-in screens call). */
    public static void openMainActivity(int mask, java.lang.Integer tabIndex) {
        openMain(mask, tabIndex);
    }

    /**
     * Posts a MemberVipDialog action to the EventRouter instead of opening a screen; bit 4 resets
     * skuType to 0 and bit 64 drops the extra map. The first constructor argument is fixed to true
     * and the event source to an empty string. Example: openUrl passes mask 120 (8+16+32+64), so
     * skuType from the url is kept and the map is nulled.
     */
    public static void showMemberDialog(int vipOrderType, java.lang.String sourceLocation, int skuType, java.util.HashMap hashMap, int mask) {
        if ((mask & 4) != 0) {
            skuType = 0;
        }
        if ((mask & 64) != 0) {
            hashMap = null;
        }
        MemberVipDialog memberVipDialog = new MemberVipDialog(true, vipOrderType, sourceLocation, skuType, "", null, hashMap);
        app.event.EventRouter.getRouter().handleAction(memberVipDialog);
    }

    public static void showPaymentDialog(PaymentSceneConfig paymentSceneConfig, int skuType, java.lang.String eventSource, java.util.HashMap hashMap, int mask) {
        boolean half = true;
        if ((mask & 2) != 0) {
            skuType = 0;
        }
        if ((mask & 4) != 0) {
            eventSource = "";
        }
        // Unlike the other bits, a set bit 8 keeps the default half=true and a clear bit 8 forces
        // false; mask 14 (2+4+8) therefore gives skuType 0, eventSource "" and half true.
        if ((mask & 8) == 0) {
            half = false;
        }
        if ((mask & 32) != 0) {
            hashMap = null;
        }
        // Order type and source location come from the scene config, which must not be null.
        MemberVipDialog memberVipDialog = new MemberVipDialog(half, paymentSceneConfig.orderType, paymentSceneConfig.sourceLocation, skuType, eventSource, null, hashMap);
        app.event.EventRouter.getRouter().handleAction(memberVipDialog);
    }

    public static void openTemplatePage(int taskId, boolean chooseMode, java.lang.String str, int orderType, java.lang.String sourceLocation, java.lang.Integer imageModel, int mask) {
        app.login2.AppRouter appRouter = instance;
        if ((mask & 2) != 0) {
            chooseMode = false;
        }
        if ((mask & 8) != 0) {
            orderType = 0;
        }
        if ((mask & 16) != 0) {
            sourceLocation = null;
        }
        if ((mask & 32) != 0) {
            imageModel = null;
        }
        // Choose mode adds order_type (when nonzero), source_location (when given) and chose=true
        // but no taskId or image_model; the other mode adds taskId and an optional image_model and
        // ignores orderType and sourceLocation.
        if (chooseMode) {
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            String host = UrlConfig.host;
            sb.append(com.qualeria.aippt.constant.Url.getH5Url("/web-view/template/index.html?page_type=new"));
            if (orderType != 0) {
                sb.append("&order_type=" + orderType);
            }
            if (sourceLocation != null) {
                sb.append("&source_location=".concat(sourceLocation));
            }
            sb.append("&chose=true");
            // str is the generator type and must be non-null; an empty one adds no parameter, and
            // str is then reused to hold the finished url.
            if (str.length() > 0) {
                sb.append("&generatorType=".concat(str));
            }
            str = sb.toString();
        } else {
            java.lang.StringBuilder sb2 = new java.lang.StringBuilder();
            String host = UrlConfig.host;
            // Example: taskId 42 and str "ppt" give
            // getH5Url("/web-view/template/index.html?page_type=new&taskId=42") followed by
            // "&generatorType=ppt".
            sb2.append(com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/template/index.html?page_type=new&taskId=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(taskId)}, 1))));
            if (str.length() > 0) {
                sb2.append("&generatorType=".concat(str));
            }
            if (imageModel != null) {
                sb2.append("&image_model=" + imageModel.intValue());
            }
            str = sb2.toString();
        }
        // Mask 14 clears the title, sets the request code to -1 and z to false, so a url without
        // half=true opens in WebActivity.
        openUrl(appRouter, str, null, 0, false, 14);
    }

    public static void openUrl(app.login2.AppRouter appRouter, java.lang.String str, java.lang.String title, int requestCode, boolean z, int mask) {
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            requestCode = -1;
        }
        if ((mask & 8) != 0) {
            z = false;
        }
        appRouter.getClass();
        android.net.Uri parse = Uri.parse(str);
        // Only urls whose half query parameter reads as true can open as a dialog; the rest, and
        // any call with no FragmentActivity on top, fall through to WebActivity.
        if (parse.getBooleanQueryParameter("half", false)) {
            Stack activities = ActivityStack.activities;
            android.app.Activity topActivity = ActivityStack.getTopActivity();
            if (topActivity != null && (topActivity instanceof FragmentActivity)) {
                FragmentManager fragmentManager = ((FragmentActivity) topActivity).getSupportFragmentManager();
                androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag("web_dialog");
                // A live "web_dialog" fragment that is not being removed re-records the flag for
                // the current activity; with none found, a flag recorded for a different activity
                // is cleared so this one may open its own, while a flag recorded for this same
                // activity stays set and the call returns below without showing anything.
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
                    // The flag is set before showing, so a repeat call for the same activity
                    // returns without adding a dialog.
                    webDialogShowing = true;
                    webDialogActivity = new java.lang.ref.WeakReference(topActivity);
                    // A dialog opened with z false is cancelable; the result travels to the
                    // fragment as key_cancelable next to the url.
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
        // Mask 8 sets flags to -1 and keeps the title and request code openUrl received.
        openWebActivity(appRouter, str, title, requestCode, 0, 8);
    }

    public static void openWebActivity(app.login2.AppRouter appRouter, java.lang.String url, java.lang.String title, int requestCode, int flags, int mask) {
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            requestCode = -1;
        }
        if ((mask & 8) != 0) {
            flags = -1;
        }
        appRouter.getClass();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("url", url);
        if (title != null) {
            bundle.putString("title", title);
        }
        // Mask 16 only drops the launcher, so requestCode -1 starts WebActivity plainly and any
        // other code starts it for a result.
        launchActivity(appRouter, com.qualeria.aippt.modules.web.WebActivity.class, bundle, requestCode, flags, null, 16);
    }

    public final void start(java.lang.Class cls, android.os.Bundle bundle) {
        // Mask 28 (4+8+16) turns the 0 request code and 0 flags into -1 and drops the launcher, so
        // the class starts with a plain startActivity.
        launchActivity(this, cls, bundle, 0, 0, null, 28);
    }

    public final void openSessionPage(java.lang.String sessionId, java.lang.String sourcePage, boolean fresh) {
        // The query map holds s and source_page, plus fresh=1 when requested, and Url.getUrl joins
        // it onto sessionUrl.
        java.util.Map map = MapsKt.mutableMapOf(new Pair("s", sessionId), new Pair("source_page", sourcePage));
        if (fresh) {
            map.put("fresh", "1");
        }
        String host = UrlConfig.host;
        // Mask 6 (2+4) nulls the title and turns the 0 request code into -1, while
        // FLAG_ACTIVITY_SINGLE_TOP is kept as the flags.
        openWebActivity(this, com.qualeria.aippt.constant.Url.getUrl(UrlConfig.sessionUrl, map), null, 0, Intent.FLAG_ACTIVITY_SINGLE_TOP, 6);
    }

    public final void openFeedback(int type) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("type", type);
        // The feedback type travels as the "type" extra; mask 28 makes this a plain start like
        // start().
        launchActivity(this, com.qualeria.aippt.modules.mine.activity.FeedbackReportActivity.class, bundle, 0, 0, null, 28);
    }

    public final void startGenerate(GenerateTaskConfig generateTaskConfig) {
        // Hands the config to GenerateActivity through a file, cacheDir/0/generate_params.cache,
        // written by Java serialization, instead of through the Intent; GenerateTaskConfig must be
        // Serializable or writeObject throws and the error is only logged.
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        app.ui.StoragePaths storage = StorageConfig.config;
        String cacheDir = storage.cacheDir;
        // With no cacheDir nothing is written, but the activity is still started below.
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
        // The logged time covers only the write attempt and is logged even when the write failed
        // or was skipped.
        ErrorLogger.info("【GeneratePPT】params write cost:" + (java.lang.System.currentTimeMillis() - currentTimeMillis) + "ms");
        // Started whether or not the write succeeded; mask 28 makes it a plain start with no
        // extras.
        launchActivity(this, com.qualeria.aippt.modules.generate.activity.GenerateActivity.class, null, 0, 0, null, 28);
        if (StringsKt.equals("yingyongbao", "google", false)) {
            ViewExtensionsKt.postClickEvent(EventBus.getDefault(), com.qualeria.aippt.model.events.ClickEvent.Type.TO_GENERATE_PPT_PAGE, null);
        }
    }

    public final void openGeneratePage(long taskId, java.lang.String generatorType, int suitId, int smartLayout) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        String host = UrlConfig.host;
        // Example: suitId 3 and taskId 7 give
        // getH5Url("/web-view/generate/index.html?suitid=3&taskId=7"); only smartLayout exactly 1
        // appends isSmartLayout=1, and an empty generatorType adds nothing.
        sb.append(com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/generate/index.html?suitid=%d&taskId=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(suitId), java.lang.Long.valueOf(taskId)}, 2))));
        if (smartLayout == 1) {
            sb.append("&isSmartLayout=1");
        }
        if (generatorType.length() > 0) {
            sb.append("&generatorType=".concat(generatorType));
        }
        openUrl(this, sb.toString(), null, 0, false, 14);
    }

    public final void openUserAgreement() {
        String host = UrlConfig.host;
        // contractType 1 selects the user agreement here and 2 the privacy policy below; mask 12
        // (4+8) keeps the empty title, so WebActivity receives a title extra of "".
        openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/contract/index.html?contractType=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(1)}, 1))), "", 0, false, 12);
    }

    public final void openPrivacyPolicy() {
        String host = UrlConfig.host;
        openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/contract/index.html?contractType=%d", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(2)}, 1))), "", 0, false, 12);
    }

    public final void openDesignPage(int designId, java.lang.String sourcePage, boolean shareMarketing) {
        // Both variants pass designId and sourcePage through %s into the query unescaped and open
        // through openUrl with mask 14.
        if (shareMarketing) {
            String host = UrlConfig.host;
            openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/share-marketing/index.html?designid=%d&source-page=%s&type=app-detail", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(designId), sourcePage}, 2))), null, 0, false, 14);
            return;
        }
        String host = UrlConfig.host;
        openUrl(this, com.qualeria.aippt.constant.Url.getH5Url(java.lang.String.format("/web-view/generate/index.html?designid=%d&source-page=%s", java.util.Arrays.copyOf(new java.lang.Object[]{java.lang.Integer.valueOf(designId), sourcePage}, 2))), null, 0, false, 14);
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
        // Mask 20 (4+16) resets the request code to -1 and drops the launcher while keeping
        // CLEAR_TOP and SINGLE_TOP, so an existing MainActivity at the top of the task receives
        // the bundle through onNewIntent rather than being recreated.
        launchActivity(instance, com.qualeria.aippt.modules.MainActivity.class, bundle, -1,
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, null, 20);
    }
}
