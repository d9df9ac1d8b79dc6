// The rules the contacts jobs rest on: no friend added twice, no kick without the owner's power, no group joined twice.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.fragment.message.group.FlockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void aFriendIsNotAddedTwice() throws Exception {
        Peer me = Peer.register();
        Peer friend = Peer.register();
        // The two users become friends over the API before sign-in, so the app starts with the
        // friendship already in place.
        me.post("/im/addFriends", "{\"targetUid\":\"" + friend.uid + "\"}");
        MainActivity main = Screens.signIn(me.phone);
        // the requests screen opens a requester's profile as a stranger's (type 1)
        IntentHelp.toPersonalInfo(main, friend.uid, 1);
        Activity profile = AppHost.next(main);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(profile).contains(friend.nickName), 5000));
        // bt_commit asks to add the friend again; the toast 对方已经是您的好友 refuses it, and the button
        // still reads 发送好友申请, so the profile has not changed state.
        AppHost.click(profile, R.id.bt_commit);
        assertTrue(Screens.toast("对方已经是您的好友", 5000));
        assertTrue(AppHost.texts(profile).contains("发送好友申请"));
    }

    @Test
    public void onlyTheOwnerKicks() throws Exception {
        Peer owner = Peer.register();
        Peer me = Peer.register();
        Peer other = Peer.register();
        String groupId = Groups.create(owner, "篮球群");
        Groups.add(owner, groupId, me);
        Groups.add(owner, groupId, other);

        FlockActivity settings = Groups.settings(Screens.signIn(me.phone), "篮球群");
        AppHost.click(settings, R.id.rl_group_chat_members);
        Activity members = AppHost.next(settings);
        RecyclerView list = members.findViewById(R.id.mRecyclerView);
        int row = Screens.waitForRow(list, other.nickName, 5000);
        // The refusal is checked three ways: the toast, the row that stays in the list, and the
        // server's member list read with the owner's account.
        Screens.row(list, row).findViewById(R.id.tv_delete).performClick();
        Screens.tapInDialog(R.id.tv_confirm);
        assertTrue(Screens.toast("您没有踢人的权限", 5000));
        assertTrue(Screens.rowWith(list, other.nickName) >= 0);
        assertTrue(FriendRequestsTest.member(owner, groupId, other.uid));
    }

    @Test
    public void aGroupIsNotJoinedTwice() throws Exception {
        Peer owner = Peer.register();
        Peer member = Peer.register();
        Peer asking = Peer.register();
        String groupId = Groups.create(owner, "围棋群");
        Groups.add(owner, groupId, member);
        // join is a template in which %s becomes the uid of the user being applied for, the same
        // body Groups.add sends.
        String join = "{\"groupId\":\"" + groupId + "\",\"tid\":\"%s\"}";

        // member is already in through Groups.add, so applying for itself is refused with 您已在该群中.
        assertEquals("您已在该群中", member.answer("/im/applyGroup", String.format(join, member.uid)).get("message").getAsString());
        // asking's first application succeeds, since post throws otherwise; the second, made while
        // the first waits, gets 已申请,请等待群主同意 rather than a second application.
        asking.post("/im/applyGroup", String.format(join, asking.uid));
        assertEquals("已申请,请等待群主同意", asking.answer("/im/applyGroup", String.format(join, asking.uid)).get("message").getAsString());
        // After the owner agrees once, agreeing again is refused with 对方已在该群中.
        owner.post("/im/agreeGroup", String.format(join, asking.uid));
        assertEquals("对方已在该群中", owner.answer("/im/agreeGroup", String.format(join, asking.uid)).get("message").getAsString());
    }
}
