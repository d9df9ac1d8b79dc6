// Sending a red envelope as a user does: the red-envelope screen a chat opens, the amount, the pay dialogs.
package com.bralazo.requires.red;

import android.app.Activity;
import android.widget.EditText;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.contacts.Peer;
import com.bralazo.requires.contacts.Screens;

import java.math.BigDecimal;

final class Red {
    private Red() {
    }

    /** The chat with the peer (as the address book opens it), then "红包" in the chat's "+" panel. */
    static Activity open(Activity host, Peer peer) {
        IntentHelp.toChatInterface(host, peer.nickName, "", peer.uid, 0);
        Activity chat = AppHost.next(host);
        AppHost.click(chat, R.id.ivAdd);
        Screens.row(chat.findViewById(R.id.rv_more), 4).performClick();
        return AppHost.next(chat);
    }

    /** Types the amount and taps 塞钱进红包, then picks the pay method row and pays. */
    static void fill(Activity red, String amount) {
        Screens.type(red, R.id.et_total_money, amount);
        AppHost.click(red, R.id.bt_sendRedEnvelope);
    }

    static void payFromBalance(String password) {
        Screens.tapInDialog(R.id.ll_ye);
        Screens.tapInDialog(R.id.img_pay);
        EditText pwd = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.passwordInputView);
        pwd.setText(password);
        Screens.tapInDialog(R.id.tv_confirm);
    }

    static BigDecimal balance(Peer peer) throws Exception {
        return new BigDecimal(peer.post("/register/getUserInfo", "{}").get(0).getAsJsonObject().get("balance").getAsString());
    }
}
