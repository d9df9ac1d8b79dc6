/*
 * Uses a fixed existing account to open the 9.9包邮 listing and scroll it to one item. It then
 * checks that the item's buy button both starts a view intent for the item's page and leaves a 淘口令
 * on the clipboard.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the 9.9包邮 entry lists its items; an item's page copies its 淘口令 and opens the item. */
@RunWith(RobolectricTestRunner.class)
public class ListingsTest {
    @Test
    public void listsTheEntryAndOpensAnItem() {
        MainActivity main = MallScreens.mallTab("13800000003");
        Activity listing = MallScreens.open(main, "9.9包邮");
        // The list is found through the 手机支架桌面款 row and swiped half a screen at a time, at most 30
        // times, until 折叠晾衣架 shows.
        MallScreens.scrollTo(listing, "手机支架桌面款", "折叠晾衣架");
        MallScreens.sees(listing, "券后￥8.90");
        assertTrue(!MallScreens.shows(listing, "游戏鼠标"));

        Activity item = MallScreens.open(listing, "折叠晾衣架");
        MallScreens.sees(item, "折叠晾衣架");
        AppHost.click(item, R.id.tv_buyNow);
        assertTrue(AppHost.waitFor(() -> shadowOf(item).peekNextStartedActivity() != null, 8000));
        Intent view = shadowOf(item).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/mall-server/good/page/2012"));
        ClipboardManager clipboard = (ClipboardManager) item.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be word characters between two ￥ signs.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("￥\\w+￥"));
    }
}
