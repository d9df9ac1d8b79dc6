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

    /** The red-envelope screen for a private chat with uid, as the chat's "more" panel opens it. */
    static Activity open(Activity chatHost, String uid) {
        IntentHelp.toRedPacket(chatHost, uid, 0);
        return AppHost.next(chatHost);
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
