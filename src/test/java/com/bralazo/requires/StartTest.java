/*
 * Checks the start sequence within one booted app. The launcher activity finishes after three
 * seconds and opens the guide, and tapping enter on the guide opens login. A second launch from
 * the same launcher intent then goes straight to login, which depends on the first run's state
 * still being there within this test.
 */
package com.bralazo.requires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.welcome.LauncherActivity;
import com.bralazo.requires.activity.welcome.WelcomeGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** the launcher shows the splash, the first launch goes through the guide, later ones straight to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchShowsTheGuideThenLaterLaunchesGoToLogin() {
        Application app = AppHost.boot();
        Activity launcher = AppHost.start(AppHost.launcherIntent(app));
        assertEquals(LauncherActivity.class, launcher.getClass());
        AppHost.advance(Duration.ofSeconds(3));
        // Three seconds of simulated time must be enough for the splash delay to run and finish
        // the launcher.
        assertTrue(launcher.isFinishing());

        Activity guide = AppHost.next(launcher);
        assertEquals(WelcomeGuideActivity.class, guide.getClass());
        AppHost.click(guide, R.id.tv_enter);
        assertEquals(LoginActivity.class, AppHost.next(guide).getClass());

        // Same application and same test, so whatever the first launch stored is still present.
        Activity again = AppHost.start(AppHost.launcherIntent(app));
        AppHost.advance(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class, AppHost.next(again).getClass());
    }
}
