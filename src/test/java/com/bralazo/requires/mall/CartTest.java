/*
 * Fills a new account's cart through the server. It then checks on the cart screen that only
 * chosen lines count toward the shown total, and that the order screen takes just those lines.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.mall.SubmitOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the cart lists its lines; a chosen line and its pieces make the total, which goes on to the order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Test
    public void listsChoosesCountsAndGoesToTheOrder() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        MallScreens.ask("/mall-server/cart/add", "{\"skuId\":\"5005\",\"num\":\"1\"}");
        MallScreens.ask("/mall-server/cart/add", "{\"skuId\":\"5011\",\"num\":\"2\"}");
        AppHost.click(main, R.id.tabMyRoot);
        Activity cart = MallScreens.open(main, R.id.reayout_shopping);
        MallScreens.sees(cart, "坚果礼盒 1kg");
        MallScreens.sees(cart, "北欧风陶瓷马克杯");

        MallScreens.row(cart, "北欧风陶瓷马克杯").findViewById(R.id.ll_selectd).performClick();
        // Choosing the mug's line alone gives 78.00, its two pieces at 39.00 each.
        assertEquals("¥78.00", MallScreens.text(cart, R.id.tv_total));
        MallScreens.row(cart, "北欧风陶瓷马克杯").findViewById(R.id.tv_additon).performClick();
        // One more piece makes three: 3 × 39.00 = 117.00.
        assertEquals("¥117.00", MallScreens.text(cart, R.id.tv_total));
        // The server's cart total covers both lines, chosen or not, so it is 117.00 for the mug
        // plus 89.00 for the nut box; it is polled until the new count shows there.
        assertTrue(AppHost.waitFor(() -> MallScreens.ask("/mall-server/cart/query", "{}").getAsJsonObject("addDatas")
                .get("total").getAsString().equals("206.00"), 5000));

        Activity order = MallScreens.open(cart, R.id.tv_immediate_payment);
        assertTrue(order instanceof SubmitOrdersActivity);
        MallScreens.sees(order, "北欧风陶瓷马克杯");
        assertTrue(!MallScreens.shows(order, "坚果礼盒 1kg"));
        assertEquals("117.00", MallScreens.text(order, R.id.tv_total_amount));
    }
}
