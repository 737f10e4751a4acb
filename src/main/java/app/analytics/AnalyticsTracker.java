/*
 * Reports app analytics over two channels: track() copies a parameter map into a JSONObject for
 * the Sensors Data SDK, while sendCommonEvent merges event params with user, device and UTM
 * fields, Base64-encodes the JSON and posts an EventUploadRunnable to AppGlobals.mainHandler. Page
 * names come from ActivityStack: getCurrentPageName reads the top BaseActivity's title and
 * getSourcePageName the BaseActivity below it. Attribution keywords live in the
 * "clipboard_attribution" SharedPreferences, fall back to a built-in query string, and are logged
 * once per process through the static attributionLogged flag. trackOpenLogin stores the opening
 * page in AppGlobals.version for trackRegisterLoginSucceed, which clears it and AppGlobals.region
 * after sending. The class is also the Retrofit callback for the activation report and only logs
 * its outcome.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;

import app.ui.DateUtils;
import com.qualeria.aippt.anew.utils.SystemUtils;
import com.qualeria.aippt.utils.DevicesInfo;
import com.qualeria.aippt.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import app.activity2.ActivityStack;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Result;

import app.login2.AccountManager;
import app.account.UserInfo;
import app.storage.KeyValueStore;
import app.json.GsonUtils;
import app.dispatch.ServiceLocator;
import app.net.download.NetworkClients;
import app.net.download.SharedCache;

import app.logging.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Activity;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.model.params.ImportFileParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-instance state; instance is the shared object saveAttributionFromActivity uses for
 * logAttribution, while trackAppActivation creates a fresh one purely as the Retrofit callback.
 */
public final class AnalyticsTracker implements Callback {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
    /**
     * Static, so it is shared by every instance; logAttribution sets it and nothing in this class
     * clears it.
     */
    public static boolean attributionLogged;

    /**
     * Returns the top BaseActivity's title, or "" when there is no such activity, its title is
     * null, or the lookup throws; a throw is wrapped in Result.Failure and then mapped to "".
     */
    public static String getCurrentPageName() {
        Object result;
        String pageName;
        try {
            BaseActivity topBaseActivity = ActivityStack.getTopBaseActivity();
            if (topBaseActivity == null || (pageName = topBaseActivity.getTitleName()) == null) {
                pageName = "";
            }
            result = pageName;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = "";
        }
        return (String) result;
    }

    // Page name of the second-to-last BaseActivity on the stack, i.e. the page that opened the current one.
    public static String getSourcePageName() {
        // Only BaseActivity entries count, so other activities in the stack are skipped when
        // picking the previous page; for a list [A, B, C] of BaseActivities the result is B's
        // title.
        ArrayList arrayList = new ArrayList<>();
        for (Object activity : ActivityStack.activities) {
            if (activity instanceof BaseActivity) {
                arrayList.add(activity);
            }
        }
        BaseActivity baseActivity;
        // With fewer than two BaseActivities there is no source page and "" is returned.
        if (arrayList.size() >= 2) {
            baseActivity = (BaseActivity) arrayList.get(arrayList.size() - 2);
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            return baseActivity.getTitleName();
        }
        return "";
    }

    /**
     * A non-blank stored keyword wins; otherwise the utm_keyword of the built-in config URI is
     * returned, or "" if that parameter is absent, so the result is never null.
     */
    public static String resolveUtmKeyword(ContextWrapper ctx) {
        String keyword = readClipboardKeyword(ctx);
        if (keyword == null) {
            // Parsed as a Uri only to reuse getQueryParameter, which also decodes the value.
            keyword = Uri.parse("aippt://config?utm_type=AppAds&utm_source=yingyongbao&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304475")
                    .getQueryParameter("utm_keyword");
            if (keyword == null) {
                keyword = "";
            }
        }
        return keyword;
    }

    public static String readClipboardKeyword(ContextWrapper ctx) {
        // Mode 0 is Context.MODE_PRIVATE; saveAttributionFromActivity writes the same file and
        // key.
        String string = ctx.getApplicationContext().getSharedPreferences("clipboard_attribution", 0).getString("utm_keyword", null);
        // Blank values count as absent so callers fall back to the default keyword.
        if (string == null || StringsKt.isBlank(string)) {
            return null;
        }
        return string;
    }

