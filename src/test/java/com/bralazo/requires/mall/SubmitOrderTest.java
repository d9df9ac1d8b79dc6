/*
 * Walks a buy-now purchase through on a fresh account. An address is stored on the server first,
 * and the order screen opens with none chosen. The address picker's result is handed back by hand
 * through Robolectric's receiveResult, and then payment is clicked. The test waits for the order
 * screen to finish, then reads the newest unpaid order from the server.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** buy now, choose a delivery address, pay by Alipay (which answers unpaid): the order waits for payment. */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {
    @Test
    public void createsTheOrderWithTheChosenAddress() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        MallScreens.addAddress("王小二");
        MallScreens.scrollTo(main, "自营", "记忆棉枕头");
        Activity details = MallScreens.open(main, "记忆棉枕头");
        // The dialog comes from the buy-now button, not the cart one, so submitting it leads to
        // the order screen, not to the cart.
        MallScreens.tap(MallScreens.openDialog(details, R.id.tv_buy_now, "DialogData"), R.id.tv_submit_button);
        Activity order = AppHost.next(details);
        MallScreens.sees(order, "您还未添加收货地址");

        AppHost.click(order, R.id.rl_address);
        // The started intent is kept, so that the picker's result can be matched to this request
        // in receiveResult.
        Intent pick = shadowOf(order).getNextStartedActivity();
        Activity addresses = AppHost.start(pick);
        MallScreens.tap(addresses, "王小二");
        assertTrue(addresses.isFinishing());
        // Robolectric does not route a finished activity's result back by itself, so the picker's
        // result code and intent are delivered to the order screen here.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        MallScreens.sees(order, "王小二");
        MallScreens.sees(order, "四川省成都市武侯区天府大道100号");

        AppHost.click(order, R.id.tv_Immediate_payment);
        assertTrue(MallScreens.waitToast("支付未完成"));
        // Waits up to 5000 ms for the order screen to close after the payment toast, before the
        // server is queried.
        assertTrue(AppHost.waitFor(order::isFinishing, 5000));
        // Status 1 selects orders waiting for payment. The account is new, so record 0 is this
        // order, and 129.00 is its total for one piece.
        JsonObject placed = MallScreens.ask("/mall-server/order/query", "{\"pageNo\":\"1\",\"pageSize\":\"5\",\"status\":\"1\"}")
                .getAsJsonObject("addDatas").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("记忆棉枕头", placed.get("title").getAsString());
        assertEquals("129.00", placed.get("totalPrice").getAsString());
    }
}
