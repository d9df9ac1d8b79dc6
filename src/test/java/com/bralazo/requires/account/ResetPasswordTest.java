// resetting the password with an SMS code from the login screen, and the rule that mismatched passwords are caught.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.change.ChangeActivity;
import com.bralazo.requires.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /** The reset screen, reached from login, filled in with a code sent to the phone and the two passwords. */
    private static Activity filledIn(Application app, String phone, String password, String again) {
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        AppHost.click(login, R.id.tv_forget_the_password);
        Activity reset = AppHost.next(login);
        assertTrue(reset instanceof ChangeActivity);
        Screens.type(reset, R.id.et_user, phone);
        AppHost.click(reset, R.id.img_get_code);
        assertTrue(Screens.toast("验证码已发送请注意查收", 8000));
        Screens.type(reset, R.id.et_code, System.getProperty("stub.sms." + phone));
        Screens.type(reset, R.id.et_pasword, password);
        Screens.type(reset, R.id.et_paswordok, again);
        return reset;
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneNoLonger() {
        Application app = AppHost.boot();
        String phone = Accounts.register();
        Activity reset = filledIn(app, phone, "654321", "654321");
        AppHost.click(reset, R.id.btnLogin);

        assertTrue(Screens.toast("修改成功，请返回登录重新登录", 8000));
        assertEquals(200, Accounts.login(phone, "654321").get("statusCode").getAsInt());
        assertEquals("密码错误", Accounts.login(phone, Accounts.PASSWORD).get("message").getAsString());
    }

    @Test
    public void mismatchedPasswordsAreCaughtAndThePasswordStays() {
        Application app = AppHost.boot();
        String phone = Accounts.register();
        Activity reset = filledIn(app, phone, "654321", "654322");
        AppHost.click(reset, R.id.btnLogin);
        AppHost.idle(1000);

        assertEquals("两次输入的密码不一样,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(200, Accounts.login(phone, Accounts.PASSWORD).get("statusCode").getAsInt());
    }
}
