// Signs a seed user in through the login screen, as a user would, and returns the main shell it opens.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

final class SignIn {
    private SignIn() {
    }

    /** Types the phone and the seed password into the login screen and taps 登录; the next screen must be the main shell. */
    static MainActivity as(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.et_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pasword)).setText("123456");
        AppHost.click(login, R.id.btnLogin);
        assertTrue("login opens the main shell", AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 8000));
        return (MainActivity) AppHost.next(login);
    }
}
