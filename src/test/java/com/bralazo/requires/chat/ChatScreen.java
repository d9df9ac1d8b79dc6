// The chat screen in the tests: opened as a conversation row opens it, its rows read as a user sees them.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;

import org.robolectric.Robolectric;

final class ChatScreen {
    private ChatScreen() {
    }

    /** Boots the app, signs the user in through the login screen and waits for the chat connection. */
    static Application signIn(String phone) {
        Application app = AppHost.boot();
        AppHost.signIn(AppHost.start(new Intent(app, LoginActivity.class)), phone);
        assertTrue("chat connected", AppHost.waitFor(() -> BaseApp.mBinder.getService().connected(), 5000));
        return app;
    }

    /** Opens the chat with a user (type 0) or a group (type 8), with the extras a conversation row gives. */
    static ChatInterfaceActivity open(Application app, String nickName, String uid, int type) {
        Intent intent = new Intent(app, ChatInterfaceActivity.class)
                .putExtra("nickName", nickName)
                .putExtra("avatar", "")
                .putExtra("uid", uid)
                .putExtra("type", type);
        ChatInterfaceActivity chat = (ChatInterfaceActivity) AppHost.start(intent);
        // The stored history (earlier tests in this JVM share the database) is loaded in the background.
        int stored = BaseApp.getChatRecordDao().getChatRecordById(uid, BaseApp.MyUid).size();
        assertTrue("history shown", AppHost.waitFor(() -> rows(chat) == stored, 3000));
        return chat;
    }

    /** Types the text and taps 发送. */
    static void send(ChatInterfaceActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        AppHost.click(chat, R.id.btn_send);
    }

    /** The row at the position, laid out as on a phone screen. */
    static View row(ChatInterfaceActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.mRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static int rows(ChatInterfaceActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount();
    }

    /** An own row shows neither the sending spinner nor the failure mark once the server's echo came back. */
    static boolean sent(ChatInterfaceActivity chat, int position) {
        View row = row(chat, position);
        return row.findViewById(R.id.chat_item_progress).getVisibility() != View.VISIBLE
                && row.findViewById(R.id.chat_item_fail).getVisibility() != View.VISIBLE;
    }

    static boolean sending(ChatInterfaceActivity chat, int position) {
        return row(chat, position).findViewById(R.id.chat_item_progress).getVisibility() == View.VISIBLE;
    }

    /** Runs the services the app started (uploads, downloads), as the system would. */
    static void runStartedServices(Application app) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> cls =
                        (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
