package app.analytics;

import app.visitor.Cancellable;
import app.visitor.ValueAcceptor;
import app.visitor.ValueVisitor;

import com.airbnb.epoxy.EpoxyModel;

import app.account.UserInfo;
import app.check.StringUtils2;
import app.collection.SortedArrayMap;
import app.login2.AccountManager;
import app.net.download.SharedCache;

import com.airbnb.epoxy.y_2;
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

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance per callback role; the kind fixed at construction selects which branch the
 * multi-branch methods take, and the other interfaces ignore it.
 */
public final class AppGlobalCallbacks implements ValueAcceptor, EpoxyModel.SpanSizeOverrideCallback, y_2, StoreRegionManager.StoreRegionCallback, IDiagnosisCallback, SensorsDataDynamicSuperProperties {
    public final int kind;

    public AppGlobalCallbacks(int i) {
        this.kind = i;
    }

    @Override // app.visitor.ValueAcceptor
    public void applyTo(ValueVisitor valueVisitor, Cancellable cancellable, boolean z) {
        switch (this.kind) {
            case 1:
                valueVisitor.visitEntry(cancellable);
                return;
            case 2:
                valueVisitor.visitList(cancellable);
                return;
            case 3:
                valueVisitor.visitMap(cancellable);
                return;
            case 4:
                valueVisitor.visitNull();
                return;
            // Kinds other than 1 to 4 all fall through to visitDefault, so a new kind needs its
            // own case here.
            default:
                valueVisitor.visitDefault();
                return;
        }
    }

    @Override // com.bytedance.ttnet.diagnosis.IDiagnosisCallback
    public void onDiagnosisComplete(String str) {
        TTGameDiagnosisService.b(str);
    }

