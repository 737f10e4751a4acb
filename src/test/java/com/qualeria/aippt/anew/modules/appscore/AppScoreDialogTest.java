/*
 * Signs in by phone on the stub server, copies that session into AuthControl, opens the rate
 * dialog from the new Mine tab and taps praise. It then polls the server's esteem info until the
 * server reports a rating. The server check uses its own OkHttp client with the same bearer token,
 * so it reads the state that the app's call left on the server.
 */
package com.qualeria.aippt.anew.modules.appscore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.storage.KeyValueStore;
import com.google.gson.Gson;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.SignIn;
import com.qualeria.aippt.anew.modules.MainV2Activity;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.bean.LoginRepsBean;
import com.qualeria.basemodule.database.mmkv.MMKVHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/** "rate the app" on the new Mine tab records the rating on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScoreDialogTest {
    @Test
    public void praiseIsRecordedOnTheServer() throws Exception {
        StubServer server = AppStart.server();
        // Empties the static shared activity list before this test builds the main screen.
        app.activity2.ActivityStack.activities.clear();
        MMKVHelper.getInstance().save("is_agree_pro", true);
        SignIn.phone(server, "13800000491");
        // the new version keeps its log-in in AuthControl: the same session the sign-in saved
        AuthControl.getInstance().updateData(new Gson().fromJson(KeyValueStore.INSTANCE.getString("account_info"), LoginRepsBean.class), "sms");

        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class).setup().get();
        AppStart.tap(main.findViewById(R.id.action_mine));
        AppStart.tap(main.findViewById(R.id.tv_app_score));
        // The dialog is found by its tag in the main screen's fragment manager; a null here means
        // the Mine tap showed it under another tag or not at all.
        AppScoreDialog dialog = (AppScoreDialog) main.getSupportFragmentManager().findFragmentByTag("app_score_dialog");
        AppStart.savePng(dialog.requireDialog().getWindow().getDecorView(), "j49-new-app-score");
        AppStart.tap(dialog.requireView().findViewById(R.id.btn_praise));

        // The request is built once and reused on every poll; the token is read after the session
        // copy, so it is the signed-in user's.
        Request info = new Request.Builder().url(server.baseUrl() + "api/app/v1_0_0/esteem/info")
                .header("Authorization", "Bearer " + AuthControl.getInstance().getAccessToken()).build();
        boolean rated = false;
        // Makes at most 100 tries, idling the main looper before each request and sleeping 50 ms
        // after it, so the wait is about five seconds plus request time; if the server records the
        // rating after the third request, the fourth sees it and the loop stops.
        for (int i = 0; i < 100 && !rated; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try (Response r = new OkHttpClient().newCall(info).execute()) {
                // The match is on the raw body text, so it holds only while the server writes the
                // field with no space around the colon.
                rated = r.body().string().contains("\"is_esteem_report\":true");
            }
            Thread.sleep(50);
        }
        assertTrue(rated);
    }
}
