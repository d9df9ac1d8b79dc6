// a stranger's profile (from the search) adds them as a friend; the profile's menu deletes the friend again.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.fragment.message.group.PersonalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Closes the chat connection after each test, so the next sign-in waits for a new one rather
     * than finding this one still up.
     */
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void addsAndDeletesAFriendFromTheProfile() throws Exception {
        Peer me = Peer.register();
        Peer stranger = Peer.register();
        // Screens.signIn returns only once the chat service reports itself connected, so the taps
        // below run against a live connection.
        MainActivity main = Screens.signIn(me.phone);
        AppHost.click(main, R.id.tabMessageRoot);
        AppHost.click(main, R.id.img_addbook);
        // The add button opens a popup window rather than a screen; Robolectric's shadow of the
        // application hands back the newest one, and its img1 entry leads to the search screen.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.img1).performClick();
        Activity search = AppHost.next(main);
        RecyclerView list = search.findViewById(R.id.rv);
        Screens.type(search, R.id.et_search, stranger.phone);
        // If no row shows the nickname in time, waitForRow gives -1 and Screens.row fails its
        // not-null check, so a failed search stops here.
        int row = Screens.waitForRow(list, stranger.nickName, 5000);
        Screens.row(list, row).findViewById(R.id.iv_avatar).performClick();
        Activity profile = AppHost.next(search);
        assertTrue(profile instanceof PersonalActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(profile).contains(stranger.nickName), 5000));
        assertTrue(AppHost.texts(profile).contains("发送好友申请"));

        AppHost.click(profile, R.id.bt_commit);
        // The friend list comes back as raw JSON text, so the check is whether the uid appears
        // anywhere in the answer; polling lets a slow answer still pass within five seconds.
        assertTrue("now friends", AppHost.waitFor(() -> friendsOf(me).contains(stranger.uid), 5000));
        assertTrue(AppHost.texts(profile).contains("发起聊天"));

        // Finishing the profile returns to the search screen, whose field and list are reused for
        // the second search.
        profile.finish();

        // found again, the friend's profile offers the menu that deletes them
        Screens.type(search, R.id.et_search, stranger.phone);
        // The result of this wait is not asserted; row 0 is taken to be the stranger, now marked
        // 已添加, because the search is by their phone.
        AppHost.waitFor(() -> Screens.texts(Screens.row(list, 0)).contains("已添加"), 5000);
        Screens.row(list, 0).findViewById(R.id.iv_avatar).performClick();
        Activity friendProfile = AppHost.next(search);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(friendProfile).contains(stranger.nickName), 5000));
        // The more button must be visible on a friend's profile, since the delete entry below is
        // reached through its dialog.
        assertTrue(friendProfile.findViewById(R.id.img_more).isShown());
        AppHost.click(friendProfile, R.id.img_more);
        Screens.tapInDialog(R.id.tv_delete_buddy);
        assertTrue(Screens.toast("删除成功", 5000));
        assertFalse("no longer friends", friendsOf(me).contains(stranger.uid));
        assertTrue("the profile closes", friendProfile.isFinishing());
    }

    private static String friendsOf(Peer peer) {
        try {
            return peer.post("/im/getFriendList", "{}").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
