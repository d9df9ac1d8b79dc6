/*
 * Opens the real-name screen from the 我的 tab of a seeded account and clicks the Alipay button,
 * which ends in a 授权失败 toast in this test setup. The unverified section must stay visible and the
 * passed one hidden. The server must still report isReal 0.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the real-name check goes through the Alipay sign-in stand-in, which refuses; the user stays unverified. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Test
    public void alipayRefusesAndTheUserStaysUnverified() {
        MainActivity main = MyScreens.myTab("13800000002");
        Activity autony = MyScreens.open(main, R.id.layout_autonym);
        // Waiting for the account's invitation code to show makes sure the screen has its data
        // before visibility is checked.
        assertTrue(MyScreens.waitShows(autony, "LS2020"));
        assertEquals(View.VISIBLE, autony.findViewById(R.id.relarive_one).getVisibility());

        AppHost.click(autony, R.id.img_alipay);
        assertTrue(MyScreens.waitToast("授权失败"));
        assertEquals(View.VISIBLE, autony.findViewById(R.id.relarive_one).getVisibility());
        assertEquals(View.GONE, autony.findViewById(R.id.relarive_pass).getVisibility());
        assertEquals("0", MyScreens.me().get("isReal").getAsString());
    }
}
