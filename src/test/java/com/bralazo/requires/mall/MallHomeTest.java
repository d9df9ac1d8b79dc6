package com.bralazo.requires.mall;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J29, J31: the mall home shows its tabs, banner, entries and the picks; a search lists what matches. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {
    @Test
    public void showsTabsBannerEntriesAndSearches() {
        MainActivity main = MallScreens.mallTab("13800000001");
        for (String tab : new String[]{"推荐", "女装", "数码", "食品", "家居"}) {
            MallScreens.sees(main, tab);
        }
        MallScreens.sees(main, "0元购");
        MallScreens.sees(main, "一元夺宝");
        MallScreens.scrollTo(main, "自营", "纯棉圆领短袖T恤");
        Banner<?, ?> banner = main.findViewById(R.id.banners);
        assertTrue(banner.getRealCount() == 3);

        ((EditText) main.findViewById(R.id.search_edit)).setText(" 衬衫 ");
        Activity found = MallScreens.open(main, R.id.img_search);
        MallScreens.sees(found, "雪纺衬衫女夏季");
        assertTrue(MallScreens.shows(found, "券后¥59.00"));
        assertTrue(AppHost.texts(found).contains("衬衫"));
    }
}
