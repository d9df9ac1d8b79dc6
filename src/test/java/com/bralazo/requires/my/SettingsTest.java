/*
 * Changes the login password of a fresh account through the settings screens, then opens the
 * payment password, message and privacy pages. The one-time code is read from the system property
 * stub.sms.<phone>. The code request sets that property, as it does in MyScreens.newAccount.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.register.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** settings: the login password is changed with a one-time code; payment password, messages and agreements open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void changesTheLoginPasswordAndOpensTheOtherPages() {
        // A new account is used, so the password change leaves every seeded login as it was.
        String phone = MyScreens.newAccount();
        MainActivity main = MyScreens.myTab(phone);
        Activity set = MyScreens.open(main, R.id.layout_set);
        assertTrue(MyScreens.shows(set, "设置"));
        assertTrue(MyScreens.shows(set, "当前版本 1.0"));

        Activity security = MyScreens.open(set, R.id.relative_safety);
        Activity safety = MyScreens.open(security, R.id.relarive_login_password);
        // The screen masks the 4th to 7th digits of the phone number; for example, 13912345678
        // shows as 139****5678.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        assertTrue(MyScreens.shows(safety, masked));
        // The sign-up code is cleared, so the property read below can only hold the code that this
        // click requests.
        System.clearProperty("stub.sms." + phone);
        AppHost.click(safety, R.id.img_get_code);
        assertTrue(MyScreens.waitToast("验证码已发送请注意查收"));
        ((EditText) safety.findViewById(R.id.et_pasword)).setText("654321");
        ((EditText) safety.findViewById(R.id.et_paswordok)).setText("654321");
        ((EditText) safety.findViewById(R.id.et_code)).setText(System.getProperty("stub.sms." + phone));
        AppHost.click(safety, R.id.btnLogin);
        assertTrue(MyScreens.waitToast("密码修改成功"));
        // A direct login with the new password must answer 200, which shows the change reached the
        // server.
        assertEquals(200, MyScreens.status("/register/login", "{\"account\":\"" + phone + "\",\"password\":\"654321\"}"));

        assertTrue(MyScreens.shows(MyScreens.open(security, R.id.relarive_payment_code), "支付密码"));
        assertTrue(MyScreens.shows(MyScreens.open(set, R.id.relayout_message), "新消息通知"));
        // The privacy row is checked by the class of the screen it opens, ProtocolActivity, not by
        // its text.
        assertTrue(MyScreens.open(set, R.id.relay_privacy) instanceof ProtocolActivity);
    }
}
