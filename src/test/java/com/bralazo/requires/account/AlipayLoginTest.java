// Alipay login goes through the sign-in stand-in, which refuses: the screen says so and stays; its auth info is signed with the given key.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.ali.OrderInfoUtil2_0;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.login.LoginModel;
import com.bralazo.requires.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AlipayLoginTest {
    @Test
    public void aRefusedAuthorisationIsShownAndTheLoginScreenStays() {
        Application app = AppHost.boot();
        // Cleared first, so any non-empty token afterwards could only come from this login
        // attempt.
        BaseApp.token = "";
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        AppHost.click(login, R.id.img_authV2);

        // The refusal must show this toast within 5000 ms; then no next screen may appear within
        // 500 ms, the login screen must not be finishing and the token must stay empty.
        assertTrue(Screens.toast("授权失败", 5000));
        assertNull(Screens.nextScreen(login, 500));
        assertFalse(login.isFinishing());
        assertTrue(BaseApp.token.isEmpty());
    }

    @Test
    public void theAuthInfoIsSignedWithTheGivenKeyAndAnUnreadableKeySignsNothing() throws Exception {
        // A fresh RSA pair for each run, so the check does not depend on any fixed key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String key = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        Map<String, String> map = OrderInfoUtil2_0.buildAuthInfoMap("2088", "2021", "t1", true);

        String sign = OrderInfoUtil2_0.getSign(map, key, true);
        Signature verify = Signature.getInstance("SHA256withRSA");
        verify.initVerify(pair.getPublic());
        // Rebuilds the signed text independently: entries sorted by key through a TreeMap and
        // joined as key=value with "&", e.g. {b=2, a=1} gives "a=1&b=2".
        verify.update(String.join("&", new TreeMap<>(map).entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue()).toArray(String[]::new)).getBytes(StandardCharsets.UTF_8));
        // getSign answers "sign=" followed by the URL-encoded Base64 signature, so the prefix is
        // cut off and both encodings are undone before verifying.
        assertTrue(verify.verify(Base64.getDecoder().decode(URLDecoder.decode(sign.substring("sign=".length()), "UTF-8"))));
        // With the app's own key constant, getSign answers only the bare prefix, meaning no
        // signature was produced.
        assertEquals("sign=", OrderInfoUtil2_0.getSign(map, LoginModel.RSA2_PRIVATE, true));
    }
}
