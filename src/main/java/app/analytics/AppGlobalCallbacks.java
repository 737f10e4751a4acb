/*
 * Bundles four library callback interfaces into one class whose behaviour for span sizes depends
 * on an integer kind fixed at construction. Network diagnosis and store-region callbacks forward
 * their arguments unchanged to static library handlers and ignore the kind. Epoxy grid span sizes
 * are either fixed values or delegated by kind to static helpers on the screen controllers. The
 * analytics callback builds a fresh JSON object on each call from login state, the current user, a
 * shared key-value cache and attribution fields.
 */
package app.analytics;


import com.airbnb.epoxy.EpoxyModel;

import app.account.UserInfo;
import kotlin.text.StringsKt;
import app.login2.AccountManager;
import app.login2.CacheStore;
import app.net.download.SharedCache;

import com.bytedance.frameworks.baselib.network.http.cronet.impl.SsCronetHttpClient;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionManager;
import com.bytedance.ttnet.diagnosis.IDiagnosisCallback;
import com.bytedance.ttnet.diagnosis.TTGameDiagnosisService;
import com.qualeria.aippt.App;
import com.qualeria.aippt.base.BasePaginationEpoxyController;
import com.qualeria.aippt.modules.create.controller.ClassicTemplateController;
import com.qualeria.aippt.modules.create.controller.RecommendTemplateController;
import com.qualeria.aippt.modules.talk.write.controller.ContentLanguageController;
import com.qualeria.aippt.modules.talk.write.controller.ContentTypeController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateDetailController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;
import com.qualeria.aippt.modules.tools.controller.ToolsController;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.util.Map;

import org.json.JSONObject;

public final class AppGlobalCallbacks implements EpoxyModel.SpanSizeOverrideCallback, StoreRegionManager.StoreRegionCallback, IDiagnosisCallback, SensorsDataDynamicSuperProperties {
    /**
     * Read only by getSpanSize; a kind with no matching case falls to the default branch rather
     * than failing.
     */
    public final int kind;

    public AppGlobalCallbacks(int i) {
        this.kind = i;
    }

    @Override // com.bytedance.ttnet.diagnosis.IDiagnosisCallback
    public void onDiagnosisComplete(String str) {
        TTGameDiagnosisService.onDiagnosisComplete(str);
    }

