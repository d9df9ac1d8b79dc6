/*
 * Drives the mall tab of a seeded account through the MallScreens helpers. A category tab is
 * tapped and its rows are read. Then the search icon is clicked twice: once with the field empty,
 * and once with a query padded by spaces, whose results open in a new screen.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** a category tab lists its products; the search lists what matches, and an empty search is refused. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    @Test
    public void listsACategoryAndASearch() {
        MainActivity main = MallScreens.mallTab("13800000001");
        MallScreens.tap(main, "数码");
        MallScreens.sees(main, "游戏鼠标");
        MallScreens.sees(main, "券后¥119.00");

        // The search field is still empty here, so this click must raise the 请填写搜索商品 toast and
        // open no screen.
        AppHost.click(main, R.id.img_search);
        assertTrue(ShadowToast.showedToast("请填写搜索商品"));
        ((EditText) main.findViewById(R.id.search_edit)).setText(" 衬衫 ");
        Activity found = MallScreens.open(main, R.id.img_search);
        MallScreens.sees(found, "雪纺衬衫女夏季");
        MallScreens.sees(found, "30元劵");
        assertTrue(AppHost.texts(found).contains("衬衫"));
    }
}
