// an article opened from the news list shows its content and, after the reading countdown, pays its reward once; a second reward for the same article is not paid.
package com.bralazo.requires.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.account.Accounts;
import com.bralazo.requires.account.Screens;
import com.bralazo.requires.fragment.information.journalism.TypeFragment;
import com.bralazo.requires.fragment.information.journalism.context.ContextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArticleRewardTest {
    /**
     * This is the headline of the first item in the recommended category. The article page must
     * carry it in the HTML it loads.
     */
    private static final String TITLE = "城市公园新增夜跑步道";

    /** Taps the first row of the first category and answers the article screen it opens. */
    private static Activity openFirstArticle(Activity main) {
        // This wait is not asserted. If the page never appears, the lookup below returns null and
        // the next step fails.
        AppHost.waitFor(() -> NewsScreens.page(main, "推荐") != null, 5000);
        TypeFragment top = NewsScreens.page(main, "推荐");
        // Position 0 is laid out only after the list data has arrived, so waiting on it also waits
        // for the server answer.
        assertTrue(AppHost.waitFor(() -> NewsScreens.list(top).getLayoutManager().findViewByPosition(0) != null, 8000));
        View row = NewsScreens.list(top).getLayoutManager().findViewByPosition(0);
        row.performClick();
        AppHost.idle();
        // next() takes the activity the row click started, and the type check rejects any other
        // screen.
        Activity article = AppHost.next(main);
        assertTrue(article instanceof ContextActivity);
        return article;
    }

    @Test
    public void readingAnArticleToTheEndOfTheCountdownPaysItsRewardOnce() {
        Application app = AppHost.boot();
        String token = Accounts.signIn(Accounts.register());
        Activity main = NewsScreens.newsTab(app);
        int before = Accounts.gold(token);

        Activity article = openFirstArticle(main);
        // The article's title bar shows the category name, not the headline.
        assertEquals("推荐", ((TextView) article.findViewById(com.od.R.id.tv_title)).getText().toString());
        WebView content = article.findViewById(R.id.webview);
        // The content is loaded as data with a base URL. Robolectric's WebView shadow records that
        // call instead of rendering it.
        assertTrue(AppHost.waitFor(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null, 8000));
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains(TITLE));

        // Moves the clock past the reading countdown. The reward dialog is waited for only after
        // that.
        AppHost.advance(Duration.ofSeconds(6));
        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));
        AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("+10", ((TextView) reward.findViewById(R.id.tv_golds)).getText().toString());
        // For example, 40 gold before reading leaves 50 afterwards.
        assertEquals(before + 10, Accounts.gold(token));
    }

    @Test
    public void openingTheSameArticleAgainPaysNoSecondReward() {
        Application app = AppHost.boot();
        String token = Accounts.signIn(Accounts.register());
        Activity main = NewsScreens.newsTab(app);
        Activity first = openFirstArticle(main);
        AppHost.advance(Duration.ofSeconds(6));
        assertTrue(AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 8000));
        // Closes the reward dialog, then taps relat_layout on the first article screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.img_exit).performClick();
        AppHost.click(first, R.id.relat_layout);
        // This is the gold after the one paid reward. Reading the article again must leave it
        // unchanged.
        int paid = Accounts.gold(token);
        // After the reset, getLatestAlertDialog stays null unless a new dialog is shown, which the
        // final check relies on.
        ShadowAlertDialog.reset();

        openFirstArticle(main);
        AppHost.advance(Duration.ofSeconds(6));
        // The server refuses the repeat, and the screen shows its message as a toast.
        assertTrue(Screens.toast("该资讯的阅读奖励已领取", 8000));
        assertEquals(paid, Accounts.gold(token));
        assertEquals("no reward dialog", null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
