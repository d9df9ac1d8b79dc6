// friend requests from two people both wait on the requests screen; agreeing makes friends. A join request is agreed the same way.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.im.AddFriendRequestsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void agreesToAFriendRequestAndAJoinRequest() throws Exception {
        Peer me = Peer.register();
        // addGroup returns the new group as resultlist[0]; its groupId is kept for the join
        // request near the end.
        String groupId = me.post("/im/addGroup", "{\"groupName\":\"跑步群\"}").get(0).getAsJsonObject().get("groupId").getAsString();
        MainActivity main = Screens.signIn(me.phone);
        RecyclerView conversations = main.findViewById(R.id.m_recyclerView);
        // Both requesters hold chat connections, and both are closed when the block ends.
        try (Peer first = Peer.register().connect(); Peer second = Peer.register().connect()) {
            first.send(request(me.uid));
            // The 500 ms pause keeps the two requests apart, so second's request is the later one,
            // and its name is the one the single conversation row is expected to show.
            AppHost.idle(500);
            second.send(request(me.uid));
            int row = Screens.waitForRow(conversations, second.nickName + ":申请成为您的好友", 8000);
            assertTrue("the requests show as one conversation row", row >= 0);
            assertTrue(Screens.texts(Screens.row(conversations, row)).contains("【申请通知:好友申请】"));

            Screens.row(conversations, row).performClick();
            Activity requests = AppHost.next(main);
            assertTrue(requests instanceof AddFriendRequestsActivity);
            assertTrue(AppHost.texts(requests).contains("好友申请"));
            RecyclerView list = requests.findViewById(R.id.mRecyclerView);
            // The requests screen shows each requester's name in 【】, and first's earlier request
            // must still be there beside second's.
            int firstRow = Screens.waitForRow(list, "【" + first.nickName + "】", 5000);
            assertTrue("the earlier request is kept too", firstRow >= 0 && Screens.rowWith(list, "【" + second.nickName + "】") >= 0);

            // Only first's request is agreed; the result is read from first's own friend list over
            // the API.
            Screens.row(list, firstRow).findViewById(R.id.tv_agree).performClick();
            assertTrue("agreeing makes friends", AppHost.waitFor(() -> friends(first, me.uid), 5000));
            assertTrue(AppHost.waitFor(() -> Screens.rowWith(list, "【" + first.nickName + "】") < 0, 3000));
            assertTrue("the other request still waits", Screens.rowWith(list, "【" + second.nickName + "】") >= 0);

            // second applies for itself to join me's group; the requests screen is then finished
            // so the conversation list can be watched again.
            second.post("/im/applyGroup", "{\"groupId\":\"" + groupId + "\",\"tid\":\"" + second.uid + "\"}");
            requests.finish();
            // The join notice row names both the applicant and the group in 【】.
            row = Screens.waitForRow(conversations, "【" + second.nickName + "】申请加入【跑步群】群", 8000);
            assertTrue("the join request shows as the group's notice row", row >= 0);
            Screens.row(conversations, row).performClick();
            Activity joins = AppHost.next(main);
            assertTrue(AppHost.texts(joins).contains("入群申请"));
            RecyclerView joinList = joins.findViewById(R.id.mRecyclerView);
            int joinRow = Screens.waitForRow(joinList, "【" + second.nickName + "】申请加入跑步群群", 5000);
            assertTrue(joinRow >= 0);
            // Agreeing on the join screen must put second on the server's member list.
            Screens.row(joinList, joinRow).findViewById(R.id.tv_agree).performClick();
            assertTrue("the applicant is let in", AppHost.waitFor(() -> member(me, groupId, second.uid), 5000));
        }
    }

    /**
     * Builds the frame the test sends as a friend request: type 3, empty content, addressed to
     * targetId; Peer.send adds the sender's uid.
     */
    private static JsonObject request(String targetId) {
        JsonObject f = new JsonObject();
        f.addProperty("targetId", targetId);
        f.addProperty("type", 3);
        f.addProperty("content", "");
        return f;
    }

    /**
     * True when uid appears as a quoted string anywhere in the friend list JSON, so any field
     * equal to uid counts; checked exceptions are rethrown unchecked so this can run inside a
     * waitFor lambda.
     */
    private static boolean friends(Peer peer, String uid) {
        try {
            return peer.post("/im/getFriendList", "{}").toString().contains("\"" + uid + "\"");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The same quoted-substring check over a group's member list; it is package-private so the
     * other contacts tests reuse it.
     */
    static boolean member(Peer peer, String groupId, String uid) {
        try {
            return peer.post("/im/getMemberList", "{\"groupId\":\"" + groupId + "\"}").toString().contains("\"" + uid + "\"");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
