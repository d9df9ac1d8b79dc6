// the daily sign-in from the news tab, its doubled reward after the video, the earnings record; and the rule that a second sign-in on the same day is refused.
package com.bralazo.requires.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.account.Accounts;
import com.bralazo.requires.account.Screens;
import com.bralazo.requires.fragment.information.earnings.EarningsActivity;
import com.bralazo.requires.fragment.information.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Opens the news tab, taps its sign-in entry and returns the SigninActivity that the tap
     * starts.
     */
    private static Activity signInScreen(Application app) {
        Activity main = NewsScreens.newsTab(app);
        NewsScreens.information(main).getView().findViewById(R.id.tv_signin).performClick();
        AppHost.idle();
        Activity signin = AppHost.next(main);
        assertTrue(signin instanceof SigninActivity);
        return signin;
    }

    /** Taps 立即签到 (the grid's day cells use the same id for their icons). */
    private static void signInButton(Activity signin) {
        ArrayList<View> found = new ArrayList<>();
        signin.getWindow().getDecorView().findViewsWithText(found, "立即签到", View.FIND_VIEWS_WITH_TEXT);
        // The id check makes a change in the button's text or id fail here instead of tapping the
        // wrong view.
        assertEquals(R.id.img_singin, found.get(0).getId());
        found.get(0).performClick();
        AppHost.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInAddsTheDaysGoldTwiceWithTheVideoAndShowsInTheEarningsRecord() {
        Application app = AppHost.boot();
        String token = Accounts.signIn(Accounts.register());
        Activity signin = signInScreen(app);
        // A fresh account starts at zero consecutive days. The doubled spaces match the text as
        // the screen formats it.
        assertTrue(AppHost.waitFor(() -> text(signin, R.id.tv_continuityNum).contains("已连续签到  0  天"), 8000));

        signInButton(signin);
        assertTrue(AppHost.waitFor(() -> text(signin, R.id.tv_continuityNum).contains("已连续签到  1  天"), 8000));
        // The first day pays 10 gold, which is both today's gain and the running total.
        assertEquals("10", text(signin, R.id.tv_todayGold));
        assertEquals("10", text(signin, R.id.tv_goldCount));
        AlertDialog signed = ShadowAlertDialog.getLatestAlertDialog();
        // The sign-in dialog is kept and the shadow reset, so the wait below succeeds only on the
        // new dialog the double button brings.
        ShadowAlertDialog.reset();
        signed.findViewById(R.id.btn_double).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));
        assertEquals("+10", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_golds)).getText().toString());
        // The total is 10 from the sign-in plus 10 from the double, making 20 on the server.
        assertEquals(20, Accounts.gold(token));

        AppHost.click(signin, R.id.layout_jb);
        Activity earnings = AppHost.next(signin);
        assertTrue(earnings instanceof EarningsActivity);
        assertTrue(AppHost.waitFor(() -> text(earnings, R.id.tv_gold).equals("20"), 8000));
        // Both entries must be listed, the plain sign-in and the doubled reward.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(earnings).contains("签到双倍奖励") && AppHost.texts(earnings).contains("签到"), 8000));
    }

    @Test
    public void aSecondSignInOnTheSameDayIsRefused() {
        Application app = AppHost.boot();
        String token = Accounts.signIn(Accounts.register());
        Activity signin = signInScreen(app);
        signInButton(signin);
        assertTrue(AppHost.waitFor(() -> text(signin, R.id.tv_continuityNum).contains("已连续签到  1  天"), 8000));

        // A second tap on the same day must be refused and pay nothing, so the gold stays at the
        // single day's 10.
        signInButton(signin);
        assertTrue(Screens.toast("今日已签到", 8000));
        assertEquals(10, Accounts.gold(token));
    }
}
