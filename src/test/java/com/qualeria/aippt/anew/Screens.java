package com.qualeria.aippt.anew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualeria.aippt.auth.AuthControl;
import com.qualeria.aippt.bean.LoginRepsBean;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Shared steps of the P09 screen tests: waiting for the server's answer, reading what a screen shows, a logged-in user. */
public final class Screens {
    private Screens() {
    }

    /** The device state the screens read: a connected network with internet (a bare Robolectric network has no capabilities). */
    public static void device() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Idles the main looper until cond holds (at most 5 s), then asserts it. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cond.getAsBoolean());
    }

    /** The text of every shown TextView under view, one per line. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view of type under view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs phone in by SMS code on the server and keeps the session as the app's log-in (AuthControl). */
    public static LoginRepsBean signIn(StubServer server, String phone) {
        try {
            OkHttpClient client = new OkHttpClient();
            post(client, server.baseUrl() + "users/sms/send", new FormBody.Builder().add("mobile", phone).build());
            String body = post(client, server.baseUrl() + "users/v1_0_0/app/mobile/code",
                    new FormBody.Builder().add("mobile", phone).add("vercode", server.lastCode(phone)).build());
            JsonObject data = new Gson().fromJson(body, JsonObject.class).getAsJsonObject("data");
            LoginRepsBean bean = new Gson().fromJson(data, LoginRepsBean.class);
            AuthControl.getInstance().updateData(bean, "sms");
            shadowOf(Looper.getMainLooper()).idle();
            return bean;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes a work titled title for the logged-in user, as a finished generation on the server does; answers its id. */
    public static int createWork(StubServer server, String title) {
        Gson gson = new Gson();
        String add = post(server, "api/app/v1_0_0/ai/chat/text/add", new FormBody.Builder().add("title", title).add("type", "1").build());
        int task = gson.fromJson(add, JsonObject.class).getAsJsonObject("data").get("id").getAsInt();
        String ticket = gson.fromJson(get(server, "api/app/v1_0_0/ai/chat/content?task_id=" + task), JsonObject.class)
                .get("data").getAsString();
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        get(server, "api/app/v1_0_0/ai/chat/content/check?ticket=" + ticket);
        String list = get(server, "api/app/v1_0_0/design/list?page=1&page_size=12");
        return gson.fromJson(list, JsonObject.class).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Answers the body of a GET to the server path (query included) as the logged-in user. */
    public static String get(StubServer server, String pathAndQuery) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + pathAndQuery)
                .header("Authorization", "Bearer " + AuthControl.getInstance().getAccessToken()).build()).execute()) {
            return r.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form to the server path as the logged-in user and answers the body. */
    public static String post(StubServer server, String path, FormBody form) {
        try {
            return post(new OkHttpClient(), server.baseUrl() + path, form);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String post(OkHttpClient client, String url, FormBody form) throws java.io.IOException {
        try (Response r = client.newCall(new Request.Builder().url(url).post(form)
                .header("Authorization", "Bearer " + AuthControl.getInstance().getAccessToken()).build()).execute()) {
            return r.body().string();
        }
    }
}
