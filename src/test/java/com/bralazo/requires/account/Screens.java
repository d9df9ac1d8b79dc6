// Small steps a user takes on a screen: type into a field, wait for the next screen or a toast.
package com.bralazo.requires.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bralazo.requires.AppHost;

import org.robolectric.shadows.ShadowToast;

public final class Screens {
    private Screens() {
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen the activity starts next, and starts it; null when none came. */
    public static Activity nextScreen(Activity from, long millis) {
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, millis);
        return AppHost.next(from);
    }

    /** Waits until the latest toast shows the text. */
    public static boolean toast(String text, long millis) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), millis);
    }
}
