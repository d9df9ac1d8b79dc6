// a red envelope paid from the balance with the pay password reaches the peer's chat; the peer's claim marks it claimed.
package com.bralazo.requires.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.contacts.Peer;
import com.bralazo.requires.contacts.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class SendRedEnvelopeTest {
    /**
     * JUnit runs this after each test whether it passed or failed, so the sign-out also happens
     * after a failed assertion.
     */
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void aPacketPaidFromTheBalanceArrives() throws Exception {
        Peer me = new Peer("13800000002");
        // try-with-resources closes the peer when the test ends, including when an assertion
        // throws.
        try (Peer peer = new Peer("13800000003").connect()) {
            // Read before anything is sent, so that the check after paying can compare it with the
            // new balance.
            BigDecimal before = Red.balance(me);
            MainActivity main = Screens.signIn(me.phone);
            IntentHelp.toChatInterface(main, peer.nickName, "", peer.uid, 0);
            Activity chat = AppHost.next(main);
            AppHost.click(chat, R.id.ivAdd);
            Screens.row(chat.findViewById(R.id.rv_more), 4).performClick();
            Activity red = AppHost.next(chat);
            assertTrue(AppHost.texts(red).contains("普通红包"));
            Red.fill(red, "1.5");
            Red.payFromBalance("123456");
            assertTrue(Screens.toast("付款成功", 5000));

            JsonObject packet = peer.next(5, 5000);
            assertNotNull("the packet reaches the peer", packet);
            assertEquals(me.uid, packet.get("uid").getAsString());
            // The content field holds JSON as a string, so it is parsed a second time to reach
            // tag.
            assertEquals("恭喜发财,大吉大利", JsonParser.parseString(packet.get("content").getAsString()).getAsJsonObject().get("tag").getAsString());
            assertTrue(AppHost.waitFor(red::isFinishing, 3000));
            // assertEquals uses BigDecimal.equals, which also compares scale, so 8.50 and 8.5
            // differ. With a balance of 10.00, subtracting 1.50 gives 8.50, and the balance read
            // afterwards must come back as 8.50.
            assertEquals(before.subtract(new BigDecimal("1.50")), Red.balance(me));
            // Passes once any stored record of this chat carries the packet's redEnvelopesId.
            assertTrue("the sender's chat keeps it", AppHost.waitFor(() ->
                    com.bralazo.requires.base.BaseApp.getChatRecordDao().getChatRecordById(peer.uid, me.uid).stream()
                            .anyMatch(r -> packet.get("redEnvelopesId").getAsString().equals(r.getRedEnvelopesId())), 3000));

            // The peer claims it: in the open chat the packet turns claimed and the claim notice shows.
            RecyclerView messages = chat.findViewById(R.id.mRecyclerView);
            assertTrue(AppHost.waitFor(() -> messages.getAdapter().getItemCount() > 0, 3000));
            // Taken before the claim, so the packet is the last row; for example, 3 rows put it at
            // index 2.
            int packetRow = messages.getAdapter().getItemCount() - 1;
            String redId = packet.get("redEnvelopesId").getAsString();
            // The claim goes to the server first, and then a message naming the same
            // redEnvelopesId is sent to me.
            peer.post("/im/receiveRed", "{\"redId\":\"" + redId + "\"}");
            JsonObject claimed = new JsonObject();
            claimed.addProperty("targetId", me.uid);
            claimed.addProperty("type", 7);
            claimed.addProperty("redEnvelopesId", redId);
            peer.send(claimed);
            // Exactly one row must follow the packet, and the packet's tv_leaveComments must turn
            // selected. With the packet at index 2, this waits for 4 rows.
            assertTrue(AppHost.waitFor(() -> messages.getAdapter().getItemCount() == packetRow + 2
                    && Screens.row(messages, packetRow).findViewById(R.id.tv_leaveComments).isSelected(), 5000));
        }
    }
}
