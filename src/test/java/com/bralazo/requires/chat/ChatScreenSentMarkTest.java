// a message stays marked as sending until the server's echo of it comes back.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.db.bean.ChatRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenSentMarkTest {
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void aTextTheServerDoesNotEchoStaysSending() throws Exception {
        // A group the server no longer has: it drops the text and sends no echo.
        Application app = ChatScreen.signIn("13800000001");
        // Opens a group chat with type 8 and id 29999, which the comment above says the server no
        // longer has.
        ChatInterfaceActivity chat = ChatScreen.open(app, "已解散的群", "29999", 8);
        // Counting existing rows first keeps the test correct when the chat already holds history.
        int before = ChatScreen.rows(chat);
        ChatScreen.send(chat, "有人吗");
        assertTrue(AppHost.waitFor(() -> ChatScreen.rows(chat) == before + 1, 3000));
        // Idling 1.5 s gives any echo time to arrive, so the sending mark is checked after the
        // chance for it to change.
        AppHost.idle(1500);

        assertTrue("still sending", ChatScreen.sending(chat, before));
        assertFalse(ChatScreen.sent(chat, before));
        // Records are keyed (29999, 10001). Index before is the new text, assuming stored order
        // matches row order.
        List<ChatRecord> stored = BaseApp.getChatRecordDao().getChatRecordById("29999", "10001");
        assertEquals(before + 1, stored.size());
        assertEquals("有人吗", stored.get(before).getContent());
        // For this text that was never echoed, the stored sent status is 1.
        assertEquals(1, stored.get(before).getSentStatus());
    }
}
