package com.qualeria.aippt.modules.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.account.activity.LoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.LoginSession;
import app.login2.AccountManager;
import app.storage.KeyValueStore;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Shared steps of the account and Mine tests: a logged-out start, a signed-in user, waiting. */
public final class AccountFixture {
    private AccountFixture() {
    }

    /** Drops the session (and the remembered login way) that an earlier test left. */
    public static void loggedOut() {
        if (AccountManager.isLoggedIn()) {
            AccountManager.instance.logout();
        }
        if (KeyValueStore.INSTANCE.mmkv != null) {
            KeyValueStore.INSTANCE.mmkv.remove("login_way");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs phone in on the stand-in server (SMS code in plain text) and keeps the session as the app does. */
    public static LoginSession signIn(String phone) throws Exception {
        loggedOut();
        StubServer server = AppStart.server();
        post(server, "users/sms/send", new FormBody.Builder().add("mobile", phone).add("type", "1").build());
        String code = server.lastCode(phone);
        JsonObject reply = post(server, "users/v1_0_0/app/mobile/code",
                new FormBody.Builder().add("mobile", phone).add("vercode", code).build());
        LoginSession session = new Gson().fromJson(reply.get("data"), LoginSession.class);
        AccountManager.saveAccount(session, "mobile");
        return session;
    }

    /**
     * Logs phone in through the log-in screen by SMS code, as a user does: the app sends the
     * number encrypted, so the server keys the account to this device.
     */
    public static void signInOnScreen(String phone) throws Exception {
        loggedOut();
        StubServer server = AppStart.server();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("source_page", "mine").putExtra("agree_privacy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        String before = server.lastCode();
        ((EditText) login.findViewById(R.id.bgBtn)).setText(phone);
        tap(login.findViewById(R.id.agreement_checkbox_layout));
        tap(login.findViewById(R.id.return_main_view));
        assertTrue(waitFor(() -> server.lastCode() != null && !server.lastCode().equals(before)));
        ((EditText) login.findViewById(R.id.auter_judge_title)).setText(server.lastCode());
        tap(login.findViewById(R.id.agreement_check_box));
        assertTrue(waitFor(AccountManager::isLoggedIn));
    }

    /** The signed-in user as the server keeps it (api/app/v1_0_0/user/info with the app's token). */
    public static JsonObject serverUser() throws Exception {
        return serverUser(AccountManager.getToken());
    }

    /** The answer of api/app/v1_0_0/user/info to token. */
    public static JsonObject serverUser(String token) throws Exception {
        StubServer server = AppStart.server();
        Request request = new Request.Builder().url(server.baseUrl() + "api/app/v1_0_0/user/info")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Posts the form fields (name, value, ...) to path as the signed-in user; the server's answer. */
    public static JsonObject postSignedIn(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppStart.server().baseUrl() + path)
                .header("Authorization", "Bearer " + AccountManager.getToken()).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject post(StubServer server, String path, FormBody body) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (o.get("code").getAsInt() != 0) {
                throw new AssertionError(path + ": " + o);
            }
            return o;
        }
    }

    /**
     * Clicks v as a user does, well apart from the last click: the app's ThrottledClickListener
     * drops a click that comes within 600 ms of its last one (the clock starts near 0).
     */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue("view to tap", v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown TextView under root reads text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Idles the main looper until condition holds (at most 5 s); false when it never did. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
