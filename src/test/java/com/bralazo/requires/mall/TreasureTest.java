/*
 * Joins a treasure with a seeded account that has not yet taken part. The join goes through the
 * treasure's dialog. The detail screen is then checked, and after it the records screen.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a treasure is joined with two numbers, which show, and it is listed among the records. */
@RunWith(RobolectricTestRunner.class)
public class TreasureTest {
    @Test
    public void joinsATreasureAndShowsItsNumbers() {
        MainActivity main = MallScreens.mallTab("13800000003");
        Activity treasure = MallScreens.open(main, "智能手表 一元夺宝");
        MallScreens.sees(treasure, "总需:¥10");
        MallScreens.sees(treasure, "剩余:¥10");
        MallScreens.sees(treasure, "暂未参与");

        Dialog join = MallScreens.openDialog(treasure, R.id.tv_join, "OneDollarDialog");
        // One add tap takes the count from 1 to 2 numbers, which costs ¥2. With 总需 at ¥10 for 10
        // numbers, that is ¥1 each.
        MallScreens.tap(join, R.id.tv_add);
        assertEquals("¥2", MallScreens.text(join, R.id.tv_money));
        MallScreens.tap(join, R.id.tv_confirm_purchase);
        assertTrue(MallScreens.waitToast("参加成功"));
        // The first two numbers go to this purchase and 剩余 drops from 10 to 8.
        MallScreens.sees(treasure, "我的幸运号码:10000001 10000002");
        MallScreens.sees(treasure, "剩余:¥8");

        Activity records = MallScreens.open(treasure, R.id.tv_record);
        MallScreens.sees(records, "智能手表 一元夺宝");
        // The records screen joins the same numbers with a comma, where the detail screen uses a
        // space.
        MallScreens.sees(records, "我的幸运号码:10000001,10000002");
    }
}
