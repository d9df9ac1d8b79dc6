/*
 * A seeded account first buys 4 numbers of a treasure straight through the server. It then opens
 * the toothbrush treasure, which shows 1 left. In the join dialog it asks for one more number than
 * is left, and checks that nothing changes.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A treasure sells no more numbers than are left. */
@RunWith(RobolectricTestRunner.class)
public class TreasureLimitTest {
    @Test
    public void takesNoMoreThanIsLeft() {
        MainActivity main = MallScreens.mallTab("13800000002");
        MallScreens.ask("/mall-server/indiana/record/add", "{\"indianaId\":4002,\"amount\":4}");
        Activity treasure = MallScreens.open(main, "电动牙刷 一元夺宝");
        MallScreens.sees(treasure, "剩余:¥1");

        Dialog join = MallScreens.openDialog(treasure, R.id.tv_join, "OneDollarDialog");
        MallScreens.tap(join, R.id.tv_add);
        // One add tap raises the count from 1 to 2, above the 1 left, so the purchase is refused
        // and 剩余 stays at 1.
        MallScreens.tap(join, R.id.tv_confirm_purchase);
        assertTrue(MallScreens.waitToast("剩余份数不足,仅剩1份"));
        MallScreens.sees(treasure, "剩余:¥1");
        // 10000004 shows and 10000005 does not, so the refused attempt was given no number.
        assertTrue(MallScreens.shows(treasure, "10000004"));
        assertTrue(!MallScreens.shows(treasure, "10000005"));
    }
}
