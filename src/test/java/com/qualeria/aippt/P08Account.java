package com.qualeria.aippt;

import app.account.LoginSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper of part P08's tests: a fresh account logged in through the stand-in server's own
 * SMS-code log-in, kept as the app's log-in keeps it; and plain reads of what the server holds.
 */
public final class P08Account {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final OkHttpClient HTTP = new OkHttpClient();
    public static String token;

    private P08Account() {
    }

    /** Logs a new account in and saves its session in both account stores of the app. */
    public static String signIn(StubServer server) {
        String mobile = "1390" + String.format("%07d", NEXT.incrementAndGet());
        call(server, "users/sms/send", new FormBody.Builder().add("mobile", mobile).add("type", "1").build(), null);
        JsonObject reply = call(server, "users/v1_0_0/app/mobile/code",
                new FormBody.Builder().add("mobile", mobile).add("vercode", server.lastCode(mobile)).build(), null);
        LoginSession session = new Gson().fromJson(reply.get("data"), LoginSession.class);
        app.login2.AccountManager.saveAccount(session, "mobile");
        com.qualeria.aippt.manager.AccountManager.INSTANCE.login(session, "mobile");
        token = session.getToken().getAccessToken();
        return token;
    }

    /** The server's JSON answer to a GET of path (with query) as the signed-in user. */
    public static JsonObject get(StubServer server, String path) {
        return call(server, path, null, token);
    }

    private static JsonObject call(StubServer server, String path, FormBody form, String bearer) {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path);
        if (form != null) {
            b.post(form);
        }
        if (bearer != null) {
            b.header("Authorization", "Bearer " + bearer);
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets a second of the main looper's clock pass: the app's click listeners drop clicks within 600 ms of the last one (and of the clock's start). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Runs the main looper until done holds, for at most seconds (network answers come on OkHttp threads). */
    public static boolean waitFor(int seconds, BooleanSupplier done) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }

    /** The shown text view under root whose text equals text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view under root whose text contains part, or null. */
    public static TextView findTextContaining(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findTextContaining(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
