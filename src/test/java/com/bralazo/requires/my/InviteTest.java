/*
 * Opens the invitation screen from the 我的 tab of a seeded account and waits for the user's
 * details. It then reads the QR image back to text with ZXing and compares that text with the
 * user's invitation code. Last, it switches to the poster tab.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the invitation screen shows the user and a QR code that reads as the user's invitation code. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Test
    public void showsTheInvitationCode() throws Exception {
        MainActivity main = MyScreens.myTab("13800000003");
        Activity qr = MyScreens.open(main, R.id.img_qr_code);
        assertTrue(MyScreens.waitShows(qr, "昵称：王五"));
        assertTrue(MyScreens.shows(qr, "必选号：20210613"));

        ImageView code = qr.findViewById(R.id.img_code);
        // The image may not be set at once, so the drawable is polled for up to 10000 ms. It must
        // become a BitmapDrawable, the only kind the cast below takes.
        assertTrue("QR image loaded", AppHost.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap bmp = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills px row by row with width times height ARGB ints, the layout
        // RGBLuminanceSource reads.
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it.
        // decode throws if no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        assertEquals("WW2020", text);

        // the poster tab
        AppHost.click(qr, R.id.relative_candies);
        assertTrue(qr.findViewById(R.id.img_lastPhoto).isShown());
    }
}
