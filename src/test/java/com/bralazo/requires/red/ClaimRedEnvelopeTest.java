// a red envelope from a peer is claimed in the chat; the claim record lists who took what.
package com.bralazo.requires.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.contacts.Peer;
import com.bralazo.requires.contacts.Screens;
import com.bralazo.requires.fragment.message.group.ChatRedActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ClaimRedEnvelopeTest {
    /**
     * Signs out after each test so the next one starts without a session.
     */
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void claimsAPacketAndSeesTheRecord() throws Exception {
        Peer me = new Peer("13800000004");
        // The balance is read from the server before the claim, so the final check is relative.
        BigDecimal before = Red.balance(me);
        MainActivity main = Screens.signIn(me.phone);
        // try-with-resources closes the sender's connection even when an assertion fails inside.
        try (Peer sender = new Peer("13800000003").connect()) {
            // The sender pays 2 from its balance by calling the server directly. The orderKey of
            // the first result is the packet id the chat message must carry.
            String redId = sender.post("/im/sendOutRedEnvelopes", "{\"amount\":\"2\",\"payMethod\":0,\"payPassword\":\"123456\"}")
                    .get(0).getAsJsonObject().get("orderKey").getAsString();
            // Builds the chat message by hand: it is addressed to this user and points at the
            // packet by redEnvelopesId. Its content is the text the chat row is searched for
            // below.
            JsonObject packet = new JsonObject();
            packet.addProperty("targetId", me.uid);
            packet.addProperty("type", 5);
            packet.addProperty("redEnvelopesType", 1);
            packet.addProperty("redEnvelopesId", redId);
            packet.addProperty("content", "新年快乐");
            sender.send(packet);
            // Waits for the message to be stored in the local chat record, so the chat opens with
            // it present. The result is not asserted, so a missing message fails at the row search
            // instead.
            AppHost.waitFor(() -> !com.bralazo.requires.base.BaseApp.getChatRecordDao().getChatRecordById(sender.uid, me.uid).isEmpty(), 5000);

            IntentHelp.toChatInterface(main, sender.nickName, "", sender.uid, 0);
            Activity chat = AppHost.next(main);
            RecyclerView messages = chat.findViewById(R.id.mRecyclerView);
            int row = Screens.waitForRow(messages, "新年快乐", 5000);
            assertTrue("the packet shows in the chat", row >= 0);
            Screens.row(messages, row).findViewById(R.id.tv_leaveComments).performClick();

            // The record screen may be started from the activity or from the application, so both
            // queues are polled.
            assertTrue(AppHost.waitFor(() -> org.robolectric.Shadows.shadowOf(chat).peekNextStartedActivity() != null
                    || org.robolectric.Shadows.shadowOf(chat.getApplication()).peekNextStartedActivity() != null, 5000));
            Activity record = AppHost.next(chat);
            assertTrue(record instanceof ChatRedActivity);
            // The record must list one packet of 2.00, the sender's name, and this user with the
            // 2.00 taken.
            assertTrue(AppHost.waitFor(() -> AppHost.texts(record).contains("1个红包，共2.00元"), 5000));
            assertTrue(AppHost.texts(record).contains(sender.nickName));
            assertTrue(AppHost.texts(record).contains(me.nickName) && AppHost.texts(record).contains("2.00元"));
            // The claimed amount lands in this user's balance, so 10.00 before gives 12.00. equals
            // needs the server to answer with two decimals.
            assertEquals(before.add(new BigDecimal("2.00")), Red.balance(me));
        }
    }
}