    @Override // com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionManager.StoreRegionCallback
    public void notifyStoreRegionUpdatedForCronet(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        SsCronetHttpClient.b(str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public int getSpanSize(int i, int i2, int i3) {
        switch (this.kind) {
            case 7:
                return ClassicTemplateController.returnFirstInt(i, i2, i3);
            case 8:
                return RecommendTemplateController.keepFirstIntAlt(i, i2, i3);
            case 9:
                return RecommendTemplateController.keepFirstInt(i, i2, i3);
            case 11:
                return ContentLanguageController.returnFirst(i, i2, i3);
            case 12:
                return ContentTypeController.returnFirst(i, i2, i3);
            case 14:
                return TemplateDetailController.coverSpanSize(i, i2, i3);
            case 15:
                return TemplateDetailController.previewSpanSize(i, i2, i3);
            case 16:
                return TemplateDetailController.previewItemSpanSize(i, i2, i3);
            case 17:
                return TemplateDetailController.titleSpanSize(i, i2, i3);
            case 18:
                return TemplateDetailController.recommendationSpanSize(i, i2, i3);
            case 19:
                return TemplateDetailController.recommendTitleSpanSize(i, i2, i3);
            case 20:
                return TemplateDetailController.noMoreSpanSize(i, i2, i3);
            case 21:
                return TemplateListController.spanSizeOf(i, i2, i3);
            case 22:
                return TemplateListController.fullSpan(i, i2, i3);
            case 27:
                return ToolsController.selectFirst(i, i2, i3);
            case 28:
                return BasePaginationEpoxyController.firstArgumentAlt(i, i2, i3);
            // Every kind without a case, including those used for the other interfaces, resolves
            // through firstArgument.
            default:
                return BasePaginationEpoxyController.firstArgument(i, i2, i3);
        }
    }

    @Override // com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
    public JSONObject getDynamicSuperProperties() {
        String str;
        JSONObject jSONObject = new JSONObject();
        AccountManager accountManager = AccountManager.accountStore;
        accountManager.getClass();
        AccountManager accountManager2 = AccountManager.instance;
        accountManager2.getClass();
        boolean isLoginOrGuest = AccountManager.isLoginOrGuest();
        Integer valueOf = Integer.valueOf(isLoginOrGuest ? 1 : 0);
        jSONObject.put("is_login", valueOf);
        UserInfo userInfo = AccountManager.getUser();
        // Without a signed-in user the level is reported as "0", so the key is always present.
        if (userInfo == null || (str = Integer.valueOf(userInfo.getVipLevel()).toString()) == null) {
            str = "0";
        }
        jSONObject.put("vip_level", str);
        // This block and the one at the utm term use the same check with opposite results, so
        // exactly one of them runs.
        if (StringUtils2.equals("yingyongbao", "google", false)) {
            String str2 = "free";
            UserInfo userInfo2 = AccountManager.getUser();
            // A VIP who is neither type one nor type two is still reported as "free".
            if (userInfo2 != null && userInfo2.isVip()) {
                if (userInfo2.isVipTypeOne()) {
                    str2 = "pro";
                } else if (userInfo2.isVipTypeTwo()) {
                    str2 = "plus";
                }
            }
            jSONObject.put("vip_type", str2);
            AnalyticsTracker analyticsTracker = AppGlobals.analytics;
            jSONObject.put("page_name", AnalyticsTracker.getCurrentPageName());
        }
        // Cached entries are written after the login and VIP fields, so a cached key with the same
        // name replaces them, because JSONObject.put overwrites.
        for (Map.Entry<String, Object> entry : SharedCache.cache.entrySet()) {
            jSONObject.put(entry.getKey(), entry.getValue());
        }
        if (!StringUtils2.equals("yingyongbao", "google", false)) {
            App app = App.instance;
            jSONObject.put("app_utm_term", AnalyticsTracker.resolveUtmKeyword(com.bumptech.glide.c_2.e()));
        }
        String str3 = AttributionKeys.attributionStatus;
        // Attribution fields are added only when non-empty and are written last, so they override
        // any cached key of the same name.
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
    }

    // Inserts or replaces a key in the sorted key/value arrays, growing them when full.
    public static void put(Object obj, Object obj2, SortedArrayMap arrayMap) {
        // Keys must be Strings; any other key type fails the cast before the map is checked.
        String str = (String) obj;
        int i = 0;
        // The frozen check runs before the concurrent-modification check, so a frozen map always
        // reports the frozen error.
        if (arrayMap.immutable) {
            throw new UnsupportedOperationException("Frozen collection cannot be modified");
        }
        if (arrayMap.modifying) {
            throw new ConcurrentModificationException();
        }
        String[] strArr = arrayMap.hashes;
        String[] strArr2 = SortedArrayMap.EMPTY_HASHES;
        // Storage is allocated lazily; the shared empty array marks a map that has never held an
        // entry.
        if (strArr == strArr2) {
            int i2 = arrayMap.capacity;
            arrayMap.capacity = i2;
            arrayMap.hashes = new String[i2];
            arrayMap.values = new Object[i2];
        }
        String[] strArr3 = arrayMap.hashes;
        if (strArr3 != strArr2) {
            // A null key can only sit at index 0, so finding it needs just that slot; a miss gives
            // -1, which becomes insertion at index 0.
            if (str == null) {
                int i3 = arrayMap.size;
                i = (i3 <= 0 || strArr3[0] != null) ? -1 : 0;
            } else {
                int i4 = arrayMap.size;
                // The search skips a leading null, so non-null keys after it must stay in
                // ascending String order.
                i = Arrays.binarySearch(strArr3, (i4 <= 0 || strArr3[0] != null) ? 0 : 1, i4, str);
            }
        } else {
            i = -1;
        }
        // An existing key keeps its slot and only its value changes, so size is unchanged.
        if (i >= 0) {
            arrayMap.hashes[i] = str;
            arrayMap.values[i] = obj2;
            return;
        }
        // binarySearch returns minus the insertion point minus one; for keys a and c, putting b
        // gives -2, which becomes index 1.
        int i5 = ~i;
        int i6 = arrayMap.size;
        int i7 = arrayMap.capacity;
        // A full map doubles its capacity, so four entries become room for eight, before the shift
        // below needs the extra slot.
        if (i6 >= i7) {
            int i8 = i7 * 2;
            String[] strArr4 = arrayMap.hashes;
            Object[] objArr = arrayMap.values;
            String[] strArr5 = new String[i8];
            arrayMap.hashes = strArr5;
            arrayMap.values = new Object[i8];
            System.arraycopy(strArr4, 0, strArr5, 0, i6);
            System.arraycopy(objArr, 0, arrayMap.values, 0, arrayMap.size);
            arrayMap.capacity = i8;
        }
        String[] strArr6 = arrayMap.hashes;
        // Entries from the insertion index onward move up one place to keep the order; with size 2
        // and index 1 one entry moves.
        System.arraycopy(strArr6, i5, strArr6, i5 + 1, arrayMap.size - i5);
        Object[] objArr2 = arrayMap.values;
        System.arraycopy(objArr2, i5, objArr2, i5 + 1, arrayMap.size - i5);
        arrayMap.hashes[i5] = str;
        arrayMap.values[i5] = obj2;
        arrayMap.size++;
    }
}
