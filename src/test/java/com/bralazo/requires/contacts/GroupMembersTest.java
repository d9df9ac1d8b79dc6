// the owner opens the group's members from its settings and kicks one out.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.GroupMemberListActivity;
import com.bralazo.requires.fragment.message.group.FlockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void theOwnerKicksAMemberOut() throws Exception {
        Peer me = Peer.register();
        Peer stays = Peer.register();
        Peer goes = Peer.register();
        // me owns the group and adds two members, one to keep and one to remove.
        String groupId = Groups.create(me, "合唱团");
        Groups.add(me, groupId, stays);
        Groups.add(me, groupId, goes);

        FlockActivity settings = Groups.settings(Screens.signIn(me.phone), "合唱团");
        AppHost.click(settings, R.id.rl_group_chat_members);
        Activity members = AppHost.next(settings);
        assertTrue(members instanceof GroupMemberListActivity);
        RecyclerView list = members.findViewById(R.id.mRecyclerView);
        int row = Screens.waitForRow(list, goes.nickName, 5000);
        // The owner is listed too, next to both members.
        assertTrue("every member is listed", row >= 0 && Screens.rowWith(list, stays.nickName) >= 0 && Screens.rowWith(list, me.nickName) >= 0);

        // The delete button acts only after the confirmation dialog's tv_confirm is tapped.
        Screens.row(list, row).findViewById(R.id.tv_delete).performClick();
        Screens.tapInDialog(R.id.tv_confirm);
        assertTrue("the member leaves the list", AppHost.waitFor(() -> Screens.rowWith(list, goes.nickName) < 0, 5000));
        // The removal is checked on the server as well, through the owner's account, while the
        // other member stays.
        assertFalse("and the group", FriendRequestsTest.member(me, groupId, goes.uid));
        assertTrue(FriendRequestsTest.member(me, groupId, stays.uid));

        // Neither searching for the removed name nor clearing the search may bring the row back,
        // so the removal reached the list's data, not only the rows on screen.
        Screens.type(members, R.id.et_search, goes.nickName);
        assertTrue("the kicked member is not found again", Screens.rowWith(list, goes.nickName) < 0);
        Screens.type(members, R.id.et_search, "");
        assertTrue("nor back in the full list", Screens.rowWith(list, goes.nickName) < 0);

        // Trying to remove the owner is refused with 群主不能被踢出群聊.
        Screens.row(list, Screens.rowWith(list, me.nickName)).findViewById(R.id.tv_delete).performClick();
        Screens.tapInDialog(R.id.tv_confirm);
        assertTrue(Screens.toast("群主不能被踢出群聊", 5000));
        assertTrue("the refused owner stays listed", Screens.rowWith(list, me.nickName) >= 0);
    }
}
