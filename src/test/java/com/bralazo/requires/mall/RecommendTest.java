package com.bralazo.requires.mall;

import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** at the end of the 推荐 list the next pages load, after the picks, until the last. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    @Test
    public void loadsTheNextPagesOfTheShownList() {
        MainActivity main = MallScreens.mallTab("13800000002");
        MallScreens.scrollTo(main, "自营", "纯棉圆领短袖T恤");
        MallScreens.scrollTo(main, "纯棉圆领短袖T恤", "碎花连衣裙");
        MallScreens.scrollTo(main, "碎花连衣裙", "收纳箱 三只装");
    }
}
