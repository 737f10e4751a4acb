package com.qualeria.aippt;

import app.account.LoginSession;
import app.login2.AccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Test helper: signs a phone number in on the stand-in server by SMS code and saves the session as the app's log-in does. */
public final class SignIn {
    private SignIn() {
    }

    public static void phone(StubServer server, String phone) throws IOException {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.baseUrl() + "users/sms/send")
                .post(new FormBody.Builder().add("mobile", phone).build()).build()).execute().close();
        FormBody login = new FormBody.Builder().add("mobile", phone).add("vercode", server.lastCode(phone)).build();
        try (Response r = http.newCall(new Request.Builder().url(server.baseUrl() + "users/v1_0_0/app/mobile/code")
                .post(login).build()).execute()) {
            JsonObject data = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data");
            AccountManager.saveAccount(new Gson().fromJson(data, LoginSession.class), "mobile");
        }
    }
}
