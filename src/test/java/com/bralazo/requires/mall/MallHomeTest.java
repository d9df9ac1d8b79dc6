/*
 * Opens the mall tab for a fixed account and checks its five category tabs, two entries, a pick
 * found by scrolling, and a banner of three slides.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the mall home shows its tabs, the banner, the entries and the picks of the 推荐 tab. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {
    @Test
    public void showsTabsBannerEntriesAndPicks() {
        MainActivity main = MallScreens.mallTab("13800000001");
        for (String tab : new String[]{"推荐", "女装", "数码", "食品", "家居"}) {
            MallScreens.sees(main, tab);
        }
        MallScreens.sees(main, "0元购");
        MallScreens.sees(main, "一元夺宝");
        // The pick lies below the first screen, so the list holding 自营 is swiped until it appears.
        MallScreens.scrollTo(main, "自营", "纯棉圆领短袖T恤");
        Banner<?, ?> banner = main.findViewById(R.id.banners);
        assertEquals(3, banner.getRealCount());
    }
}
