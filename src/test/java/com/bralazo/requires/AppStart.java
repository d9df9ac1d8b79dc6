/*
 * Walks the app from its launcher intent through up to ten screens. On each screen it advances the
 * clock three seconds so delayed starts fire, then prints the screen's class and visible texts.
 * When the guide screen has started nothing, it taps the enter view to move on. The loop ends once
 * no next screen is started.
 */
package com.bralazo.requires;

import android.app.Activity;
import android.app.Application;

import com.bralazo.requires.activity.welcome.WelcomeGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start (mvn -Pstart test): servers up, the app launched from the launcher intent, each screen printed. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application app = AppHost.boot();
        Activity screen = AppHost.start(AppHost.launcherIntent(app));
        for (int i = 0; i < 10 && screen != null; i++) {
            AppHost.advance(Duration.ofSeconds(3));
            System.out.println("== " + AppHost.describe(screen));
            Activity next = AppHost.next(screen);
            if (next == null && screen instanceof WelcomeGuideActivity) {
                AppHost.click(screen, R.id.tv_enter);
                next = AppHost.next(screen);
            }
            screen = next;
        }
    }
}
