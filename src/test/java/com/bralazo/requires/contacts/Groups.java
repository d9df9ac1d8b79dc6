// Reaching a group's settings as a user does: address book, "群聊", the group, the chat's "more" icon.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.fragment.message.group.FlockActivity;

/**
 * Holds static helpers only; the private constructor keeps it from being instantiated.
 */
final class Groups {
    private Groups() {
    }

    /**
     * Starts from a signed-in MainActivity, and each step takes the next activity started, so
     * nothing else may start one in between; the screen gets 500 ms of idle time before it is
     * returned.
     */
    static FlockActivity settings(MainActivity main, String groupName) {
        AppHost.click(main, R.id.tabMessageRoot);
        RecyclerView book = main.findViewById(R.id.dateRecycle);
        Screens.row(book, Screens.waitForRow(book, "群聊", 5000)).performClick();
        Activity groups = AppHost.next(main);
        RecyclerView list = groups.findViewById(R.id.rv_group);
        Screens.row(list, Screens.waitForRow(list, groupName, 5000)).performClick();
        Activity chat = AppHost.next(groups);
        AppHost.click(chat, R.id.iv_more);
        Activity settings = AppHost.next(chat);
        assertTrue(settings instanceof FlockActivity);
        AppHost.idle(500);
        return (FlockActivity) settings;
    }

    /**
     * Returns the groupId of resultlist[0] from addGroup; post throws if the call is refused.
     */
    static String create(Peer owner, String name) throws Exception {
        return owner.post("/im/addGroup", "{\"groupName\":\"" + name + "\"}").get(0).getAsJsonObject().get("groupId").getAsString();
    }

    /** The owner puts a user into the group. */
    static void add(Peer owner, String groupId, Peer who) throws Exception {
        // With the owner's token and another user's uid as tid, this adds that user at once, while
        // the same call with the caller's own uid is only an application, as ContactRulesTest
        // shows.
        owner.post("/im/applyGroup", "{\"groupId\":\"" + groupId + "\",\"tid\":\"" + who.uid + "\"}");
    }
}
