// Test setup outside the screens under test: new accounts and sessions made by plain requests to the replacement server.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;

import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Accounts {
    public static final String PASSWORD = "123456";
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 9_000_000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Accounts() {
    }

    /** An 11-digit phone number no account has yet. */
    public static String newPhone() {
        return String.format("139%08d", NEXT.incrementAndGet() % 100_000_000);
    }

    /** Registers a new account with the password PASSWORD and answers its phone number. */
    public static String register() {
        String phone = newPhone();
        assertEquals(200, post("/register/getVerificationCode", map("phone", phone), null).get("statusCode").getAsInt());
        JsonObject r = post("/register/register", map("account", phone, "password", PASSWORD,
                "code", System.getProperty("stub.sms." + phone)), null);
        assertEquals(200, r.get("statusCode").getAsInt());
        return phone;
    }

    /** Signs the account in as the login screen does: the token and uid in storage and in memory. Answers the token. */
    public static String signIn(String phone) {
        JsonObject user = login(phone, PASSWORD).getAsJsonObject("addDatas").getAsJsonArray("resultlist").get(0).getAsJsonObject();
        String token = user.get("token").getAsString();
        SpUtil.put("token", token);
        SpUtil.put("uid", user.get("uid").getAsString());
        SpUtil.put("mainDialogIsShow", true);
        BaseApp.token = token;
        BaseConstant.TOKEN = token;
        BaseApp.MyUid = user.get("uid").getAsString();
        return token;
    }

    public static JsonObject login(String phone, String password) {
        return post("/register/login", map("account", phone, "password", password), null);
    }

    /** The user's gold as the server keeps it. */
    public static int gold(String token) {
        return post("/register/getUserGold", map(), token).getAsJsonObject("addDatas").getAsJsonArray("resultlist")
                .get(0).getAsJsonObject().get("gold").getAsInt();
    }

    /** POSTs the parameters encrypted into "data", as the app's models send them; answers the BaseInfo JSON. */
    public static JsonObject post(String path, Map<String, Object> params, String token) {
        Request.Builder req = new Request.Builder().url("http://127.0.0.1:9000" + path)
                .post(new FormBody.Builder().addEncoded("data", new BaseModel<>().encryptMap(params)).build());
        if (token != null) {
            req.header("token", token);
        }
        try (Response response = HTTP.newCall(req.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String get(String path) {
        try (Response response = HTTP.newCall(new Request.Builder().url("http://127.0.0.1:9000" + path).build()).execute()) {
            return response.code() + " " + response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
