// J03: Alipay login goes through the sign-in stand-in, which refuses: the screen says so and stays.
package com.bralazo.requires.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlipayLoginTest {
    @Test
    public void aRefusedAuthorisationIsShownAndTheLoginScreenStays() {
        Application app = AppHost.boot();
        BaseApp.token = "";
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        AppHost.click(login, R.id.img_authV2);

        assertTrue(Screens.toast("授权失败", 5000));
        assertNull(Screens.nextScreen(login, 500));
        assertFalse(login.isFinishing());
        assertTrue(BaseApp.token.isEmpty());
    }
}
