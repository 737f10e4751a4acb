/*
 * A click listener whose behaviour is chosen by the type given at construction. Type 0 only
 * reports the click to the analytics helper. Any other type records a recharge-button click, picks
 * which payment tabs to show from the current user's membership, opens the payment dialog for that
 * scene, and then reports the click.
 */
package app.click;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.qualeria.aippt.debug.DebugActivity;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.modules.mine.activity.PointsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.view.ViewExtensionsKt;

import java.util.LinkedHashMap;

import app.login2.AccountManager;
import app.login2.AppRouter;
import app.login2.PaymentScenes;

import app.account.UserInfo;

import kotlin.Pair;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for tracking only, and every other value for the recharge
     * flow.
     */
    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                Intrinsics.checkNotNull(view);
                ViewExtensionsKt.trackButtonClick(view, "mine_click_recharge_btn_app", new HashMap());
                AccountManager.accountStore.getClass();
                AccountManager.instance.getClass();
                UserInfo user = AccountManager.getUser();
                // The shown payment tabs depend on the user's membership.
                Pair tabName;
                // Professional VIP is checked before life VIP, so a user with both flags gets
                // "pro,points". A null user falls through to the last branch and gets
                // "pro,standard".
                if (user != null && user.isProfessionalVip()) {
                    tabName = new Pair("pro,points", "pro");
                } else if (user != null && user.isLifeVip()) {
                    tabName = new Pair("pro", "pro");
                } else {
                    tabName = new Pair("pro,standard", "pro");
                }
                Pair pair = tabName;
                PaymentSceneConfig paymentSceneConfig = PaymentScenes.MY_INTEGRAL_BTN_ANDROID;
                // The extras map takes the tab list and the selected tab from the pair and always
                // sets index "0". Every branch selects the "pro" tab.
                AppRouter.showPaymentDialog(paymentSceneConfig, 0, null,
                        MapsKt.hashMapOf(new Pair("show_tabs", pair.getFirst()),
                                new Pair("select_tab", pair.getSecond()),
                                new Pair("select_index", "0")), 22);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
