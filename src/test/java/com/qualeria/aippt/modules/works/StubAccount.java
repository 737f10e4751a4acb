package com.qualeria.aippt.modules.works;

import app.account.LoginSession;
import app.login2.AccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.UUID;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Test support for the works jobs: a fresh account on the stand-in server, saved as the app's
 * logged-in account, and plain HTTP calls to the server with that account's token (to make works
 * and to read what the server keeps).
 */
public final class StubAccount {
    private static final OkHttpClient HTTP = new OkHttpClient();

    public final StubServer server;
    public final String token;

    private StubAccount(StubServer server, String token) {
        this.server = server;
        this.token = token;
    }

    /** Signs a new user in (the WeChat stand-in, a fresh code each time) and saves the session in the app. */
    public static StubAccount login(StubServer server) {
        JsonObject data = call(server, null, new Request.Builder().url(server.baseUrl() + "users/v1_0_0/wechat")
                .post(new FormBody.Builder().add("code", UUID.randomUUID().toString()).build())).getAsJsonObject();
        AccountManager.saveAccount(new Gson().fromJson(data, LoginSession.class), "wechat");
        return new StubAccount(server, data.getAsJsonObject("token").get("access_token").getAsString());
    }

    /** A finished agent work named after content (the agent service makes one per new session). */
    public void agentWork(String content) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        call(server, token, new Request.Builder().url(server.baseUrl() + "api/agent_ppt/sessions/messages")
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json"))));
    }

    public JsonElement get(String pathAndQuery) {
        return call(server, token, new Request.Builder().url(server.baseUrl() + pathAndQuery));
    }

    public JsonElement post(String path, FormBody form) {
        return call(server, token, new Request.Builder().url(server.baseUrl() + path).post(form));
    }

    /** The names of the user's own works, newest first. */
    public java.util.List<String> workNames() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (JsonElement e : get("api/design/list/v2?page=1&page_size=100&user_design_type=1").getAsJsonObject().getAsJsonArray("list")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    private static JsonElement call(StubServer server, String token, Request.Builder request) {
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonElement answer = JsonParser.parseString(response.body().string());
            if (answer.isJsonObject() && answer.getAsJsonObject().has("data")) {
                return answer.getAsJsonObject().get("data");
            }
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
