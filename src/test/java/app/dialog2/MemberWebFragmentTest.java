package app.dialog2;

import static com.qualeria.aippt.AppStart.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.test.core.app.ApplicationProvider;

import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import com.qualeria.aippt.SignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

import app.login2.AppRouter;

/**
 * The membership page opens as the half-screen web dialog with the order type and source asked for; closing it
 * offers the lifetime plan, then the server's recovery coupon;
 * An Alipay payment the page starts comes back to the page unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberWebFragmentTest {
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        SignIn.out();
        SignIn.phone(AppStart.server(), "13700001212");
        host = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
    }

    /** The membership dialog as AppRouter.showMemberDialog opens it (order type 2, from "mine"). */
    private MemberWebFragment openMembership() throws Exception {
        AppRouter.showMemberDialog(2, "mine", 0, null, 68);
        assertTrue(waitFor(5, () -> host.getSupportFragmentManager().findFragmentByTag("web_dialog") != null));
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag("web_dialog");
        assertTrue(waitFor(5, () -> dialog.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MemberWebFragment)));
        return (MemberWebFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberWebFragment).findFirst().get();
    }

    @Test
    public void membershipPageOpensWithItsOrder() throws Exception {
        MemberWebFragment page = openMembership();
        assertTrue(waitFor(5, () -> shadowOf(page.webView).getLastLoadedUrl() != null));
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppStart.server().baseUrl() + "web-view/vip/index.html"));
        assertTrue(url, url.contains("order_type=2") && url.contains("source_location=mine"));
    }

    @Test
    public void alipayPaymentStaysUnpaid() throws Exception {
        MemberWebFragment page = openMembership();
        Object bridge = shadowOf(page.webView).getJavascriptInterface("ISJ");
        assertNotNull(bridge);
        ((JsBridge) bridge).do_command("{\"Action\":\"alipay\",\"Data\":\"app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22T1%22%7D\"}");
        assertTrue(waitFor(5, () -> {
            String js = shadowOf(page.webView).getLastEvaluatedJavascript();
            return js != null && js.contains("payResult");
        }));
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        assertTrue(js, !js.contains("9000"));
    }

    /** The page sends the payment to Alipay; on a phone without it the toast names the missing app. */
    @Test
    public void alipayLinkWithoutAlipayNamesTheApp() throws Exception {
        MemberWebFragment page = openMembership();
        alipayLinkNamesTheApp(page);
    }

    /** After the user leaves the app and comes back, the page still hands its Alipay link on. */
    @Test
    public void linksStillWorkAfterComingBack() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        host = main.get();
        MemberWebFragment page = openMembership();
        main.pause().stop().restart().start().resume();
        alipayLinkNamesTheApp(page);
    }

    /** Hands the page an Alipay link on a phone without Alipay; the toast names the missing app. */
    private static void alipayLinkNamesTheApp(MemberWebFragment page) throws Exception {
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).checkActivities(true);
        Uri link = Uri.parse("alipays://platformapi/startapp?appId=20000067");
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        assertTrue(waitFor(5, () -> ShadowToast.getLatestToast() != null && AppStart.findText(ShadowToast.getLatestToast().getView(),
                "Could not open 支付宝. Please check that it is installed."::equals) != null));
    }

    /** The page's close button as the H5 page sends it: data is the page's JSON state. */
    private static void close(MemberWebFragment page, String data) {
        ((JsBridge) shadowOf(page.webView).getJavascriptInterface("ISJ")).do_command(
                "{\"Action\":\"close\",\"Data\":\"" + data.replace("\"", "\\\"") + "\"}");
    }

    /** A main screen started after the switches went on (it syncs them), with the membership page on it. */
    private MemberWebFragment openWithSwitch(String name) throws Exception {
        AppStart.server().setSwitch(name, true);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        return openMembership();
    }

    @Test
    public void closingByThePageButtonOffersThePaymentRetention() throws Exception {
        MemberWebFragment page = openWithSwitch("payment_interception_pop-up");
        close(page, "{\"vip_page_btn\":true}");
        assertTrue(AppStart.waitFor(5, () -> host.getSupportFragmentManager().findFragmentByTag("payment_retention_dialog") != null));
        // it offers the lifetime plan (vip_level 4) at its price
        app.ui.dialog.PayRetentionDialog offer = (app.ui.dialog.PayRetentionDialog) host.getSupportFragmentManager().findFragmentByTag("payment_retention_dialog");
        AppStart.savePng(offer.requireDialog().getWindow().getDecorView(), "j26-payment-retention");
        AppStart.assertShown(offer.requireView().findViewById(com.qualeria.aippt.R.id.btn_retention_pay));
        assertTrue(AppStart.waitFor(5, () -> ((app.databinding.PayRetentionDialogBinding) offer.getViewBinding()).btnPay.getText().toString().contains("399")));
        assertTrue(page.isAdded());
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("web_dialog").isAdded());
    }

    /** The second close offers the server's recovery coupons once; after that the page just closes. */
    @Test
    public void aSecondCloseOffersTheRecoveryCouponsOnce() throws Exception {
        MemberWebFragment page = openWithSwitch("coupon_retention_pop-up");
        close(page, "{\"isSecondClose\":true,\"choseVipType\":\"pro\"}");
        assertTrue(AppStart.waitFor(5, () -> host.getSupportFragmentManager().findFragmentByTag("retention_coupon_dialog") != null));
        // its coupon reads as the server's: 9 (tenths off) with its title
        androidx.fragment.app.DialogFragment coupons = (androidx.fragment.app.DialogFragment) host.getSupportFragmentManager().findFragmentByTag("retention_coupon_dialog");
        AppStart.savePng(coupons.requireDialog().getWindow().getDecorView(), "j26-recovery-coupons");
        AppStart.assertShown(coupons.requireView().findViewById(com.qualeria.aippt.R.id.buy_button));
        assertTrue(AppStart.waitFor(5, () -> AppStart.findText(coupons.requireView(), "会员9折券"::equals) != null
                && AppStart.findText(coupons.requireView(), "9"::equals) != null));
        AppStart.assertShown(AppStart.findText(coupons.requireView(), "折"::equals)); // the value's unit, beside it
        assertTrue(page.isAdded());

        close(page, "{\"isSecondClose\":true,\"choseVipType\":\"pro\"}");
        assertTrue(AppStart.waitFor(5, () -> host.getSupportFragmentManager().findFragmentByTag("web_dialog") == null));
    }

    /** A page of another host, opened in the in-app web screen, gets no token of the signed-in user. */
    @Test
    public void anOutsidePageGetsNoToken() throws Exception {
        AppRouter.openWebActivity(AppRouter.instance, "https://www.example.org/page.html", null, 0, 0, 14);
        com.qualeria.aippt.modules.web.WebActivity web = Robolectric.buildActivity(com.qualeria.aippt.modules.web.WebActivity.class,
                AppStart.started("modules.web.WebActivity")).setup().get();
        assertTrue(waitFor(5, () -> shadowOf(web.webFragment.webView).getLastLoadedUrl() != null));
        String url = shadowOf(web.webFragment.webView).getLastLoadedUrl();
        assertTrue(url, "".equals(Uri.parse(url).getQueryParameter("Authorization")));
    }
}
