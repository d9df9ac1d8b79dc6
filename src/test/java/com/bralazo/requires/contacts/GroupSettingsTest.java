// the group's settings show its number and members; the owner leaves and the group passes to a member.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.fragment.message.group.FlockActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void showsTheGroupAndTheOwnerLeaves() throws Exception {
        Peer me = Peer.register();
        Peer member = Peer.register();
        String groupId = Groups.create(me, "钓鱼群");
        Groups.add(me, groupId, member);

        FlockActivity settings = Groups.settings(Screens.signIn(me.phone), "钓鱼群");
        // The settings screen shows the group's number, which is its groupId; waiting for it
        // ensures loading has finished before the member count is read.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(settings).contains(groupId), 5000));
        // Two members: the owner and the one added.
        assertEquals(2, ((RecyclerView) settings.findViewById(R.id.rvGroupMember)).getAdapter().getItemCount());

        // Leaving asks for confirmation, and 退群成功! confirms it.
        AppHost.click(settings, R.id.tv_exit_group);
        Screens.tapInDialog(R.id.tv_confirm);
        assertTrue(Screens.toast("退群成功!", 5000));
        assertFalse("the owner is out", me.post("/im/getGroupList", "{}").toString().contains(groupId));
        // kickPower, which ContactRulesTest shows a plain member lacks, must now be true when
        // member asks, so ownership has passed to it.
        assertTrue("the member now owns it",
                member.post("/im/getGroupInfoByPower", "{\"groupId\":\"" + groupId + "\"}").get(0).getAsJsonObject().get("kickPower").getAsBoolean());
    }
}
