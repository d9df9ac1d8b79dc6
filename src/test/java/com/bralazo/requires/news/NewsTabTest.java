// the news tab shows the server's categories as tabs and each category's list; and the list rule: every news item once, in order, a feed ad after every five.
package com.bralazo.requires.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.account.Accounts;
import com.bralazo.requires.fragment.information.journalism.TypeBeanExt;
import com.bralazo.requires.fragment.information.journalism.TypeFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    /**
     * These are the headlines of the recommended category in server order. The first ten come with
     * the first page and the last two with the next.
     */
    private static final String[] TOP = {"城市公园新增夜跑步道", "社区食堂试运营首周反响良好", "图书馆推出周末亲子阅读活动",
            "地铁新线完成全线贯通", "气象台发布本周天气展望", "老旧小区加装电梯工作提速", "夜市开放时间延长至凌晨",
            "志愿者服务站在火车站启用", "本地农产品展销会周末开幕", "市民热线上半年办结率创新高",
            "博物馆新展聚焦古代丝织技艺", "河道治理工程进入收尾阶段"};

    /** The titles of the news rows, and "ad" for each feed-ad row. */
    private static List<String> shown(TypeFragment page) {
        List<String> out = new ArrayList<>();
        for (TypeBeanExt row : NewsScreens.rows(page)) {
            // Item type 4 marks a feed-ad row. Every other row is mapped to its news title.
            out.add(row.getItemType() == 4 ? "ad" : row.getBean().getTitle());
        }
        return out;
    }

    @Test
    public void theTabShowsTheCategoriesAndTheFirstCategorysNews() {
        Application app = AppHost.boot();
        Accounts.signIn(Accounts.register());
        Activity main = NewsScreens.newsTab(app);

        TabLayout tabs = NewsScreens.information(main).getView().findViewById(R.id.mTabLayout);
        // The tabs are built from the server's category list, so the test waits for all three
        // before reading their titles.
        assertTrue(AppHost.waitFor(() -> tabs.getTabCount() == 3, 5000));
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("科技", tabs.getTabAt(1).getText().toString());
        assertEquals("体育", tabs.getTabAt(2).getText().toString());

        TypeFragment top = NewsScreens.page(main, "推荐");
        assertTrue(AppHost.waitFor(() -> NewsScreens.rows(top).size() > 0, 8000));
        assertTrue(AppHost.texts(main).contains(TOP[0]));
        // The sign-in entry is expected on the news tab itself.
        assertTrue(AppHost.texts(main).contains("签到"));
    }

    @Test
    public void eachNewsItemShowsOnceInOrderWithAFeedAdAfterEveryFive() {
        Application app = AppHost.boot();
        Accounts.signIn(Accounts.register());
        Activity main = NewsScreens.newsTab(app);
        // This wait is not asserted either. A missing page makes the rows wait below fail instead.
        AppHost.waitFor(() -> NewsScreens.page(main, "推荐") != null, 5000);
        TypeFragment top = NewsScreens.page(main, "推荐");
        assertTrue(AppHost.waitFor(() -> NewsScreens.rows(top).size() > 0, 8000));

        List<String> page1 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            page1.add(TOP[i]);
        }
        // Inserting at index 5 puts the ad after the fifth item, so ten news rows plus one ad make
        // eleven.
        page1.add(5, "ad");
        assertEquals(page1, shown(top));
        // The adapter must report exactly the rows in its data, so nothing extra is shown around
        // them.
        assertEquals(shown(top).size(), NewsScreens.list(top).getAdapter().getItemCount());

        SmartRefreshLayout refresh = top.getView().findViewById(R.id.smartrefresh);
        // Load-more should append the second page. Advancing the clock lets the delayed load run.
        refresh.autoLoadMore();
        AppHost.advance(Duration.ofSeconds(2));
        assertTrue(AppHost.waitFor(() -> shown(top).size() > 11, 8000));
        List<String> both = new ArrayList<>(page1);
        both.add(TOP[10]);
        both.add(TOP[11]);
        // The two remaining headlines follow the first page unchanged, with no new ad among them:
        // eleven rows become thirteen.
        assertEquals(both, shown(top));

        refresh.autoRefresh();
        AppHost.advance(Duration.ofSeconds(2));
        // A refresh replaces the list instead of appending, so the count drops back to the first
        // page's eleven rows.
        assertTrue(AppHost.waitFor(() -> shown(top).size() == 11, 8000));
        // A further 500 ms idle lets any late result land before the final check, so an appended
        // page would show up.
        AppHost.idle(500);
        assertEquals("a refresh shows the first page alone", page1, shown(top));
        // The adapter count must agree too, so the refresh left no stale second-page rows behind.
        assertEquals(11, NewsScreens.list(top).getAdapter().getItemCount());
    }
}
