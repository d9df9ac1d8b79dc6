// from the address book's "+" menu, a person found by phone gets a friend request and a group found by number a join request.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.fragment.message.addfriend.AddfriendActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {
    /**
     * Signs out after the test so the next one starts signed out.
     */
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void sendsAFriendRequestAndAJoinRequest() throws Exception {
        // The requester is only registered, while the stranger and the owner connect so they can
        // receive frames.
        Peer me = Peer.register();
        try (Peer stranger = Peer.register().connect(); Peer owner = Peer.register().connect()) {
            // The owner creates the group over the API. Its id is read from the first element of
            // the response array.
            String groupId = owner.post("/im/addGroup", "{\"groupName\":\"读书会\"}").get(0).getAsJsonObject().get("groupId").getAsString();

            MainActivity main = Screens.signIn(me.phone);
            // tabMessageRoot opens the address book, whose "+" button shows the menu.
            AppHost.click(main, R.id.tabMessageRoot);
            AppHost.click(main, R.id.img_addbook);
            // The latest popup window is the "+" menu, and its img1 entry opens the add-friend
            // search.
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            menu.getContentView().findViewById(R.id.img1).performClick();
            Activity search = AppHost.next(main);
            assertTrue(search instanceof AddfriendActivity);

            RecyclerView list = search.findViewById(R.id.rv);
            Screens.type(search, R.id.et_search, stranger.phone);
            // waitForRow returns the row index, or a negative value if the text never appears
            // within 5000 ms.
            int row = Screens.waitForRow(list, stranger.nickName, 5000);
            assertTrue("the person is found", row >= 0);
            Screens.row(list, row).findViewById(R.id.tv_add).performClick();
            // Waits up to 5000 ms for a frame of type 3 at the stranger. Its uid must be the
            // requester's.
            JsonObject request = stranger.next(3, 5000);
            assertNotNull("the friend request reaches the person", request);
            assertEquals(me.uid, request.get("uid").getAsString());
            // After the request, the row shows the pending label instead of the add button text.
            assertTrue(Screens.texts(Screens.row(list, row)).contains("审核中"));

            // relative_qun switches the search to groups, searched by group id.
            AppHost.click(search, R.id.relative_qun);
            Screens.type(search, R.id.et_search, groupId);
            row = Screens.waitForRow(list, "读书会", 5000);
            assertTrue("the group is found", row >= 0);
            Screens.row(list, row).findViewById(R.id.tv_add).performClick();
            assertTrue(Screens.toast("申请成功", 5000));
            // The owner waits up to 5000 ms for a frame of type 10. Its uidInfo must carry the
            // requester's nickname.
            JsonObject join = owner.next(10, 5000);
            assertNotNull("the owner hears of the join request", join);
            assertTrue(join.get("uidInfo").getAsString().contains(me.nickName));
            assertTrue(Screens.texts(Screens.row(list, row)).contains("审核中"));
        }
    }
}
