// What a user does on the contacts and red-envelope screens in the tests: sign in, tap rows, answer dialogs.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public final class Screens {
    private Screens() {
    }

    /** Boots the host, signs the user in through the login screen (password 123456) and returns the main shell. */
    public static MainActivity signIn(String phone) {
        Application app = AppHost.boot();
        MainActivity main = AppHost.signIn(AppHost.start(new Intent(app, LoginActivity.class)), phone);
        assertTrue("the chat connection is up", AppHost.waitFor(() -> BaseApp.mBinder != null && BaseApp.mBinder.getService().connected(), 8000));
        AppHost.idle(500);
        return main;
    }

    /** Closes the app's chat connection so the next test starts afresh. */
    public static void signOut() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        AppHost.idle();
    }

    /** The row at that adapter position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The position of the first row that shows the text, or -1. */
    public static int rowWith(RecyclerView list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits until a row shows the text; returns its position. */
    public static int waitForRow(RecyclerView list, String text, long millis) {
        int[] at = {-1};
        AppHost.waitFor(() -> (at[0] = rowWith(list, text)) >= 0, millis);
        return at[0];
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a view of the dialog on top (its id) and lets the answer come. */
    public static void tapInDialog(int id) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a dialog is open", dialog);
        dialog.findViewById(id).performClick();
        AppHost.idle();
    }

    /** Waits for a toast with that text. */
    public static boolean toast(String text, long millis) {
        return AppHost.waitFor(() -> ShadowToast.showedToast(text), millis);
    }
}
