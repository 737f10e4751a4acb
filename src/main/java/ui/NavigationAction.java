/*
 * One Function0 class serves many small callbacks, with invoke switching on actionKind. Depending
 * on the kind it returns a constant, builds a new object, opens a page or route, or resets router
 * state. No kind keeps state between calls, so one instance can be invoked repeatedly. Kinds 0 and
 * 1 are do-nothing callbacks returning TRUE or Unit. Any value above 14, and any negative one,
 * falls to the default branch.
 */
package ui;

import app.account.UserInfo;
import app.activity2.ActivityStack;
import app.banner.BannerListState;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.config.UrlConfig;
import app.dispatch.ServiceLocator;
import kotlin.jvm.functions.Function0;
import mirora.MiroRaFunction;
import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;
import app.net.download.FileDownloader;
import app.net.download.NetworkClients;
import app.ui.dialog.TextTipFragment;

import com.qualeria.aippt.R;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.BannerModel;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.modules.mine.ExchangeMemberActivity;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;
import com.qualeria.aippt.modules.mine.epoxy.PointsDetailController;
import com.qualeria.aippt.modules.works.WorksActivity;

import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class NavigationAction implements Function0 {
    public final int actionKind;

    public NavigationAction(int i) {
        this.actionKind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionKind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return unit;
            case 2:
                AppRouter router = AppRouter.instance;
                String baseUrl = UrlConfig.baseUrl;
                // Opens the VIP rights comparison page built from the H5 base path.
                AppRouter.openUrl(router, com.qualeria.aippt.constant.Url.getH5Url("/web-view/vip-rights-comparison/index.html"), null, 0, false, 14);
                return unit;
            case 3:
                // Fallback banner state of three local drawables with no other banner data set.
                return new BannerListState(CollectionsKt.listOf(new BannerModel[]{new BannerModel(null, Integer.valueOf(R.drawable.bg_default_banner), null, null), new BannerModel(null, Integer.valueOf(R.drawable.bg_default_banner2), null, null), new BannerModel(null, Integer.valueOf(R.drawable.bg_default_banner3), null, null)}));
            case 4:
                AccountManager.instance.getClass();
                AccountManager.accountState.getClass();
                UserInfo userInfo = AccountManager.getUser();
                boolean zIsProfessionalVip = userInfo != null && userInfo.isProfessionalVip();
                int vipType = userInfo != null ? userInfo.getVipType() : 0;
                boolean isTypeOneVip = !zIsProfessionalVip && userInfo != null && userInfo.isVip() && vipType == 1;
                // Chooses which payment tabs to show and which to select. A professional VIP sees
                // pro,points with pro selected. A non-professional VIP of type 1 sees pro if a
                // lifetime VIP, else pro,standard, with pro selected. Anyone else, including no
                // user, sees pro,standard with standard selected.
                Pair keyValuePair = new Pair(zIsProfessionalVip ? "pro,points" : isTypeOneVip ? userInfo.isLifeVip() ? "pro" : "pro,standard" : "pro,standard", zIsProfessionalVip || isTypeOneVip ? "pro" : "standard");
                Pair[] keyValuePairArr = new Pair[3];
                PaymentSceneConfig paymentSceneConfig = PaymentScenes.MY_INTEGRAL_BTN_ANDROID;
                keyValuePairArr[0] = new Pair("show_tabs", (String) keyValuePair.getFirst());
                keyValuePairArr[1] = new Pair("select_tab", (String) keyValuePair.getSecond());
                // The dialog always opens on the first item of the selected tab.
                keyValuePairArr[2] = new Pair("select_index", "0");
                AppRouter.showPaymentDialog(paymentSceneConfig, 0, null, MapsKt.hashMapOf(keyValuePairArr), 22);
                return unit;
            case 5:
                // Clears the router's record of a showing web dialog and its host activity.
                AppRouter.webDialogShowing = false;
                AppRouter.webDialogActivity = null;
                return unit;
            case 6:
                return new PointsDetailController();
            case 7:
                AppRouter mainRouter = AppRouter.instance;
                String mainBaseUrl = UrlConfig.baseUrl;
                AppRouter.openUrl(mainRouter, com.qualeria.aippt.constant.Url.getH5Url(UrlConfig.defaultPath), null, 0, false, 14);
                return unit;
            case 8:
                return new FileDownloader();
            case 9:
                Object clients = NetworkClients.instance;
                // Starts from the base client's builder and drops the interceptors matched by
                // MiroRaFunction(11).
                OkHttpClient.Builder client = ServiceLocator.getInstance().baseClient.newBuilder();
                CollectionsKt.removeAll(client.interceptors(), new MiroRaFunction(11));
                // newBuilder keeps the base client's connection pool and dispatcher while the
                // timeouts change: one minute to connect, five minutes each to read and write.
                TimeUnit unit2 = TimeUnit.MINUTES;
                client.connectTimeout(1L, unit2);
                client.readTimeout(5L, unit2);
                client.writeTimeout(5L, unit2);
                return client.build();
            case 10:
                Lazy downloaderLazy = FileDownloader.defaultLazy;
                return Boolean.FALSE;
            case 11:
                Stack activities = ActivityStack.activities;
                // Pops the activity stack back to the main screen. The main activity then switches
                // to tab 0 unless it shows tab 3, which is kept.
                ActivityStack.popToMain(null);
                MainActivity mainActivity = ActivityStack.getMainActivity();
                if (mainActivity != null && mainActivity.getCurrentTab() != 3) {
                    mainActivity.selectTab(0);
                }
                return unit;
            case 12:
                // Kinds 12 and 13 build NetworkClients with the flag false and true respectively.
                return new NetworkClients(false);
            case 13:
                return new NetworkClients(true);
            case 14:
                return new TextTipFragment();
            default:
                // The default branch covers every other kind and opens WorksActivity through the
                // router.
                AppRouter.launchActivity(AppRouter.instance, WorksActivity.class, null, 0, 0, null, 30);
                return unit;
        }
    }
}
