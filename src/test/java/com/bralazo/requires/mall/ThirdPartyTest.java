/*
 * Opens two items from the mall tab of a seeded account and checks what each item's buy button
 * does. For the first item, the click shows an install toast and the clipboard is then read. For
 * the second, the next started intent is read and compared with the clipboard.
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

/** a Taobao item gives its 淘口令 to the clipboard; a Pinduoduo item copies and opens its link. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyTest {
    @Test
    public void copiesTheTaobaoCodeAndOpensThePinduoduoLink() {
        MainActivity main = MallScreens.mallTab("13800000002");
        Activity taobao = MallScreens.open(main, "雪纺衬衫女夏季");
        MallScreens.sees(taobao, "预估佣金¥4.50");
        assertEquals("领劵购买", MallScreens.text(taobao, R.id.tv_buy_now));
        AppHost.click(taobao, R.id.tv_buy_now);
        assertTrue(MallScreens.waitToast("请先下载安装淘宝APP"));
        ClipboardManager clipboard = (ClipboardManager) taobao.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must be one run of word characters between two ￥ signs, with nothing before or
        // after it.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("￥\\w+￥"));

        Activity pdd = MallScreens.open(main, "纸巾 24 包整箱");
        MallScreens.sees(pdd, "月销100230");
        // Lets 500 ms of scheduled work run on the item screen before its buy button is clicked.
        AppHost.idle(500);
        AppHost.click(pdd, R.id.tv_buy_now);
        Intent view = shadowOf(pdd).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent opens a URL ending in the item's page path on the mall server.
        assertTrue(view.getDataString().endsWith("/mall-server/good/page/3001"));
        // The copied text is the very URL that the view intent opens.
        assertEquals(view.getDataString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
