// "发起群聊" in the address book's "+" menu creates a group, owned by the user, with its conversation row.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.im.CreateGroupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void createsAGroup() throws Exception {
        Peer me = Peer.register();
        MainActivity main = Screens.signIn(me.phone);
        AppHost.click(main, R.id.tabMessageRoot);
        AppHost.click(main, R.id.img_addbook);
        // The "+" icon shows a PopupWindow, not an activity, so the menu is taken from
        // Robolectric's application shadow as the latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // img2 in that popup opens the next activity, checked below to be CreateGroupActivity.
        menu.getContentView().findViewById(R.id.img2).performClick();
        Activity create = AppHost.next(main);
        assertTrue(create instanceof CreateGroupActivity);

        // Confirming with no name must leave the screen open.
        AppHost.click(create, R.id.tv_confirm);
        assertTrue("a name is asked for", !create.isFinishing());
        // The name is padded with spaces, and the server's list is later searched for "摄影小组"
        // inside quotes, so the check passes only if the name arrives trimmed.
        Screens.type(create, R.id.et_GroupName, "  摄影小组 ");
        AppHost.click(create, R.id.tv_confirm);
        assertTrue(Screens.toast("创建成功", 5000));
        assertTrue(AppHost.waitFor(create::isFinishing, 3000));
        // getGroupList is read as the same user, so the new group must be one of that user's own.
        assertTrue("the server keeps it", me.post("/im/getGroupList", "{}").toString().contains("\"摄影小组\""));

        AppHost.click(main, R.id.tabHomeRoot);
        RecyclerView conversations = main.findViewById(R.id.m_recyclerView);
        // Back on the home tab, the new group must have its own conversation row.
        assertTrue("its conversation row", Screens.waitForRow(conversations, "摄影小组", 5000) >= 0);
    }
}
