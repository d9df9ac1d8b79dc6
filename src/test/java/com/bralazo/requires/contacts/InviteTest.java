// from the group's settings the owner picks friends and invites them into the group.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.StartAGroupChatActivity;
import com.bralazo.requires.fragment.message.group.FlockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void invitesPickedFriends() throws Exception {
        Peer me = Peer.register();
        Peer picked = Peer.register();
        Peer left = Peer.register();
        // Both users are friends, so both appear in the picker; only picked is chosen, and left
        // shows that choosing is per row.
        me.post("/im/addFriends", "{\"targetUid\":\"" + picked.uid + "\"}");
        me.post("/im/addFriends", "{\"targetUid\":\"" + left.uid + "\"}");
        String groupId = Groups.create(me, "自驾游");

        FlockActivity settings = Groups.settings(Screens.signIn(me.phone), "自驾游");
        AppHost.click(settings, R.id.ll_invite);
        Activity picker = AppHost.next(settings);
        assertTrue(picker instanceof StartAGroupChatActivity);
        RecyclerView friends = picker.findViewById(R.id.mRecyclerView);
        int row = Screens.waitForRow(friends, picked.nickName, 5000);
        assertTrue(row >= 0 && Screens.rowWith(friends, left.nickName) >= 0);
        // Tapping a row selects that friend, and the heads strip shows one entry per pick.
        Screens.row(friends, row).performClick();
        RecyclerView heads = picker.findViewById(R.id.rv_head);
        assertTrue("the pick shows among the heads", heads.getAdapter().getItemCount() == 1);

        // Confirming sends the invitation, shows 邀请成功 and closes the picker.
        AppHost.click(picker, R.id.tv_confirm);
        assertTrue(Screens.toast("邀请成功", 5000));
        assertTrue(picker.isFinishing());
        // The server's member list must hold picked and not left.
        assertTrue("the friend is in the group", FriendRequestsTest.member(me, groupId, picked.uid));
        assertFalse(FriendRequestsTest.member(me, groupId, left.uid));
    }
}
