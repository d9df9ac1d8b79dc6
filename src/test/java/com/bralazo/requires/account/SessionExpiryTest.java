// The rule the signed-in jobs rest on: a 702 from the server (an unknown session) clears the session and sends the user to login.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.fragment.information.earnings.EarningsActivity;
import com.bralazo.requires.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    @Test
    public void aRequestWithAnUnknownSessionSendsTheUserToLogin() {
        Application app = AppHost.boot();
        String stale = "0123456789abcdef0123456789abcdef";
        SpUtil.put("token", stale);
        BaseApp.token = stale;
        BaseConstant.TOKEN = stale;
        Activity screen = AppHost.start(new Intent(app, EarningsActivity.class));

        Activity next = Screens.nextScreen(screen, 8000);
        assertTrue(next instanceof LoginActivity);
        assertTrue(Screens.toast("登录过期 请重新登录", 2000));
        assertEquals("", SpUtil.get("token", ""));
        assertEquals("", BaseApp.token);
    }
}
