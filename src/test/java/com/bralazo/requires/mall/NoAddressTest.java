/*
 * Checks the missing-address rule on both sides. The order screen reached through 立即购买 refuses
 * payment with a toast and stays open. A create request sent directly with empty receiver fields
 * is refused with a message, and the account's order list stays empty.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** No order goes out without a delivery address, and the server takes none without one. */
@RunWith(RobolectricTestRunner.class)
public class NoAddressTest {
    @Test
    public void refusesAnOrderWithoutAnAddress() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        MallScreens.scrollTo(main, "自营", "坚果礼盒 1kg");
        Activity details = MallScreens.open(main, "坚果礼盒 1kg");
        MallScreens.tap(MallScreens.openDialog(details, R.id.tv_buy_now, "DialogData"), R.id.tv_submit_button);
        Activity order = AppHost.next(details);
        AppHost.click(order, R.id.tv_Immediate_payment);
        assertTrue(MallScreens.waitToast("您还未添加收货地址"));
        assertTrue(!order.isFinishing());

        // post, not ask, because ask would fail on the refusal's status code before the message
        // could be checked.
        JsonObject refused = MallScreens.post("/mall-server/order/create",
                "{\"orders\":\"[{\\\"skuId\\\":\\\"5005\\\",\\\"num\\\":1}]\",\"receiverName\":\"\",\"receiverPhone\":\"\",\"receiverAddress\":\"\"}",
                "payMethod", "支付宝");
        assertEquals("请选择收货地址", refused.get("message").getAsString());
        // A fresh account starts with no orders, so zero records shows that neither attempt
        // created one.
        assertEquals(0, MallScreens.ask("/mall-server/order/query", "{\"pageNo\":\"1\",\"pageSize\":\"5\",\"status\":\"\"}")
                .getAsJsonObject("addDatas").getAsJsonArray("records").size());
    }
}
