// logging out from the settings of the "my" tab: the session is gone and the login screen opens.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseConstant;
import com.bralazo.requires.fragment.my.set.SetActivity;
import com.bralazo.requires.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Robolectric keeps statics between tests, so each test begins with AppHost.boot, which clears
 * what the last test left.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Test
    public void confirmingLogOutClearsTheSessionAndOpensLogin() {
        Application app = AppHost.boot();
        // The account is made and signed in by direct requests, which skips the login screen. The
        // token is kept to query the server at the end.
        String token = Accounts.signIn(Accounts.register());
        Activity main = AppHost.start(new Intent(app, MainActivity.class));
        AppHost.click(main, R.id.tabMyRoot);
        AppHost.click(main, R.id.layout_set);
        // next takes the intent the settings click started and runs that activity up to resumed.
        Activity settings = AppHost.next(main);
        assertTrue(settings instanceof SetActivity);

        AppHost.click(settings, R.id.relative_exit);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.tv_ok).performClick();
        // Lets the work posted by the confirm tap run before the checks.
        AppHost.idle();

        assertTrue(AppHost.next(settings) instanceof LoginActivity);
        // With a "" default, SpUtil.get gives "" both for a removed key and for one stored as "".
        assertEquals("", SpUtil.get("token", ""));
        assertEquals("", SpUtil.get("uid", ""));
        assertEquals("", BaseApp.token);
        assertEquals("", BaseConstant.TOKEN);
        assertTrue("the screens behind are closed", settings.isFinishing() && main.isFinishing());
        // This check only passes if the server still accepts the old token after logout.
        assertEquals("the server still knows the old session", 200,
                Accounts.post("/register/getUserInfo", Accounts.map(), token).get("statusCode").getAsInt());
    }
}
