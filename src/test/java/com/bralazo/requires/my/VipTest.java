/*
 * Buys the monthly membership from the member screen and checks the server balance after each
 * attempt. A payment through the Alipay row fails by default. With PayTask.paidForTests set, the
 * client treats the payment as made, yet the server still answers that the order is unpaid. The
 * flag is reset in finally so later tests see the default. Paying from the balance is refused with
 * a wrong pay password and charges exactly 30.00 with the right one. The helpers are called in
 * order: pay opens the sheet and picks a way, then password fills whichever dialog opened last.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VIP by Alipay stays unpaid (the billing stand-in); by balance it needs the pay password and charges the balance. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Test
    public void alipayStaysUnpaidAndTheBalancePaysWithThePayPassword() {
        MainActivity main = MyScreens.myTab("13800000002");
        Activity member = MyScreens.open(main, R.id.layout_member);
        assertTrue(MyScreens.waitShows(member, "月卡会员"));
        assertTrue(MyScreens.shows(member, "￥30.00"));
        BigDecimal balance = balance();

        pay(member, R.id.ll_ali);
        assertTrue(MyScreens.waitToast("支付失败"));

        // even a payment the app takes as made does not open the membership: the server waits for Alipay
        PayTask.paidForTests = true;
        try {
            pay(member, R.id.ll_ali);
            assertTrue(MyScreens.waitToast("订单未支付"));
        } finally {
            PayTask.paidForTests = false;
        }
        // Neither Alipay attempt may touch the balance. equals is used here, so the scale the
        // server returns must match as well.
        assertEquals(balance, balance());

        pay(member, R.id.ll_ye);
        password("000000");
        assertTrue(MyScreens.waitToast("支付密码错误"));
        assertEquals(balance, balance());

        // Clearing recorded toasts means the success wait cannot match a toast left over from the
        // earlier attempts.
        ShadowToast.reset();
        pay(member, R.id.ll_ye);
        password("123456");
        assertTrue(MyScreens.waitToast("开通会员成功"));
        // For example, 100.00 before leaves 70.00. subtract keeps scale 2, so equals holds.
        assertEquals(balance.subtract(new BigDecimal("30.00")), balance());
    }

    private static BigDecimal balance() {
        return new BigDecimal(MyScreens.me().get("balance").getAsString());
    }

    private static void pay(Activity member, int way) {
        AppHost.click(member, R.id.img_topup);
        Dialog sheet = MyScreens.latestDialog();
        MyScreens.tap(sheet, way);
        MyScreens.tap(sheet, R.id.img_pay);
    }

    private static void password(String pwd) {
        Dialog d = MyScreens.latestDialog();
        ((EditText) d.findViewById(R.id.passwordInputView)).setText(pwd);
        MyScreens.tap(d, R.id.tv_confirm);
    }
}
