package com.qualeria.aippt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.account.LoginSession;
import app.login2.AccountManager;
import app.storage.KeyValueStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.bean.LoginRepsBean;
import com.qualeria.aippt.modules.account.activity.LoginActivity;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * Test helper: signs a phone number in on the stand-in server by SMS code and saves the session as the app's log-in
 * does; then calls the server as that user.
 */
public final class SignIn {
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The access token of the last sign-in made here: call() sends it. */
    private static String token;

    private SignIn() {
    }

    /** Signs phone in and keeps the session as the app's log-in (app.login2.AccountManager, way "mobile"). */
    public static LoginSession phone(StubServer server, String phone) throws IOException {
        LoginSession session = new Gson().fromJson(session(server, phone), LoginSession.class);
        AccountManager.saveAccount(session, "mobile");
        return session;
    }

    /** Signs phone in and keeps the session as the anew/ac/fg screens' log-in does (AuthControl, way "sms"). */
    public static LoginRepsBean authControl(StubServer server, String phone) throws IOException {
        LoginRepsBean bean = new Gson().fromJson(session(server, phone), LoginRepsBean.class);
        AuthControl.getInstance().updateData(bean, "sms");
        shadowOf(Looper.getMainLooper()).idle();
        return bean;
    }

    /** The server's session for phone after its SMS-code log-in (the reply's data). */
    private static JsonObject session(StubServer server, String phone) throws IOException {
        HTTP.newCall(new Request.Builder().url(server.baseUrl() + "users/sms/send")
                .post(new FormBody.Builder().add("mobile", phone).build()).build()).execute().close();
        FormBody login = new FormBody.Builder().add("mobile", phone).add("vercode", server.lastCode(phone)).build();
        try (Response r = HTTP.newCall(new Request.Builder().url(server.baseUrl() + "users/v1_0_0/app/mobile/code")
                .post(login).build()).execute()) {
            JsonObject data = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data");
            token = data.getAsJsonObject("token").get("access_token").getAsString();
            return data;
        }
    }

    /** Drops the session (and the remembered login way) that an earlier test left. */
    public static void out() {
        if (AccountManager.isLoggedIn()) {
            AccountManager.instance.logout();
        }
        if (KeyValueStore.INSTANCE.mmkv != null) {
            KeyValueStore.INSTANCE.mmkv.remove("login_way");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs phone (or an e-mail address) in through the log-in screen by its code, as a user does: the app sends it
     * encrypted, so the server keys the account to this device.
     */
    public static void onScreen(StubServer server, String phone) {
        out();
        onScreen(server, phone, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("source_page", "mine").putExtra("agree_privacy", true));
    }

    /** Logs phone in by SMS code on the log-in screen that intent (as the app started it) opens. */
    public static void onScreen(StubServer server, String phone, Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        String before = server.lastCode();
        ((EditText) login.findViewById(R.id.bgBtn)).setText(phone);
        AppStart.tap(login.findViewById(R.id.agreement_checkbox_layout));
        AppStart.tap(login.findViewById(R.id.return_main_view));
        assertTrue(AppStart.waitFor(5, () -> server.lastCode() != null && !server.lastCode().equals(before)));
        ((EditText) login.findViewById(R.id.auter_judge_title)).setText(server.lastCode());
        AppStart.tap(login.findViewById(R.id.agreement_check_box));
        assertTrue(AppStart.waitFor(5, AccountManager::isLoggedIn));
        token = AccountManager.getToken();
    }

    /** The server's JSON answer to path (query included) as the signed-in user: a GET, or a POST of body. */
    public static JsonObject call(StubServer server, String path, RequestBody body) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + token);
        if (body != null) {
            request.post(body);
        }
        try (Response r = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a work titled title for the signed-in user, as a finished generation on the server does; answers its id. */
    public static int work(StubServer server, String title) {
        int task = call(server, "api/app/v1_0_0/ai/chat/text/add", new FormBody.Builder().add("title", title).add("type", "1").build())
                .getAsJsonObject("data").get("id").getAsInt();
        String ticket = call(server, "api/app/v1_0_0/ai/chat/content?task_id=" + task, null).get("data").getAsString();
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        call(server, "api/app/v1_0_0/ai/chat/content/check?ticket=" + ticket, null);
        return call(server, "api/app/v1_0_0/design/list?page=1&page_size=12", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