    // Extracts a single utm_keyword from an aippt://attribution link; anything malformed yields null.
    public static String parseAttributionKeyword(String rawUrl) {
        // Null, blank or over-8192-character input is rejected before any parsing.
        if (rawUrl != null && !StringsKt.isBlank(rawUrl) && rawUrl.length() <= 8192) {
            try {
                URI uri = new URI(rawUrl);
                boolean isOpaque = uri.isOpaque();
                if (!isOpaque && Intrinsics.areEqual(uri.getScheme(), "aippt") && Intrinsics.areEqual(uri.getRawAuthority(), "attribution")) {
                    String path = uri.getPath();
                    if ((path == null || path.length() == 0) && uri.getFragment() == null) {
                        String rawQuery = uri.getRawQuery();
                        if (rawQuery == null) {
                            rawQuery = "";
                        }
                        // Splits the still-encoded query on '&', then each piece on its first '='
                        // only (limit 2), so a value may itself contain '='.
                        Iterator it = ((Iterable) StringsKt.split(rawQuery, new char[]{'&'}, false, 0)).iterator();
                        ArrayList arrayList = new ArrayList<>();
                        while (it.hasNext()) {
                            List pair = StringsKt.split((String) it.next(), new char[]{'='}, false, 2);
                            String str;
                            // Key and value are decoded after splitting, so an encoded %26 or %3D
                            // inside a value does not split it; a piece with no '=' gives an empty
                            // value.
                            if (Intrinsics.areEqual(URLDecoder.decode((String) pair.get(0), "UTF-8"), "utm_keyword")) {
                                str = URLDecoder.decode((String) (1 < pair.size() ? pair.get(1) : ""), "UTF-8");
                            } else {
                                str = null;
                            }
                            if (str != null) {
                                arrayList.add(str);
                            }
                        }
                        // The keyword must appear exactly once: utm_keyword=a&utm_keyword=b
                        // collects two values and returns null, as does a query without it.
                        String str2 = arrayList.size() == 1 ? (String) arrayList.get(0) : null;
                        if (str2 != null && !StringsKt.isBlank(str2)) {
                            // Values over 1024 characters, or containing any ISO control character
                            // such as a decoded %0A, are rejected.
                            if (str2.length() > 1024) {
                                return null;
                            }
                            for (int i = 0; i < str2.length(); i++) {
                                if (Character.isISOControl(str2.charAt(i))) {
                                    return null;
                                }
                            }
                            return str2;
                        }
                        return null;
                    }
                }
                return null;
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    /**
     * generation_method precedence is apply_skills, then reference_documents, then send; file_type
     * joins the distinct types in first-seen order, so [pdf, doc, pdf] becomes "pdf,doc", and
     * input_content is always sent empty.
     */
    public static void trackCreateTaskAgent(String keyword, String model, String taskId, String sessionId, boolean appliesSkills, boolean hasReferenceFiles, ArrayList fileType) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        track("Create_task_start", MapsKt.linkedMapOf(
                new Pair("generation_mode", "agent"),
                new Pair("generation_method", appliesSkills ? "apply_skills" : hasReferenceFiles ? "reference_documents" : "send"),
                new Pair("ppt_theme", keyword),
                new Pair("input_content", ""),
                new Pair("model_id", model),
                new Pair("file_type", String.join(",", new LinkedHashSet<String>(fileType))),
                new Pair("task_id", taskId),
                new Pair("session_id", sessionId),
                new Pair("trigger_location", "home_agent")));
    }

    /**
     * Maps the numeric type of the base params, as it stands, to generation_method, input_content
     * and file_type, and reports the current page as trigger_location.
     */
    public static void trackCreateTaskClassic(GenerateTaskConfig config, String taskId) {
        String triggerLocation = getCurrentPageName();
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        CreateTaskParams baseParams = config.getBaseParams();
        int type = baseParams.getType();
        String genMethod = "send";
        // Types 3, 12 and any unlisted code keep the default "send".
        switch (type) {
            case 2:
                genMethod = "PresetTheme";
                break;
            case 3:
            case 12:
            default:
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                genMethod = "from_files";
                break;
            case 8:
            case 11:
                genMethod = "text";
                break;
            case 16:
                genMethod = "web_url";
                break;
            case 17:
                genMethod = "reference_documents";
                break;
        }
        Pair p0 = new Pair("generation_method", genMethod);
        Pair p1 = new Pair("ppt_theme", baseParams.getTitle());
        int type1 = baseParams.getType();
        String inputContent = baseParams.getContent();
        // input_content is reported only for types 4 to 11, 16 and 17; every other type sends ""
        // even when getContent has text.
        if (type1 != 16 && type1 != 17) {
            switch (type1) {
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    break;
                default:
                    inputContent = "";
                    break;
            }
        }
        Pair p2 = new Pair("input_content", inputContent);
        String model = baseParams.getAiModel();
        // A null model is sent as "" rather than omitted.
        if (model == null) {
            model = "";
        }
        Pair p3 = new Pair("model_id", model);
        int type2 = config.getBaseParams().getType();
        ImportFileParams importParams = config.getImportParams();
        String str2;
        if (importParams != null) {
            str2 = importParams.getFileExt();
        } else {
            str2 = null;
        }
        String extStr = null;
        // Trims, keeps the text after the last '.', then lowercases: " report.DOCX " becomes
        // "docx", and "pdf" with no dot stays "pdf".
        if (str2 != null) {
            String trimmedValue = StringsKt.trim(str2).toString();
            String content2 = trimmedValue != null ? StringsKt.substringAfterLast(trimmedValue, '.', trimmedValue) : null;
            extStr = content2 != null ? content2.toLowerCase(Locale.ROOT) : null;
        }
        String extValue = extStr != null ? extStr : "";
        String fileType;
        // Only type 4 uses the import extension; every other code has a fixed file_type, and codes
        // not listed send "".
        switch (type2) {
            case 4:
                // Other document extensions are reported as "doc"
                fileType = extValue.equals("doc") || extValue.equals("") ? extValue : "doc";
                break;
            case 5:
                fileType = "xmind";
                break;
            case 6:
                fileType = "freemind";
                break;
            case 7:
                fileType = "markdown";
                break;
            case 9:
                fileType = "pdf";
                break;
            case 10:
                fileType = "txt";
                break;
            case 16:
                fileType = "url";
                break;
            default:
                fileType = "";
                break;
        }
        // session_id is always "" in classic mode, unlike the agent variant.
        track("Create_task_start", MapsKt.linkedMapOf(
                new Pair("generation_mode", "classic"),
                p0,
                p1,
                p2,
                p3,
                new Pair("file_type", fileType),
                new Pair("task_id", taskId),
                new Pair("session_id", ""),
                new Pair("trigger_location", triggerLocation)));
    }

    // Merges the event params with user, device and channel info and posts them Base64-encoded.
    public static void sendCommonEvent(AnalyticsTracker analytics, LinkedHashMap params, Runnable callback, int i) {
        analytics.getClass();
        AccountManager.accountStore.getClass();
        AccountManager.instance.getClass();
        UserInfo user = AccountManager.getUser();
        // With no signed-in user, String.valueOf receives a null Integer and user_id becomes the
        // string "null".
        Pair p0 = new Pair("user_id", String.valueOf(user != null ? Integer.valueOf(user.getUserId()) : null));
        Pair p1 = new Pair("is_login", Integer.valueOf(AccountManager.isLoggedIn() ? 1 : 0));
        UserInfo user1 = AccountManager.getUser();
        // vip_level falls back to 0 when there is no user.
        Pair p2 = new Pair("vip_level", Integer.valueOf(user1 != null ? user1.getVip_level() : 0));
        Pair p3 = new Pair("event_time", Long.valueOf(System.currentTimeMillis()));
        Pair p4 = new Pair("equipment_type", "android");
        Pair p5 = new Pair("uuid", DevicesInfo.UUID);
        Pair p6 = new Pair("oaid", DevicesInfo.OAID);
        Pair p7 = new Pair("bd_vid", DevicesInfo.BDVID);
        String BRAND = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        Pair p8 = new Pair("model", BRAND + " " + MODEL);
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        Pair p9 = new Pair("phone_brand", MANUFACTURER);
        String RELEASE = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        Map x = MapsKt.linkedMapOf(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, new Pair("system_version", RELEASE));
        // The built-in UTM query is parsed once into AppGlobals.pendingParams and reused on later
        // calls; each '&' piece is split on '=', so utm_type=AppAds stores utm_type mapped to
        // AppAds.
        if (AppGlobals.pendingParams == null) {
            AppGlobals.pendingParams = new LinkedHashMap<>();
            if (!TextUtils.isEmpty("utm_type=AppAds&utm_source=yingyongbao&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304475")) {
                for (String str : (List<String>) StringsKt.split("utm_type=AppAds&utm_source=yingyongbao&utm_page=aippt&utm_plan=ppt&utm_unit=store&utm_keyword=37304475", new String[]{"&"}, false, 0)) {
                    List params2 = StringsKt.split(str, new String[]{"="}, false, 0);
                    Map utmParams = AppGlobals.pendingParams;
                    if (utmParams != null) {
                        utmParams.put(params2.get(0), params2.get(1));
                    }
                }
            }
        }
        LinkedHashMap utmParams2 = AppGlobals.pendingParams;
        if (utmParams2 != null) {
            // UTM entries are copied into x after the common fields, so a UTM key would overwrite
            // a common one of the same name.
            for (Map.Entry entry2 : (Set<Map.Entry>) utmParams2.entrySet()) {
                x.put(entry2.getKey(), entry2.getValue());
            }
        }
        Runnable runnable;
        // Bit 4 of the flags drops the callback; the other callers pass 6 with null, and only
        // trackAppActivation passes 2, keeping its ActionRunnable.
        if ((i & 4) != 0) {
            runnable = null;
        } else {
            runnable = callback;
        }
        // Caller params go in first and the common fields after, so on a key clash, e.g. a caller
        // passing event_time, the common value wins while key order follows the caller's map.
        Map hashMap2 = new LinkedHashMap<>();
        for (Map.Entry entry3 : (Set<Map.Entry>) params.entrySet()) {
            hashMap2.put(entry3.getKey(), entry3.getValue());
        }
        for (Map.Entry entry4 : (Set<Map.Entry>) x.entrySet()) {
            hashMap2.put(entry4.getKey(), entry4.getValue());
        }
        Ref.ObjectRef json = new Ref.ObjectRef();
        json.element = "";
        if (!hashMap2.isEmpty()) {
            json.element = GsonUtils.toJson(hashMap2);
        }
        // The plain JSON is logged before encoding, so the log shows readable fields.
        AppLogger.log("" + json.element);
        byte[] bytes = ((String) json.element).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 0 is Base64.DEFAULT, which wraps lines every 76 characters and ends with a newline.
        json.element = Base64.encodeToString(bytes, 0);
        // The ObjectRef already holds the encoded string; posting defers the upload to the
        // handler's thread after this method returns.
        AppGlobals.mainHandler.post(new EventUploadRunnable(json, 0, runnable));
    }

    /**
     * Bits of i replace arguments: 1 blanks the method, 2 blanks the address, 4 nulls the type
     * (sent as "free"), 8 nulls the cause (sent as success). For i = 12, is_success is true and
     * file_type is "free" whatever was passed.
     */
    public static void trackImportFileResult(int i, String importMethod, String fileAddress, String fileType, String failedCause) {
        String methodStr;
        String urlStr;
        String typeStr;
        String causeStr;
        if ((i & 1) != 0) {
            methodStr = "";
        } else {
            methodStr = importMethod;
        }
        if ((i & 2) != 0) {
            urlStr = "";
        } else {
            urlStr = fileAddress;
        }
        if ((i & 4) != 0) {
            typeStr = null;
        } else {
            typeStr = fileType;
        }
        if ((i & 8) != 0) {
            causeStr = null;
        } else {
            causeStr = failedCause;
        }
        // Throws on a null method or address unless the matching bit already replaced it with "".
        Intrinsics.checkNotNullParameter(methodStr, "method");
        Intrinsics.checkNotNullParameter(urlStr, "url");
        track("Generate_ImportFileResult", MapsKt.linkedMapOf(
                new Pair("page_name", getCurrentPageName()),
                new Pair("import_method", methodStr),
                new Pair("file_type", typeStr == null ? "free" : typeStr),
                new Pair("file_address", urlStr),
                new Pair("is_success", causeStr == null),
                new Pair("failed_cause", causeStr == null ? "" : causeStr)));
    }

    public static void trackOutlineGenerateStart(int generateType, String pptTheme, String inputContent, String fileAddress, int isThink, String fileType, String aiModel, String triggerLocation, boolean isRegeneration) {
        Intrinsics.checkNotNullParameter(pptTheme, "pptTheme");
        Intrinsics.checkNotNullParameter(inputContent, "inputContent");
        Intrinsics.checkNotNullParameter(triggerLocation, "triggerLocation");
        // input_content is cut to its first 100 characters.
        if (inputContent.length() > 100) {
            inputContent = StringsKt.take(inputContent, 100);
        }
        Pair p0 = new Pair("generate_type", generateType);
        Pair p1 = new Pair("input_content", inputContent);
        Pair p2 = new Pair("file_address", fileAddress == null ? "" : fileAddress);
        Pair p3 = new Pair("file_type", fileType == null ? "free" : fileType);
        Pair p4 = new Pair("is_regeneration", isRegeneration);
        Map x = MapsKt.linkedMapOf(p0, p1, p2, p3, p4);
        if (!StringsKt.equals("yingyongbao", "google", false)) {
            String sourcePage = "";
            // Regenerations send an empty source_page instead of the previous page.
            if (!isRegeneration) {
                sourcePage = getSourcePageName();
            }
            x.put("source_page", sourcePage);
            x.put("trigger_location", triggerLocation);
        }
        // model and is_think are added together, only when aiModel is non-null.
        if (aiModel != null) {
            x.put("model", aiModel);
            x.put("is_think", isThink);
        }
        // ppt_theme is omitted when pptTheme equals this fixed literal.
        if (!pptTheme.equals("\u81ea\u7531\u8f93\u5165\u6587\u6848")) {
            x.put("ppt_theme", pptTheme);
        }
        track("Generate_OutlineGenerateStart", x);
    }

    /**
     * Copies params in iteration order into a JSONObject; Android's put drops a key with a null
     * value and throws JSONException for a null name or a NaN or infinite number, which is
     * rethrown unchecked so the event is not sent.
     */
    public static void track(String eventName, Map params) {
        Intrinsics.checkNotNullParameter(params, "params");
        SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            try {
                jSONObject.put((String) entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        sensorsDataAPI.track(eventName, jSONObject);
    }

    /**
     * Sends eventName to the SDK with no properties.
     */
    public static void trackEventName(AnalyticsTracker analyticsTracker, String eventName) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        analyticsTracker.getClass();
        track(eventName, linkedHashMap);
    }

    /**
     * Bit 4 of i drops failedCause; bit 16 derives is_success from whether the cause is null
     * instead of using z. For i = 20, the event always reports success with an empty failed_cause,
     * and trigger_location is always "".
     */
    public static void trackOutlineGenerateResult(String pptTheme, String inputContent, boolean z, int i, String failedCause) {
        String result;
        boolean isSuccess;
        if ((i & 4) != 0) {
            result = null;
        } else {
            result = failedCause;
        }
        if ((i & 16) != 0) {
            isSuccess = result == null;
        } else {
            isSuccess = z;
        }
        Intrinsics.checkNotNullParameter(pptTheme, "pptTheme");
        Intrinsics.checkNotNullParameter(inputContent, "inputContent");
        if (inputContent.length() > 100) {
            inputContent = StringsKt.take(inputContent, 100);
        }
        Map x = MapsKt.linkedMapOf(
                new Pair("input_content", inputContent),
                new Pair("is_success", isSuccess),
                new Pair("failed_cause", result == null ? "" : result),
                new Pair("trigger_location", ""));
        if (!pptTheme.equals("\u81ea\u7531\u8f93\u5165\u6587\u6848")) {
            x.put("ppt_theme", pptTheme);
        }
        track("Generate_OutlineGenerateResult", x);
    }

    public static void trackPageView(Map map) {
        // The page is the top BaseActivity's title, "one_click" when the top activity's simple
        // class name is YDQuickLoginActivity, and "home" otherwise, including when the stack is
        // empty.
        Activity topActivity = ActivityStack.getTopActivity();
        String pageNameStr;
        if (topActivity instanceof BaseActivity) {
            pageNameStr = getCurrentPageName();
        } else if (Intrinsics.areEqual(topActivity != null ? topActivity.getClass().getSimpleName() : null, "YDQuickLoginActivity")) {
            pageNameStr = "one_click";
        } else {
            pageNameStr = "home";
        }
        Set q = SetsKt.setOf(new String[]{"home", "home_agent", "home_classic", "login", "sign_up", "password_forget",
                "template_center", "works", "download_management", "mine", "outline", "template_detail", "setting",
                "nickname", "password", "email_bind", "email_change", "logoff", "email_logoff", "privacy", "agreement",
                "support", "feedback"});
        if (StringsKt.equals("yingyongbao", "google", false)) {
            if (!q.contains(pageNameStr)) {
                return;
            }
        }
        Map pageParams = new LinkedHashMap<>();
        pageParams.put("page_name", pageNameStr);
        String pageName = getSourcePageName();
        // An empty source page is left out rather than sent as "".
        if (pageName.length() <= 0) {
            pageName = null;
        }
        if (pageName != null) {
            pageParams.put("source_page", pageName);
        }
        // Caller entries are added last and may overwrite page_name or source_page.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                pageParams.put((String) entry.getKey(), entry.getValue());
            }
        }
        track("PageView", pageParams);
    }

    /**
     * Bit 2 of i replaces sourcePageName with the current page's name; an empty source is left out
     * of the event.
     */
    public static void trackPageWithSource(int i, String pageName, String sourcePageName) {
        if ((i & 2) != 0) {
            sourcePageName = getCurrentPageName();
        }
        Map defaultParams = MapsKt.emptyMap();
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(sourcePageName, "sourcePageName");
        Map x = MapsKt.linkedMapOf(new Pair("page_name", pageName));
        if (sourcePageName.length() <= 0) {
            sourcePageName = null;
        }
        if (sourcePageName != null) {
            x.put("source_page", sourcePageName);
        }
        x.putAll(defaultParams);
        track("PageView", x);
    }

    public static void trackRegisterLoginSucceed(String type, String action) {
        // Prefers the page stored by trackOpenLogin and falls back to the BaseActivity below the
        // top when none was stored.
        String sourcePage = AppGlobals.version;
        if (sourcePage.length() == 0) {
            sourcePage = AnalyticsTracker.getSourcePageName();
        }
        if (StringsKt.equals("yingyongbao", "google", false)) {
            switch (sourcePage) {
                case "home_classic":
                case "home_agent":
                    sourcePage = "home";
                    break;
                case "template_center":
                case "template_detail":
                case "template":
                    sourcePage = "template";
                    break;
                case "MemberPage":
                case "member_vip":
                case "premium_plans":
                    sourcePage = "MemberPage";
                    break;
            }
        }
        Map params = MapsKt.linkedMapOf(new Pair("type", type), new Pair("source_page", sourcePage), new Pair("action_type", action));
        // source_location is added only when AppGlobals.region is non-empty.
        if (AppGlobals.region.length() > 0) {
            params.put("source_location", AppGlobals.region);
        }
        track("RegisterLoginSucceed", params);
        // Both fields are cleared after sending, so a later login does not reuse this source.
        AppGlobals.version = "";
        AppGlobals.region = "";
    }

    /**
     * When key_activate exists, a logged-in user's current formatted date is compared as a string
     * with the stored value and a StringActionRunnable is posted only when it sorts later.
     * Otherwise the activation event goes out on both channels and device identifiers are reported
     * to the server.
     */
    public void trackAppActivation() {
        KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
        keyValueStore.getClass();
        if (Intrinsics.areEqual(keyValueStore.mmkv.contains("key_activate"), java.lang.Boolean.TRUE)) {
            AccountManager.accountStore.getClass();
            AccountManager.instance.getClass();
            if (AccountManager.isLoggedIn()) {
                String activeTimeCurrent = DateUtils.formatNow("");
                if (!(activeTimeCurrent.compareTo(keyValueStore.getString("key_activate")) <= 0)) {
                    AppGlobals.mainHandler.post(new StringActionRunnable(activeTimeCurrent, 0));
                }
            }
            return;
        }
        ActionRunnable callback = new ActionRunnable(0);
        trackEventName(this, "app_activation_retention");
        // Flags 2 keeps the ActionRunnable as the callback in sendCommonEvent.
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("event_name", "app_activation_retention")), callback, 2);
        ApiService create = (ApiService) ServiceLocator.create(ApiService.class);
        // A new AnalyticsTracker serves as the Retrofit callback; its onResponse and onFailure
        // only log.
        create.reportActivation(DevicesInfo.OAID, DevicesInfo.UUID, DevicesInfo.BDVID, SystemUtils.INSTANCE.getAndroidID(App.instance), SharedCache.cache).enqueue(new AnalyticsTracker());
    }

    /**
     * Sent only through the Base64 upload; flags 6 means no completion callback.
     */
    public void trackWorksClick(String worksId) {
        Intrinsics.checkNotNullParameter(worksId, "worksId");
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("work_id", worksId), new Pair("event_name", "click_view_works")), null, 6);
    }

    // Logs the attribution source only once per process.
    public synchronized void logAttribution(String source, String keyword, String attributionSource) {
        if (!attributionLogged) {
            // Writes e.g. source=gradle read_from=gradle app_utm_term=<keyword> under the
            // AiPPTAttribution tag.
            Log.i("AiPPTAttribution", "source=" + source + " read_from=" + attributionSource + " app_utm_term=" + keyword);
            attributionLogged = true;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        // A null message is logged as "null" by string concatenation.
        AppLogger.log("" + throwable.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Retrofit also calls onResponse for non-2xx replies, where body() is null, so only the
        // body is logged.
        AppLogger.log("" + response.body());
    }

    /**
     * Reports on both channels: nonsupport_oaid_app with reason in the Base64 upload, and
     * NonsupportOaid with reason as failed_cause in the SDK.
     */
    public void trackNonsupportOaid(String reason) {
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("event_name", "nonsupport_oaid_app"), new Pair("reason", reason)), null, 6);
        track("NonsupportOaid", MapsKt.linkedMapOf(new Pair("failed_cause", reason)));
    }

    public void trackOpenLogin() {
        String source = getCurrentPageName();
        // Empty names and the login and sign_up pages are skipped, so moving between those pages
        // keeps the page that first opened login.
        if (source.length() > 0 && !source.equals("login") && !source.equals("sign_up")) {
            AppGlobals.version = source;
        }
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("source", source), new Pair("source_location", source),
                new Pair("event_name", "open_login_app")), null, 6);
    }

    // Uses a stored clipboard keyword if present, otherwise persists the build's default keyword.
    public void saveAttributionFromActivity(BaseActivity activity) {
        String keyword = readClipboardKeyword(activity);
        if (keyword != null) {
            // A stored keyword with no recorded source is logged as "unknown".
            String string = activity.getApplicationContext().getSharedPreferences("clipboard_attribution", 0)
                    .getString("utm_keyword_source", "unknown");
            instance.logAttribution(string != null ? string : "unknown", keyword, "local");
            return;
        }
        String defaultKeyword = resolveUtmKeyword(activity);
        // A blank default means there is nothing to save or log.
        if (StringsKt.isBlank(defaultKeyword)) {
            return;
        }
        // commit writes synchronously and returns false on failure; nothing is logged then, so a
        // later call, finding no stored keyword, writes the default again.
        if (!activity.getApplicationContext().getSharedPreferences("clipboard_attribution", 0).edit()
                .putString("utm_keyword", defaultKeyword).putString("utm_keyword_source", "gradle").commit()) {
            Log.w("AiPPTAttribution", "gradle attribution save failed; will retry");
        } else {
            logAttribution("gradle", defaultKeyword, "gradle");
        }
    }

    /**
     * Sent only through the Base64 upload, with the click result as sharing_mode.
     */
    public void trackShareMethodClick(String clickRet) {
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("event_name", "share_method_click_app"), new Pair("sharing_mode", clickRet)), null, 6);
    }

    /**
     * buttonText must be non-null; it is sent as button_name through the Base64 upload only.
     */
    public void trackFirstStartupClick(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("event_name", "first_startup_click_app"), new Pair("button_name", buttonText)), null,
                6);
    }

    /**
     * Sends eventName on both channels: as event_name in the Base64 upload and as an SDK event
     * with no properties.
     */
    public void trackAppEvent(String eventName) {
        sendCommonEvent(this, MapsKt.linkedMapOf(new Pair("event_name", eventName)), null, 6);
        track(eventName, new LinkedHashMap<>());
    }

    // Sends the Sensors events queued so far (ActionRunnable kinds 4 and 5).
    public void flush() {
        // Asks the SDK to upload its buffered events now instead of waiting for its own schedule.
        SensorsDataAPI.sharedInstance().flush();
    }
}
