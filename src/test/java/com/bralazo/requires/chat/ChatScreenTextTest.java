// private and group chat: a text reaches the other side and is marked sent; what the other side writes appears.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.base.BaseApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTextTest {
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void aPrivateTextReachesThePeerIsMarkedSentAndTheAnswerAppears() throws Exception {
        Application app = ChatScreen.signIn("13800000001");
        // The peer connects before the chat opens, so it is online when the text goes out.
        try (ChatPeer peer = new ChatPeer("13800000002")) {
            ChatInterfaceActivity chat = ChatScreen.open(app, "李四", "10002", 0);
            int before = ChatScreen.rows(chat);
            ChatScreen.send(chat, "你好");

            // read() returns the next frame the peer receives.
            JsonObject got = peer.read();
            assertEquals(0, got.get("type").getAsInt());
            // The frame carries the sender's uid 10001, not the receiver's.
            assertEquals("10001", got.get("uid").getAsString());
            assertEquals("你好", got.get("content").getAsString());
            // The sent mark comes only with the server's echo, after the row appears. The wait
            // therefore checks the row count and the mark together.
            assertTrue("marked sent", AppHost.waitFor(() -> ChatScreen.rows(chat) == before + 1 && ChatScreen.sent(chat, before), 5000));

            peer.sendText("10001", "收到");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(chat).contains("收到"), 5000));
            // Exactly two new rows, the own text and the answer, shows the echo did not add a
            // duplicate row.
            assertEquals(before + 2, ChatScreen.rows(chat));
        }
    }

    @Test
    public void aGroupTextReachesTheMembersAndAMembersTextShowsWithTheirName() throws Exception {
        Application app = ChatScreen.signIn("13800000001");
        // Two members are connected so the group text can be checked at each of them.
        try (ChatPeer li = new ChatPeer("13800000002"); ChatPeer wang = new ChatPeer("13800000003")) {
            ChatInterfaceActivity chat = ChatScreen.open(app, "同事群", "20001", 8);
            int before = ChatScreen.rows(chat);
            ChatScreen.send(chat, "大家好");

            // Each member must get the same frame, with group type 8 and the group id as targetId.
            for (ChatPeer member : new ChatPeer[]{li, wang}) {
                JsonObject got = member.read();
                assertEquals(8, got.get("type").getAsInt());
                assertEquals("20001", got.get("targetId").getAsString());
                assertEquals("大家好", got.get("content").getAsString());
            }
            assertTrue("marked sent", AppHost.waitFor(() -> ChatScreen.rows(chat) == before + 1 && ChatScreen.sent(chat, before), 5000));

            // The group message is built by hand with type 8 and the group's targetId, the same
            // fields the members read.
            JsonObject frame = new JsonObject();
            frame.addProperty("type", 8);
            frame.addProperty("targetId", "20001");
            frame.addProperty("content", "收到");
            li.send(frame);
            // Consumes the copy of this message that also reaches the other member.
            wang.read();
            assertTrue(AppHost.waitFor(() -> AppHost.texts(chat).contains("收到"), 5000));
            // Row before+1 is the answer, because row before holds the own text. In a group the
            // sender's name is shown above it.
            TextView name = ChatScreen.row(chat, before + 1).findViewById(R.id.tv_buddy_name);
            assertEquals(View.VISIBLE, name.getVisibility());
            assertEquals("李四", name.getText().toString());
        }
    }
}
