// chat search: typing a name finds the conversation, which opens; the word stays in the search history.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.im.ChatSearchActivity;
import com.bralazo.requires.base.BaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenSearchTest {
    /**
     * Disconnects the bound chat service after the test so the next test starts without a live
     * connection.
     */
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void aNameFindsTheConversationWhichOpensAndTheWordIsKept() throws Exception {
        // The signed-in user here is the receiver, uid 10002.
        Application app = ChatScreen.signIn("13800000002");
        // The peer is closed right after sending, so the text can only arrive through the server
        // and the stored conversation, not through a live peer.
        try (ChatPeer peer = new ChatPeer("13800000001")) {
            peer.sendText("10002", "周末去爬山吗");
        }
        // The conversation is stored under the key pair (10001, 10002), with the sender first.
        // Polling up to 5000 ms covers asynchronous delivery.
        assertTrue("a conversation with 张三", AppHost.waitFor(() -> BaseApp.getChatInfoDao().getChatInfoById("10001", "10002") != null, 5000));

        ChatSearchActivity search = (ChatSearchActivity) AppHost.start(new Intent(app, ChatSearchActivity.class));
        // Search history is shown before anything is typed.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_history).getVisibility());
        ((EditText) search.findViewById(R.id.et_search)).setText("张");
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        // Results are filled in asynchronously, so the text is polled rather than read at once.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(search).contains("张三"), 3000));

        row(results, 0).performClick();
        // getNextStartedActivity captures the intent without launching it. The activity is then
        // started by hand.
        Intent open = shadowOf(search).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(ChatInterfaceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("10001", open.getStringExtra("uid"));
        assertEquals("张三", open.getStringExtra("nickName"));
        ChatInterfaceActivity chat = (ChatInterfaceActivity) AppHost.start(open);
        // The opened chat must show the stored message that the closed peer sent earlier.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(chat).contains("周末去爬山吗"), 3000));

        // A fresh search activity proves the word is kept beyond the first activity instance.
        ChatSearchActivity again = (ChatSearchActivity) AppHost.start(new Intent(app, ChatSearchActivity.class));
        RecyclerView history = again.findViewById(R.id.mRecyclerView_history_record);
        assertTrue("the word is in the history", AppHost.waitFor(() -> AppHost.texts(again).contains("张"), 3000));
        // Tapping the history row puts the word back in the box and searches again.
        row(history, 0).performClick();
        assertEquals("张", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(again).contains("张三"), 3000));
    }

    /**
     * Lays the list out at 1080x1920 so view holders exist. A missing holder fails with its
     * position in the message.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
