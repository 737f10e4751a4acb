package app.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.account.LoginSession;
import app.login2.AccountManager;
import app.storage.KeyValueStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qualeria.aippt.AppStart;
import com.qualeria.aippt.modules.MainActivity;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Test support for the home tab's jobs: a signed-in account on the stand-in server and the main screen on tab 0. */
public final class HomeTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private HomeTestSupport() {
    }

    /** Signs a fresh account in through the server's one-tap log-in and keeps it as the app's session. */
    public static String logIn() {
        StubServer server = AppStart.server();
        KeyValueStore.INSTANCE.mmkv.putBoolean("is_agree_pro", true);
        JsonObject data = call(new Request.Builder().url(server.baseUrl() + "users/v1_0_0/app/oneclick")
                .post(RequestBody.create("{\"token\":\"t-" + System.nanoTime() + "\"}", MediaType.get("application/json"))).build())
                .getAsJsonObject("data");
        AccountManager.saveAccount(new Gson().fromJson(data, LoginSession.class), "oneclick");
        return AccountManager.getToken();
    }

    /** GET of a server path as the signed-in user. */
    public static JsonObject get(String path) {
        return call(new Request.Builder().url(AppStart.server().baseUrl() + path)
                .header("Authorization", "Bearer " + AccountManager.getToken()).build());
    }

    private static JsonObject call(Request request) {
        try (Response response = HTTP.newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main screen as the splash opens it, on its home tab. */
    public static HomeFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("source_page", "splash")).setup().get();
        // a device has been up for long; the clicks' 600 ms throttle (ui.ThrottledClickListener) counts from boot here
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return (HomeFragment) main.getFragments().get(0);
    }

    /** The next activity started whose class name contains name (earlier ones are passed over), waiting up to 5 s; or null. */
    public static Intent waitForStarted(String name) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                    i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().contains(name)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Idles the main looper until the condition holds (network replies land on OkHttp threads), up to 5 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
