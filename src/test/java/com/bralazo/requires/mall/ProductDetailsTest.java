/*
 * Opens a product from the mall home and uses its spec sheet twice. The first time, a chosen spec
 * and count go into the cart, checked against the server's cart. The second time, 立即购买 leads to
 * the order screen.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.mall.SubmitOrdersActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a product's page, its spec sheet; a chosen spec goes into the cart, and 立即购买 goes to the order. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {
    @Test
    public void choosesASpecAddsItToTheCartAndBuysNow() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        MallScreens.scrollTo(main, "自营", "纯棉圆领短袖T恤");
        Activity details = MallScreens.open(main, "纯棉圆领短袖T恤");
        MallScreens.sees(details, "预估佣金¥3.00");
        MallScreens.sees(details, "月销1320");

        Dialog sheet = MallScreens.openDialog(details, R.id.tv_cart, "DialogData");
        assertEquals("库存20件", MallScreens.text(sheet, R.id.tv_stock));
        MallScreens.tap(sheet, "黑色 L");
        // Picking a spec changes the stock shown from the product's 20 to that spec's 3.
        assertEquals("库存3件", MallScreens.text(sheet, R.id.tv_stock));
        MallScreens.tap(sheet, R.id.tv_add);
        // One tap on tv_add raises the count to 2, which the cart line must then carry.
        assertEquals("2", MallScreens.text(sheet, R.id.tv_quantity));
        MallScreens.tap(sheet, R.id.tv_submit_button);
        assertTrue(MallScreens.waitToast("成功添加到购物车"));
        JsonObject line = MallScreens.ask("/mall-server/cart/query", "{}").getAsJsonObject("addDatas")
                .getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("黑色 L", line.get("spec").getAsString());
        assertEquals(2, line.get("num").getAsInt());

        AppHost.click(details, R.id.tv_buy_now);
        // The buy button was just tapped, so dialog only waits for the DialogData fragment instead
        // of tapping again as openDialog would.
        Dialog buyNow = MallScreens.dialog(details, "DialogData");
        MallScreens.tap(buyNow, R.id.tv_add);
        MallScreens.tap(buyNow, R.id.tv_submit_button);
        Activity order = AppHost.next(details);
        assertTrue(order instanceof SubmitOrdersActivity);
        MallScreens.sees(order, "纯棉圆领短袖T恤");
        // The order carries 白色 M, not the 黑色 L picked for the cart, so the reopened sheet does not
        // keep that earlier choice.
        MallScreens.sees(order, "白色 M");
        assertEquals("118.00", MallScreens.text(order, R.id.tv_total_amount));
    }
}
