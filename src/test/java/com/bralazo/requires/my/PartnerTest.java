/*
 * Uses a seeded account that has invitees to check the partner team screen and the award list
 * beneath it. The team count is polled until it reads 3, and then the invitee list is opened. On
 * the award screen, the first level is claimed by tapping its row. The claim is confirmed by the
 * row's label, by the running tasks on the server, and by a second claim sent straight to the
 * server, which must be refused.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the partner team lists the invitees; a reached partner level is claimed once and its scroll is given. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    @Test
    public void showsTheTeamAndPaysALevelOnce() {
        MainActivity main = MyScreens.myTab("13800000001");
        Activity team = MyScreens.open(main, R.id.layout_intelligent);
        // The count is set after the screen opens, so it is polled for up to 10000 ms instead of
        // read once.
        assertTrue(AppHost.waitFor(() -> "3".equals(((TextView) team.findViewById(R.id.tv_teamList)).getText().toString()), 10000));
        AppHost.click(team, R.id.relative_noautonym);
        assertTrue(MyScreens.waitShows(team, "李四"));
        assertTrue(MyScreens.shows(team, "王五"));

        Activity award = MyScreens.open(team, R.id.tv_right);
        RecyclerView rows = award.findViewById(R.id.recy_award);
        assertTrue(MyScreens.waitShows(award, "准合伙人"));
        // Rows are read by position: row 0 is a reached level, labelled 领取, and row 1 is one not
        // yet reached, labelled 待完成.
        assertEquals("领取", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_get)).getText().toString());
        assertEquals("待完成", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_get)).getText().toString());

        // Tapping the row background claims the level. After the rows reload, its label must read
        // 已领取.
        rows.getChildAt(0).findViewById(R.id.relaty_bg).performClick();
        // while the rows reload, the list may briefly show its empty view, which has no tv_get
        assertTrue(AppHost.waitFor(() -> rows.getChildCount() > 0
                && rows.getChildAt(0).findViewById(R.id.tv_get) != null
                && "已领取".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_get)).getText().toString()), 10000));
        // Status 0 lists running tasks, and 初级卷轴 must be among them once the level is claimed.
        JsonArray running = MyScreens.ask("/task/getTasksByStatus", "{\"status\":0}").getAsJsonArray("resultlist");
        assertTrue(running.toString().contains("初级卷轴"));

        // the same level is not paid twice
        assertTrue(MyScreens.askRefused("/task/receiveTask", "{\"id\":\"1\"}").contains("奖励已领取"));
    }
}
