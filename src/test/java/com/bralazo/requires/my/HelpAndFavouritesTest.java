/*
 * Opens the favourites and help screens from the 我的 tab of a seeded account. Each goes through
 * MyScreens.open, which fails if the tap starts no screen.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** favourites and help open from the "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFavouritesTest {
    @Test
    public void opensFavouritesAndHelp() {
        MainActivity main = MyScreens.myTab("13800000003");
        Activity collect = MyScreens.open(main, R.id.layout_collect);
        assertTrue(MyScreens.shows(collect, "收藏"));
        Activity help = MyScreens.open(main, R.id.layout_help);
        assertTrue(MyScreens.shows(help, "帮助"));
        // Clicking relat_layout on the help screen closes it, so the screen must be finishing
        // right after the click.
        AppHost.click(help, R.id.relat_layout);
        assertTrue(help.isFinishing());
    }
}
