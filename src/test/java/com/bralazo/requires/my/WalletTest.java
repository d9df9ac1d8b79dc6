/*
 * Opens the wallet from the my tab and checks its figures against the server's own account data.
 * It checks the balance rounded half up to two places, a commission record with its time and
 * amount, the withdraw screen with the phone number masked, and the top-up screen. The candies tab
 * then has to show the server's candy count rounded to seven places.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** the wallet shows the balance and its records, the withdraw screen the masked account, top up and candies. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void showsBalanceRecordsAndTheMaskedAccount() {
        MainActivity main = MyScreens.myTab("13800000001");
        Activity wallet = MyScreens.open(main, R.id.layout_wallet);
        assertTrue(MyScreens.waitShows(wallet, "累积收益：10.00"));
        // The server value is rounded half up to two places, so 12.345 is expected as 12.35, the
        // exact text the view must show.
        String balance = new BigDecimal(MyScreens.me().get("balance").getAsString()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        assertEquals(balance, ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
        assertTrue(MyScreens.waitShows(wallet, "订单佣金"));
        assertTrue(MyScreens.shows(wallet, "2020-06-08 09:12:00"));
        assertTrue(MyScreens.shows(wallet, "1.80"));

        Activity money = MyScreens.open(wallet, R.id.bt_money);
        assertTrue(MyScreens.waitShows(money, "138****0001"));
        Activity top = MyScreens.open(wallet, R.id.bt_top);
        assertTrue(MyScreens.shows(top, "充值"));

        AppHost.click(wallet, R.id.relative_candies);
        assertTrue(MyScreens.waitShows(wallet, "今日奖励："));
        BigDecimal candy = new BigDecimal(MyScreens.me().get("candy").getAsString());
        // The candy count is compared at seven decimals, so a count of 3 is expected as 3.0000000.
        assertEquals(candy.setScale(7, RoundingMode.HALF_UP).toPlainString(),
                ((TextView) wallet.findViewById(R.id.tv_candy)).getText().toString());
    }
}
