// password login, and the rules it rests on (a wrong password is refused with the server's message, a phone number that is not 11 digits is caught before any request).
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    @Test
    public void signingInWithPhoneAndPasswordKeepsTheSessionAndOpensTheMainShell() {
        Application app = AppHost.boot();
        String phone = Accounts.register();
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        Screens.type(login, R.id.et_user, phone);
        Screens.type(login, R.id.et_pasword, Accounts.PASSWORD);
        AppHost.click(login, R.id.btnLogin);

        Activity main = Screens.nextScreen(login, 8000);
        assertTrue(main instanceof MainActivity);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue("back does not return to login", login.isFinishing());
        String token = String.valueOf(SpUtil.get("token", ""));
        assertTrue(token.length() >= 10);
        assertEquals(token, BaseApp.token);
        assertEquals("the signed-in user's own profile", 200,
                Accounts.post("/register/getUserInfo", Accounts.map(), token).get("statusCode").getAsInt());
        assertEquals(BaseApp.MyUid, SpUtil.get("uid", ""));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Application app = AppHost.boot();
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        Screens.type(login, R.id.et_user, "13800000003");
        Screens.type(login, R.id.et_pasword, "1234567");
        AppHost.click(login, R.id.btnLogin);

        assertTrue(Screens.toast("密码错误", 8000));
        assertNull(Screens.nextScreen(login, 500));
    }

    @Test
    public void aPhoneNumberThatIsNotElevenDigitsIsCaughtBeforeAnyRequest() {
        Application app = AppHost.boot();
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        Screens.type(login, R.id.et_user, "1380000000");
        Screens.type(login, R.id.et_pasword, Accounts.PASSWORD);
        int toasts = ShadowToast.shownToastCount();
        AppHost.click(login, R.id.btnLogin);
        AppHost.idle(1500);

        assertEquals("手机号长度必须11位", ShadowToast.getTextOfLatestToast());
        assertEquals("no answer from the server follows", toasts + 1, ShadowToast.shownToastCount());
        assertNull(AppHost.next(login));
    }
}
