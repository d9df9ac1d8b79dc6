// the nearby-people page and its greet page.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.fragment.book.nearby.person.GreetActivity;
import com.bralazo.requires.fragment.book.nearby.person.NearbyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    @Test
    public void showsNearbyAndGreetPages() {
        Application app = AppHost.boot();
        Activity nearby = AppHost.start(new Intent(app, NearbyActivity.class));
        assertTrue(AppHost.texts(nearby).contains("附近的人"));
        // img_look must open GreetActivity, which keeps the 附近的人 title.
        AppHost.click(nearby, R.id.img_look);
        Activity greet = AppHost.next(nearby);
        assertTrue(greet instanceof GreetActivity);
        assertTrue(AppHost.texts(greet).contains("附近的人"));
        // img_right shows an AlertDialog; only that one exists is checked.
        AppHost.click(greet, R.id.img_right);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // relat_layout must finish the greet page.
        AppHost.click(greet, R.id.relat_layout);
        assertTrue(greet.isFinishing());
    }
}