    /**
     * All ten arguments are passed through in the same order, so the parameter positions here must
     * match the handler's.
     */
    @Override // com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionManager.StoreRegionCallback
    public void notifyStoreRegionUpdatedForCronet(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        SsCronetHttpClient.notifyStoreRegionUpdated(str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        switch (this.kind) {
            case 7:
                return ClassicTemplateController.returnFirstInt(totalSpanCount, position, itemCount);
            case 8:
                return RecommendTemplateController.keepFirstIntAlt(totalSpanCount, position, itemCount);
            case 9:
                return RecommendTemplateController.keepFirstInt(totalSpanCount, position, itemCount);
            case 11:
                return ContentLanguageController.returnFirst(totalSpanCount, position, itemCount);
            case 12:
                return ContentTypeController.returnFirst(totalSpanCount, position, itemCount);
            // Cases 14 to 20 return fixed sizes: with totalSpanCount 2, kind 14 gives 2 (a
            // full-width row) while kind 15 gives 1, letting two items share a row.
            case 14:
                return totalSpanCount; // as TemplateDetailController.coverSpanSize (private there)
            case 15:
                return 1; // as TemplateDetailController.previewSpanSize (private there)
            case 16:
                return totalSpanCount; // as TemplateDetailController.placeholderSpanSize (private there)
            case 17:
                return totalSpanCount; // as TemplateDetailController.titleSpanSize (private there)
            case 18:
                return 1; // as TemplateDetailController.recommendationSpanSize (private there)
            case 19:
                return totalSpanCount; // as TemplateDetailController.recommendTitleSpanSize (private there)
            case 20:
                return totalSpanCount; // as TemplateDetailController.noMoreSpanSize (private there)
            case 21:
                return TemplateListController.spanSizeOf(totalSpanCount, position, itemCount);
            case 22:
                return TemplateListController.fullSpan(totalSpanCount, position, itemCount);
            case 27:
                return ToolsController.fullSpanSize(totalSpanCount, position, itemCount);
            case 28:
                return BasePaginationEpoxyController.firstArgumentAlt(totalSpanCount, position, itemCount);
            // Covers every kind not listed above, including 0 to 6, 10, 13 and 23 to 26.
            default:
                return BasePaginationEpoxyController.firstArgument(totalSpanCount, position, itemCount);
        }
    }

    @Override // com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
    public JSONObject getDynamicSuperProperties() {
        String vipLevel;
        JSONObject jSONObject = new JSONObject();
        // JSONObject.put declares JSONException (thrown only for a non-finite number), which the
        // Sensors interface does not: it is rethrown unchecked.
        try {
        // Calling getClass on the store and the instance throws NullPointerException when either
        // is unset, so a call before account setup fails here instead of reporting a default login
        // state.
        CacheStore accountManager = AccountManager.accountStore;
        accountManager.getClass();
        AccountManager accountManager2 = AccountManager.instance;
        accountManager2.getClass();
        boolean isLoginOrGuest = AccountManager.isLoggedIn();
        // The flag is sent as the integer 1 or 0 rather than a JSON boolean.
        Integer valueOf = Integer.valueOf(isLoginOrGuest ? 1 : 0);
        jSONObject.put("is_login", valueOf);
        UserInfo userInfo = AccountManager.getUser();
        // With no current user the level is the string "0"; a user with vip level 3 yields "3",
        // always as a string.
        if (userInfo == null || (vipLevel = Integer.valueOf(userInfo.getVip_level()).toString()) == null) {
            vipLevel = "0";
        }
        jSONObject.put("vip_level", vipLevel);
        // This test and the negated one below compare the same two literals case-sensitively, so
        // exactly one of the two blocks runs on any call.
        if (StringsKt.equals("yingyongbao", "google", false)) {
            String vipType = "free";
            UserInfo userInfo2 = AccountManager.getUser();
            // The type stays "free" for a missing or non-VIP user, and also for a VIP matching
            // neither type check; type one is checked first, so it wins if both hold.
            if (userInfo2 != null && userInfo2.isVip()) {
                if (userInfo2.isVipTypeOne()) {
                    vipType = "pro";
                } else if (userInfo2.isVipTypeTwo()) {
                    vipType = "plus";
                }
            }
            jSONObject.put("vip_type", vipType);
            AnalyticsTracker analyticsTracker = AppGlobals.analytics;
            jSONObject.put("page_name", AnalyticsTracker.getCurrentPageName());
        }
        // Cache entries are added after is_login and vip_level, so a cache key with one of those
        // names replaces the value computed above; JSONObject.put overwrites existing keys.
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) SharedCache.cache).entrySet()) {
            jSONObject.put(entry.getKey(), entry.getValue());
        }
        if (!StringsKt.equals("yingyongbao", "google", false)) {
            jSONObject.put("app_utm_term", AnalyticsTracker.resolveUtmKeyword(App.instance));
        }
        // Each attribution field is sent only when non-empty and is added last, overriding any
        // cache entry of the same name; the fields must be non-null, as length() is called on them
        // directly.
        if (AttributionKeys.attributionStatus.length() > 0) {
            jSONObject.put("af_status", AttributionKeys.attributionStatus);
        }
        if (AttributionKeys.mediaSource.length() > 0) {
            jSONObject.put("af_media_source", AttributionKeys.mediaSource);
        }
        if (AttributionKeys.campaign.length() > 0) {
            jSONObject.put("af_campaign", AttributionKeys.campaign);
        }
        if (AttributionKeys.campaignId.length() > 0) {
            jSONObject.put("af_campaign_id", AttributionKeys.campaignId);
        }
        return jSONObject;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
