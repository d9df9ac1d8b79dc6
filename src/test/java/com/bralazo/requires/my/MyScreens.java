package com.bralazo.requires.my;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.fragment.my.MyFragment;

import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.util.NtruEncryptUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.sf.ntru.encrypt.EncryptionParameters;
import net.sf.ntru.encrypt.EncryptionPublicKey;
import net.sf.ntru.encrypt.NtruEncrypt;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The way into the "my" tab as a user takes it: sign in, open the tab, tap a row; and what a screen shows. */
final class MyScreens {
    private MyScreens() {
    }

    /** Signs a new account up on the server (the account area's job), so edits touch no seed user. */
    static String newAccount() {
        server.StubServer.start();
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
        post("/register/getVerificationCode", "{\"phone\":\"" + phone + "\"}");
        String code = System.getProperty("stub.sms." + phone);
        JsonObject r = post("/register/register", "{\"account\":\"" + phone + "\",\"password\":\"123456\",\"code\":\"" + code + "\"}");
        if (r.get("statusCode").getAsInt() != 200) {
            throw new AssertionError(r.toString());
        }
        return phone;
    }

    /** What the server answers the signed-in app for a request (addDatas), as the app would send it. */
    static JsonObject ask(String path, String json) {
        return post(path, json).getAsJsonObject("addDatas");
    }

    /** The status the server answers a request with. */
    static int status(String path, String json) {
        return post(path, json).get("statusCode").getAsInt();
    }

    /** The server's refusal of a request the signed-in app sends (its message), or fails if it is accepted. */
    static String askRefused(String path, String json) {
        JsonObject r = post(path, json);
        if (r.get("statusCode").getAsInt() == 200) {
            throw new AssertionError(path + " accepted: " + r);
        }
        return r.get("message").getAsString();
    }

    /** The signed-in user as the server has it now. */
    static JsonObject me() {
        return ask("/register/getUserInfo", "{}").getAsJsonArray("resultlist").get(0).getAsJsonObject();
    }

    private static JsonObject post(String path, String json) {
        try {
            NtruEncrypt ntru = new NtruEncrypt(EncryptionParameters.EES1499EP1);
            EncryptionPublicKey key = new EncryptionPublicKey(java.util.Base64.getDecoder().decode(NtruEncryptUtil.publicKey));
            byte[] cipher = ntru.encrypt(json.getBytes(java.nio.charset.StandardCharsets.UTF_8), key);
            String data = java.net.URLEncoder.encode(java.util.Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(cipher) + "\n", "UTF-8");
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    "http://" + System.getProperty("url.host", "127.0.0.1") + ":9000" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (BaseApp.token != null && !BaseApp.token.isEmpty()) {
                c.setRequestProperty("token", BaseApp.token);
            }
            try (java.io.OutputStream o = c.getOutputStream()) {
                o.write(("data=" + java.net.URLEncoder.encode(data, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return JsonParser.parseString(in.next()).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in on the login screen with the seed password and opens the "我的" tab. */
    static MainActivity myTab(String phone) {
        Application app = AppHost.boot();
        MainActivity main = AppHost.signIn(AppHost.start(new Intent(app, LoginActivity.class)), phone);
        AppHost.click(main, R.id.tabMyRoot);
        assertTrue("profile shown", AppHost.waitFor(() -> shows(main, "必选号："), 10000));
        return main;
    }

    static MyFragment profile(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no MyFragment");
    }

    /** Taps a view and starts the screen it opens. */
    static Activity open(Activity from, int id) {
        AppHost.click(from, id);
        Activity next = AppHost.next(from);
        assertNotNull("a screen opens from " + from.getResources().getResourceEntryName(id), next);
        return next;
    }

    /** Taps a view and returns the intent it started (for a screen whose result goes back), unstarted. */
    static Intent started(Activity from, int id) {
        AppHost.click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Hands a finished screen's result back to the screen (or fragment) that started it. */
    static void giveBack(FragmentActivity to, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.idle();
    }

    static boolean shows(Activity a, String text) {
        for (String t : AppHost.texts(a)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits for a text to show, letting frames pass meanwhile (lists lay their rows out on a frame). */
    static boolean waitShows(Activity a, String text) {
        return AppHost.waitFor(() -> {
            AppHost.advance(java.time.Duration.ofMillis(50));
            return shows(a, text);
        }, 10000);
    }

    static boolean waitToast(String text) {
        return AppHost.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** Pulls a refresh layout down with a finger, as to refresh a screen. */
    static void pull(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 20; i++) {
            AppHost.advance(java.time.Duration.ofMillis(16));
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, 100, 100 + i * 30, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 100, 700, 0));
        AppHost.advance(java.time.Duration.ofSeconds(1));
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is up", d);
        return d;
    }

    static void tap(Dialog d, int id) {
        View v = d.findViewById(id);
        assertNotNull(v);
        v.performClick();
        AppHost.idle();
    }
}
