// a private chat's settings (from the chat's "more" icon) clear the history with that friend.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.fragment.message.group.ChatMessageActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The friend is a connected Peer, so the message reaches the app the same way a real chat frame
 * would.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void clearsTheChatHistory() throws Exception {
        Peer me = Peer.register();
        // try-with-resources closes the friend's chat socket when the test ends; only the friend
        // needs a connection because only the friend sends.
        try (Peer friend = Peer.register().connect()) {
            me.post("/im/addFriends", "{\"targetUid\":\"" + friend.uid + "\"}");
            MainActivity main = Screens.signIn(me.phone);
            // The frame is addressed to me.uid, and Peer.send adds the friend's uid as sender
            // before writing it as one line.
            JsonObject text = new JsonObject();
            text.addProperty("targetId", me.uid);
            text.addProperty("type", 0);
            text.addProperty("content", "周末爬山");
            friend.send(text);
            // Waiting until the app has stored the message under (friend, me) proves there is
            // history to clear; without it, the emptiness check at the end could pass with nothing
            // ever stored.
            assertTrue("the message is kept", AppHost.waitFor(() -> !BaseApp.getChatRecordDao().getChatRecordById(friend.uid, me.uid).isEmpty(), 8000));

            AppHost.click(main, R.id.tabMessageRoot);
            RecyclerView book = main.findViewById(R.id.dateRecycle);
            int row = Screens.waitForRow(book, friend.nickName, 8000);
            // Tapping the friend's row in the address book opens the private chat, which is taken
            // as the next started activity.
            Screens.row(book, row).performClick();
            Activity chat = AppHost.next(main);
            // The chat's more icon must lead to ChatMessageActivity, whose texts carry the title
            // 聊天设置 and the friend's nickname.
            AppHost.click(chat, R.id.iv_more);
            Activity settings = AppHost.next(chat);
            assertTrue(settings instanceof ChatMessageActivity);
            assertTrue(AppHost.texts(settings).contains("聊天设置") && AppHost.texts(settings).contains(friend.nickName));

            AppHost.click(settings, R.id.rl_clear_chat_history);
            // Clearing asks for confirmation in a dialog, and the records are expected to go only
            // after tv_confirm is tapped.
            Screens.tapInDialog(R.id.tv_confirm);
            assertTrue("the history is gone", AppHost.waitFor(() -> BaseApp.getChatRecordDao().getChatRecordById(friend.uid, me.uid).isEmpty(), 5000));
        }
    }
}
