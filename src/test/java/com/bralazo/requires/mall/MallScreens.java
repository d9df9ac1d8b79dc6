// The ways into the mall as a user takes them (sign in, the mall tab, taps on what a screen shows), and what a screen shows.
package com.bralazo.requires.mall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.util.NtruEncryptUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.sf.ntru.encrypt.EncryptionParameters;
import net.sf.ntru.encrypt.EncryptionPublicKey;
import net.sf.ntru.encrypt.NtruEncrypt;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;

final class MallScreens {
    private MallScreens() {
    }

    /** Signs up a new account on the server (the account area's job), so its cart, orders and addresses start empty. */
    static String newAccount() {
        server.StubServer.start();
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
        post("/register/getVerificationCode", "{\"phone\":\"" + phone + "\"}");
        String code = System.getProperty("stub.sms." + phone);
        JsonObject r = post("/register/register", "{\"account\":\"" + phone + "\",\"password\":\"123456\",\"code\":\"" + code + "\"}");
        assertTrue(r.toString(), r.get("statusCode").getAsInt() == 200);
        return phone;
    }

    /** What the server answers a request the signed-in app sends (the whole BaseInfo); form: plain field pairs. */
    static JsonObject post(String path, String json, String... form) {
        try {
            NtruEncrypt ntru = new NtruEncrypt(EncryptionParameters.EES1499EP1);
            EncryptionPublicKey key = new EncryptionPublicKey(Base64.getDecoder().decode(NtruEncryptUtil.publicKey));
            byte[] cipher = ntru.encrypt(json.getBytes(StandardCharsets.UTF_8), key);
            String data = Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(cipher) + "\n";
            HttpURLConnection c = (HttpURLConnection) new URL(
                    "http://" + System.getProperty("url.host") + ":9000" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (BaseApp.token != null && !BaseApp.token.isEmpty()) {
                c.setRequestProperty("token", BaseApp.token);
            }
            StringBuilder body = new StringBuilder("data=" + URLEncoder.encode(URLEncoder.encode(data, "UTF-8"), "UTF-8"));
            for (int i = 0; i + 1 < form.length; i += 2) {
                body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return JsonParser.parseString(in.next()).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in on the login screen with the password 123456 and opens the mall tab. */
    static MainActivity mallTab(String phone) {
        Application app = AppHost.boot();
        MainActivity main = AppHost.signIn(AppHost.start(new Intent(app, LoginActivity.class)), phone);
        AppHost.click(main, R.id.tabStoreRoot);
        assertTrue("mall shown", waitShows(main, "推荐"));
        return main;
    }

    /** The views showing a text that contains the given one. */
    static List<TextView> find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static List<TextView> find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Taps what shows the text (the view, or the row holding it, whichever answers taps). */
    static void tap(Activity a, String text) {
        sees(a, text);
        tap(find(a, text).get(0));
    }

    static void tap(Dialog d, String text) {
        List<TextView> found = find(d.getWindow().getDecorView(), text);
        assertTrue("\"" + text + "\" in the dialog", !found.isEmpty());
        tap(found.get(0));
    }

    private static void tap(View v) {
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle();
    }

    /** Taps what shows the text and starts the screen it opens. */
    static Activity open(Activity from, String text) {
        tap(from, text);
        Activity next = AppHost.next(from);
        assertNotNull("a screen opens from " + text, next);
        return next;
    }

    static Activity open(Activity from, int id) {
        AppHost.click(from, id);
        Activity next = AppHost.next(from);
        assertNotNull("a screen opens", next);
        return next;
    }

    /** Swipes the list that holds the anchor text up, a screen at a time, until the wanted text shows. */
    static void scrollTo(Activity a, String anchor, String wanted) {
        sees(a, anchor);
        View v = find(a, anchor).get(0);
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        RecyclerView list = (RecyclerView) v;
        for (int i = 0; i < 30 && !shows(a, wanted); i++) {
            list.scrollBy(0, list.getHeight() / 2);
            AppHost.idle(100);
        }
        sees(a, wanted);
    }

    /** The row of a list that shows the text. */
    static View row(Activity a, String text) {
        sees(a, text);
        View v = find(a, text).get(0);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Gives the signed-in user a delivery address, as the address screen would. */
    static void addAddress(String name) {
        ask("/mall-server/receiver/add", "{\"name\":\"" + name + "\",\"phone\":\"13912345678\",\"state\":\"四川省\",\"city\":\"成都市\",\"address\":\"天府大道100号\"}",
                "district", "武侯区", "zipCode", "028", "defau1t", "1");
    }

    static boolean shows(Activity a, String text) {
        return !find(a, text).isEmpty();
    }

    static boolean waitShows(Activity a, String text) {
        return AppHost.waitFor(() -> shows(a, text), 10000);
    }

    /** Waits until the screen shows the text, else fails with what it shows. */
    static void sees(Activity a, String text) {
        assertTrue("\"" + text + "\" on " + AppHost.describe(a), waitShows(a, text));
    }

    static boolean waitToast(String text) {
        return AppHost.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** The dialog of the dialog fragment the screen shows under the tag. */
    static Dialog dialog(Activity a, String tag) {
        assertTrue("dialog " + tag, AppHost.waitFor(() -> fragment(a, tag) != null && fragment(a, tag).getDialog() != null, 5000));
        return fragment(a, tag).getDialog();
    }

    /** Taps the button until its dialog fragment is up (a screen may wait for its data first). */
    static Dialog openDialog(Activity a, int button, String tag) {
        assertTrue("dialog " + tag, AppHost.waitFor(() -> {
            if (fragment(a, tag) == null) {
                a.findViewById(button).performClick();
                return false;
            }
            return true;
        }, 8000));
        return dialog(a, tag);
    }

    private static DialogFragment fragment(Activity a, String tag) {
        return (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Sends a request as the signed-in app would; fails unless the server accepts it. */
    static JsonObject ask(String path, String json, String... form) {
        JsonObject r = post(path, json, form);
        assertTrue(r.toString(), r.get("statusCode").getAsInt() == 200);
        return r;
    }

    static void tap(Dialog d, int id) {
        View v = d.findViewById(id);
        assertNotNull(v);
        v.performClick();
        AppHost.idle();
    }
}
