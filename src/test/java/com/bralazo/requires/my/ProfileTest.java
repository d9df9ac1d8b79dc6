/*
 * Signs in with a seeded account through MyScreens.myTab, which already waits for 必选号：, and checks
 * that the tab shows that user's name and number.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertTrue;

import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the "我的" tab shows the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void showsTheSignedInUser() {
        MainActivity main = MyScreens.myTab("13800000001");
        assertTrue(MyScreens.shows(main, "张三"));
        assertTrue(MyScreens.shows(main, "必选号：20210611"));
    }
}
