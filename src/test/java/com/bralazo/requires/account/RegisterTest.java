// registering from the login screen, with an invitation code and the two agreement pages.
package com.bralazo.requires.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.register.ProtocolActivity;
import com.bralazo.requires.activity.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static void agreement(Activity register, int link, String title, String path) {
        AppHost.click(register, link);
        Activity page = AppHost.next(register);
        assertTrue(page instanceof ProtocolActivity);
        assertEquals(title, ((TextView) page.findViewById(com.od.R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:9000" + path, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue("the server has the page", Accounts.get(path).startsWith("200 "));
        AppHost.click(page, R.id.relat_layout);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNewPhoneNumberRegistersWithACodeAndTheAgreementAndCanSignIn() {
        Application app = AppHost.boot();
        Activity login = AppHost.start(new Intent(app, LoginActivity.class));
        AppHost.click(login, R.id.tv_register);
        Activity register = AppHost.next(login);
        assertTrue(register instanceof RegisterActivity);

        agreement(register, R.id.tv_protocol, "用户个人隐私保密协议", "/mall-server/nda.html");
        agreement(register, R.id.tv_agreement, "软件许可及用户协议", "/mall-server/user_agreement.html");

        String phone = Accounts.newPhone();
        Screens.type(register, R.id.et_user, phone);
        AppHost.click(register, R.id.img_get_code);
        assertTrue(Screens.toast("验证码已发送请注意查收", 8000));
        Screens.type(register, R.id.et_code, System.getProperty("stub.sms." + phone));
        Screens.type(register, R.id.et_pasword, "abc123");
        Screens.type(register, R.id.et_paswordok, "abc123");
        Screens.type(register, R.id.et_Invitation_code, "ZS2020");
        AppHost.click(register, R.id.check);
        AppHost.click(register, R.id.btnregister);

        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注册成功，请返回登录", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertTrue(AppHost.next(register) instanceof LoginActivity);
        assertTrue(register.isFinishing());
        assertEquals(200, Accounts.login(phone, "abc123").get("statusCode").getAsInt());
    }
}
