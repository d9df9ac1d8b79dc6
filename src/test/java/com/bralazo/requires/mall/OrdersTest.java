/*
 * Creates one order of two pieces through the server for a new account, then checks the my-orders
 * screen. The order appears under the all and pending-payment tabs, and the pending-receipt tab
 * shows its empty text. The all tab's logistics link then opens a screen.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** my orders list the order under 全部 and 待支付, not under 待收货; an order shows its logistics page. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Test
    public void listsTheOrderByStateAndOpensItsLogistics() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        MallScreens.ask("/mall-server/order/create",
                "{\"buyerMessage\":\"\",\"orders\":\"[{\\\"skuId\\\":\\\"5014\\\",\\\"num\\\":2}]\",\"receiverName\":\"王小二\",\"receiverPhone\":\"13912345678\",\"receiverAddress\":\"天府大道100号\"}",
                "receiverState", "四川省", "receiverCity", "成都市", "receiverDistrict", "武侯区", "zipCode", "028", "payMethod", "支付宝");
        AppHost.click(main, R.id.tabMyRoot);
        Activity orders = MallScreens.open(main, R.id.layout_orderform);
        MallScreens.sees(orders, "手工牛轧糖 300g");
        MallScreens.sees(orders, "¥72.00");
        MallScreens.sees(orders, "*2");

        AppHost.click(orders, R.id.relative_payment);
        MallScreens.sees(orders, "手工牛轧糖 300g");
        AppHost.click(orders, R.id.relative_receiving);
        MallScreens.sees(orders, "暂无数据");
        // The empty text alone could sit beside old rows, so the order's name must also be gone.
        assertTrue(!MallScreens.shows(orders, "手工牛轧糖 300g"));

        // Back to the all tab, since the logistics link is tapped on the order's row there.
        AppHost.click(orders, R.id.relative_all);
        Activity logistics = MallScreens.open(orders, "查看物流");
        MallScreens.sees(logistics, "查看物流");
    }
}
