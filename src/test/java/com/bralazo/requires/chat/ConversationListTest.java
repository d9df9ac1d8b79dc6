// the conversation list: a row appears when a peer writes, updates live, opens the chat and can be deleted.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void aPeersMessageMakesARowThatUpdatesLiveOpensTheChatAndIsDeleted() throws Exception {
        // Signs in through the login screen, which leads to MainActivity with the conversation
        // list.
        Application app = AppHost.boot();
        MainActivity main = AppHost.signIn(AppHost.start(new Intent(app, LoginActivity.class)), "13800000004");
        // The peer writes only once the channel is up, so the message can reach this user live.
        assertTrue(AppHost.waitFor(() -> BaseApp.mBinder.getService().connected(), 5000));

        try (ChatPeer peer = new ChatPeer("13800000003")) {
            peer.sendText("10004", "在吗");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(main).contains("在吗"), 5000));
            List<String> row = texts(rowOf(main));
            // The row must show the text and an unread count of 1. The row's texts go into the
            // failure message.
            assertTrue(row.toString(), row.contains("在吗") && row.contains("1"));

            peer.sendText("10004", "明天见");
            assertTrue(AppHost.waitFor(() -> texts(rowOf(main)).contains("明天见"), 5000));
            row = texts(rowOf(main));
            // The second text raises the count to 2 and replaces the preview, so the first text
            // must no longer appear.
            assertTrue("two unread, the latest text: " + row, row.contains("2") && !row.contains("在吗"));

            // Tapping the row opens the chat with the peer's uid and nickname.
            rowOf(main).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(ChatInterfaceActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("10003", open.getStringExtra("uid"));
            assertEquals("王五", open.getStringExtra("nickName"));

            // The delete button inside the row is clicked directly.
            rowOf(main).findViewById(R.id.tv_delete).performClick();
            AppHost.idle(1000);
            assertFalse(AppHost.texts(main).contains("王五"));
            // Deleting removes both the stored conversation and its records under (10003, 10004).
            // The check is polled because the removal may finish later.
            assertTrue("the stored conversation and its messages are gone too", AppHost.waitFor(() ->
                    BaseApp.getChatInfoDao().getChatInfoById("10003", "10004") == null
                            && BaseApp.getChatRecordDao().getChatRecordById("10003", "10004").isEmpty(), 3000));
        }
    }

    /** The one conversation row of 王五 (the search header stands above the rows). */
    private static View rowOf(MainActivity main) {
        // measure(0, 0) passes UNSPECIFIED specs. The fixed layout then gives 1080x1920 for the
        // children.
        RecyclerView list = main.findViewById(R.id.m_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(R.id.tv_name);
            // Only a child whose tv_name equals the nickname counts, so the search header is
            // skipped.
            if (name != null && "王五".contentEquals(name.getText())) {
                // A second match means the peer got two rows, which fails here.
                assertNull("one row per peer", found);
                found = child;
            }
        }
        assertNotNull("a row of 王五", found);
        return found;
    }

    /**
     * Collects the texts of all visible TextViews under the row, depth first.
     */
    private static List<String> texts(View row) {
        List<String> out = new java.util.ArrayList<>();
        collect(row, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view ends the walk for its whole subtree, so a hidden badge or label is
        // not counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
