// The rules red envelopes rest on: the pay password and the balance are checked, Alipay answers unpaid and
// nothing is sent, a packet is claimed once.
package com.bralazo.requires.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.contacts.Peer;
import com.bralazo.requires.contacts.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeRulesTest {
    /**
     * Signs out after each test so sessions do not carry over.
     */
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void aWrongPasswordOrAShortBalanceIsRefused() throws Exception {
        Peer me = new Peer("13800000002");
        try (Peer peer = new Peer("13800000003").connect()) {
            BigDecimal before = Red.balance(me);
            MainActivity main = Screens.signIn(me.phone);
            Activity red = Red.open(main, peer);
            Red.fill(red, "1");
            // A wrong pay password is refused before any money moves.
            Red.payFromBalance("654321");
            assertTrue(Screens.toast("支付密码错误", 5000));

            // Asks for one more than the whole balance. With 50.00 available the request is 51.00,
            // so the balance check must refuse it.
            Red.fill(red, before.add(BigDecimal.ONE).toPlainString());
            Red.payFromBalance("123456");
            assertTrue(Screens.toast("余额不足", 5000));

            // The peer must receive nothing within the wait, since neither refused payment may
            // send a packet.
            assertNull("nothing reaches the peer", peer.next(5, 1500));
            // The red-envelope screen stays open after both refusals.
            assertFalse(red.isFinishing());
            // Neither refusal may change the balance, compared here with equals, so the scale must
            // match as well.
            assertEquals(before, Red.balance(me));
        }
    }

    @Test
    public void alipayAnswersUnpaidAndNothingIsSent() throws Exception {
        Peer me = new Peer("13800000002");
        try (Peer peer = new Peer("13800000003").connect()) {
            BigDecimal before = Red.balance(me);
            MainActivity main = Screens.signIn(me.phone);
            Activity red = Red.open(main, peer);
            Red.fill(red, "3");
            Screens.tapInDialog(R.id.ll_ali);
            Screens.tapInDialog(R.id.img_pay);
            // Gives the payment flow time to answer before checking that nothing was sent.
            AppHost.idle(1500);
            assertNull("nothing reaches the peer", peer.next(5, 1500));
            // No success toast may appear within half a second.
            assertFalse(Screens.toast("付款成功", 500));
            assertFalse(red.isFinishing());
            // The unpaid answer leaves the balance exactly as it was.
            assertEquals(before, Red.balance(me));
        }
    }

    @Test
    public void aPacketIsClaimedOnce() throws Exception {
        Peer sender = new Peer("13800000002");
        Peer taker = new Peer("13800000003");
        // The packet is sent by calling the server directly, because claiming needs only its id.
        String redId = sender.post("/im/sendOutRedEnvelopes", "{\"amount\":\"0.5\",\"payMethod\":0,\"payPassword\":\"123456\"}")
                .get(0).getAsJsonObject().get("orderKey").getAsString();
        String claim = "{\"redId\":\"" + redId + "\"}";
        // The claims below must run in this order. The sender is refused its own packet, the taker
        // gets 0.50 at two decimals, the taker's repeat is refused, and a third user finds the
        // single packet already taken.
        assertEquals("不能领取自己发出的红包", sender.answer("/im/receiveRed", claim).get("message").getAsString());
        assertEquals("0.50", taker.post("/im/receiveRed", claim).get(0).getAsString());
        assertEquals("您已领取过该红包", taker.answer("/im/receiveRed", claim).get("message").getAsString());
        assertEquals("红包已被领取", new Peer("13800000004").answer("/im/receiveRed", claim).get("message").getAsString());
    }
}
