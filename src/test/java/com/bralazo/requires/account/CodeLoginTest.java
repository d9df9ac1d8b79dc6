// sign-in with an SMS code from the login screen, and the rule that a wrong code is refused with the server's message.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.login.forget.ForgetActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {
    /** From the login screen to the code screen, a code requested for the phone; answers the code screen. */
    private static Activity codeScreenWithCode(Application app, String phone) {
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        AppHost.click(login, R.id.tv_verification_code);
        Activity codeScreen = AppHost.next(login);
        assertTrue(codeScreen instanceof ForgetActivity);
        // The code sent to a phone is read from the system property stub.sms.<phone>; clearing it
        // first makes the check below see only the code that this tap produced.
        System.clearProperty("stub.sms." + phone);
        Screens.type(codeScreen, R.id.et_user, phone);
        AppHost.click(codeScreen, R.id.img_get_code);
        // The request must be confirmed by this toast within 8000 ms before the property is
        // checked.
        assertTrue(Screens.toast("验证码已发送请注意查收", 8000));
        assertNotNull("the server sent a code", System.getProperty("stub.sms." + phone));
        return codeScreen;
    }

    @Test
    public void theCodeSentToThePhoneSignsInAndOpensTheMainShell() {
        Application app = AppHost.boot();
        // A newly registered phone, so the code login goes to an account that exists and that no
        // earlier test has touched.
        String phone = Accounts.register();
        Activity codeScreen = codeScreenWithCode(app, phone);
        Screens.type(codeScreen, R.id.et_code, System.getProperty("stub.sms." + phone));
        AppHost.click(codeScreen, R.id.btnLogin);

        assertTrue(Screens.nextScreen(codeScreen, 8000) instanceof MainActivity);
        // ShadowToast keeps the latest toast, so the success message can be read after the screen
        // has changed.
        assertEquals("登录成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The token the login stored must match the one in memory and must be accepted by the
        // server for getUserInfo.
        String token = String.valueOf(SpUtil.get("token", ""));
        assertEquals(token, BaseApp.token);
        assertEquals(200, Accounts.post("/register/getUserInfo", Accounts.map(), token).get("statusCode").getAsInt());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        String phone = "13800000004";
        Activity codeScreen = codeScreenWithCode(AppHost.boot(), phone);
        String code = System.getProperty("stub.sms." + phone);
        // Changes only the first digit, so the code keeps its length: a leading 9 becomes 0 and
        // any other digit becomes 9, e.g. "4821" gives "9821" and "9821" gives "0821".
        Screens.type(codeScreen, R.id.et_code, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        AppHost.click(codeScreen, R.id.btnLogin);

        assertTrue(Screens.toast("验证码错误", 8000));
        // No new screen within 500 ms shows that the refusal keeps the user on the code screen.
        assertNull(Screens.nextScreen(codeScreen, 500));
    }
}
