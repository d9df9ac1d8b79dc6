/*
 * Checks both ends of the quantity on the spec dialog opened from a product's cart button. A fresh
 * account is used, so the server cart starts empty. The lower end is probed by a reduce tap at the
 * starting quantity. The upper end is probed by raising a chosen spec past its stock and reading
 * the cart back from the server.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spec sheet keeps at least one piece, and the cart takes no more pieces of a spec than are in stock. */
@RunWith(RobolectricTestRunner.class)
public class SpecBoundsTest {
    @Test
    public void quantityStaysWithinOneAndTheStock() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        MallScreens.scrollTo(main, "自营", "纯棉圆领短袖T恤");
        Activity details = MallScreens.open(main, "纯棉圆领短袖T恤");
        Dialog sheet = MallScreens.openDialog(details, R.id.tv_cart, "DialogData");
        MallScreens.tap(sheet, R.id.tv_reduce);
        // A reduce at 1 leaves 1, so the quantity never drops below one piece.
        assertEquals("1", MallScreens.text(sheet, R.id.tv_quantity));

        MallScreens.tap(sheet, "黑色 L");
        // Three add taps take the quantity from 1 to 4. The submit below is refused with 库存不足 and
        // the cart stays empty, so 4 is more than 黑色 L has in stock.
        for (int i = 0; i < 3; i++) {
            MallScreens.tap(sheet, R.id.tv_add);
        }
        MallScreens.tap(sheet, R.id.tv_submit_button);
        assertTrue(MallScreens.waitToast("库存不足"));
        assertEquals(0, MallScreens.ask("/mall-server/cart/query", "{}").getAsJsonObject("addDatas").getAsJsonArray("records").size());

        // One reduce brings 4 back to 3, which the cart accepts, so the stored num is 3.
        MallScreens.tap(sheet, R.id.tv_reduce);
        MallScreens.tap(sheet, R.id.tv_submit_button);
        assertTrue(MallScreens.waitToast("成功添加到购物车"));
        assertEquals(3, MallScreens.ask("/mall-server/cart/query", "{}").getAsJsonObject("addDatas")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("num").getAsInt());
    }
}
