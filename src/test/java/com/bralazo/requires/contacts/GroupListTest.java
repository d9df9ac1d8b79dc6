// the address book's "群聊" row lists the user's groups; a group opens its group chat.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.im.GroupListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void listsTheGroupsTheUserIsIn() throws Exception {
        Peer me = Peer.register();
        Peer other = Peer.register();
        // me owns 羽毛球; other owns 桌游 and adds me through applyGroup with me's uid; other's third
        // group, 别人的群, does not include me.
        me.post("/im/addGroup", "{\"groupName\":\"羽毛球\"}");
        String joined = other.post("/im/addGroup", "{\"groupName\":\"桌游\"}").get(0).getAsJsonObject().get("groupId").getAsString();
        other.post("/im/applyGroup", "{\"groupId\":\"" + joined + "\",\"tid\":\"" + me.uid + "\"}");
        other.post("/im/addGroup", "{\"groupName\":\"别人的群\"}");

        MainActivity main = Screens.signIn(me.phone);
        AppHost.click(main, R.id.tabMessageRoot);
        RecyclerView book = main.findViewById(R.id.dateRecycle);
        // The 群聊 row of the address book must open GroupListActivity.
        Screens.row(book, Screens.waitForRow(book, "群聊", 5000)).performClick();
        Activity groups = AppHost.next(main);
        assertTrue(groups instanceof GroupListActivity);
        RecyclerView list = groups.findViewById(R.id.rv_group);
        assertTrue(Screens.waitForRow(list, "羽毛球", 5000) >= 0);
        // rowWith does not wait; it relies on the list having filled by the time 羽毛球 showed.
        int row = Screens.rowWith(list, "桌游");
        assertTrue("a group the user was invited into", row >= 0);
        assertFalse("not a group of others only", Screens.rowWith(list, "别人的群") >= 0);

        Screens.row(list, row).performClick();
        // The chat may be started from the activity or from the application context, so the
        // application shadow is tried when the activity recorded nothing.
        Intent open = shadowOf(groups).getNextStartedActivity();
        if (open == null) {
            open = shadowOf(groups.getApplication()).getNextStartedActivity();
        }
        assertEquals(ChatInterfaceActivity.class.getName(), open.getComponent().getClassName());
        // The chat intent carries the groupId as its uid extra and 8 as its type extra.
        assertEquals(joined, open.getStringExtra("uid"));
        assertEquals(8, open.getIntExtra("type", 0));
    }
}
