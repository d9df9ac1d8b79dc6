// from the launcher to the main shell: five tabs, the chat channel bound to the signed-in user, back twice to leave.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.activity.welcome.WelcomeGuideActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.fragment.book.quicksearch.util.AddressBookFragment;
import com.bralazo.requires.fragment.information.InformationFragment;
import com.bralazo.requires.fragment.mall.MallHomeFragment;
import com.bralazo.requires.fragment.message.MessageFragment;
import com.bralazo.requires.fragment.my.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void fromTheLauncherToFiveTabsBoundToTheChatAndOutWithTwoBacks() throws Exception {
        // Starts from the launcher intent, as a user would.
        Application app = AppHost.boot();
        Activity screen = AppHost.start(AppHost.launcherIntent(app));
        // Takes at most ten steps. Each advances the clock 3 s so timed screens move on, and the
        // loop stops once the login screen is reached.
        for (int i = 0; i < 10 && !(screen instanceof LoginActivity); i++) {
            AppHost.advance(Duration.ofSeconds(3));
            Activity next = AppHost.next(screen);
            // The welcome guide does not move on by time alone, so its enter button is tapped.
            if (next == null && screen instanceof WelcomeGuideActivity) {
                AppHost.click(screen, R.id.tv_enter);
                next = AppHost.next(screen);
            }
            if (next != null) {
                screen = next;
            }
        }
        // Signs in as user 10003, the uid the peer writes to below.
        MainActivity main = AppHost.signIn(screen, "13800000003");

        // All five tab labels must be among the visible texts.
        List<String> texts = AppHost.texts(main);
        for (String tab : new String[]{"消息", "通讯录", "商城", "资讯", "我的"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
        assertTrue(shown(main) instanceof MessageFragment);
        // The tab ids do not follow their names: tabMessageRoot shows the address book, and
        // tabHomeRoot shows the message list.
        AppHost.click(main, R.id.tabMessageRoot);
        assertTrue(shown(main) instanceof AddressBookFragment);
        AppHost.click(main, R.id.tabStoreRoot);
        assertTrue(shown(main) instanceof MallHomeFragment);
        AppHost.click(main, R.id.tabHomeInformation);
        assertTrue(shown(main) instanceof InformationFragment);
        AppHost.click(main, R.id.tabMyRoot);
        assertTrue(shown(main) instanceof MyFragment);
        AppHost.click(main, R.id.tabHomeRoot);
        assertTrue(shown(main) instanceof MessageFragment);

        // The chat channel is this user's: what another user sends reaches the list at once.
        try (ChatPeer peer = new ChatPeer("13800000004")) {
            peer.sendText("10003", "主页收到了吗");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(main).contains("主页收到了吗"), 5000));
        }

        // The first back press only shows the exit prompt toast and keeps the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling lets the toast be posted before it is read.
        AppHost.idle();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // A second back press finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the one fragment in the frame container that is not hidden. A second visible one
     * fails the test.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        assertNotNull(visible);
        return visible;
    }
}
