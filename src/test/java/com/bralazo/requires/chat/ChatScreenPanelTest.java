// the chat input panel: emoji pages type into the box and the delete key takes back, the more panel, the hold-to-talk button.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.base.BaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenPanelTest {
    /**
     * Disconnects the chat service after each test so its connection does not carry into the next
     * test. The null check skips this when no binder was ever set.
     */
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void emojiMoreAndVoicePanels() {
        // Signs in with this phone number. It then opens the chat with uid 10002 and type 0, the
        // same arguments the private-chat test uses.
        Application app = ChatScreen.signIn("13800000001");
        ChatInterfaceActivity chat = ChatScreen.open(app, "李四", "10002", 0);
        EditText box = chat.findViewById(R.id.et_content);

        AppHost.click(chat, R.id.ivEmo);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.llEmotion).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.llAdd).getVisibility());
        // page() lays out the pager's first emoji page. Adapter positions 0 and 1 are its first
        // two emoji, and the last position is the delete key.
        RecyclerView page = page(chat);
        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Each emoji is a UTF-16 surrogate pair, so the box holds four chars for two emoji.
        assertEquals("\uD83D\uDE00\uD83D\uDE01", box.getText().toString());
        // The send button is checked as soon as the box has text.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_send).getVisibility());
        page.findViewHolderForAdapterPosition(page.getAdapter().getItemCount() - 1).itemView.performClick();
        // The delete key must remove the whole last surrogate pair and leave exactly the first
        // emoji. Taking one char would leave half a pair and fail this check.
        assertEquals("the delete key takes back one emoji", "\uD83D\uDE00", box.getText().toString());
        AppHost.click(chat, R.id.ivEmo);
        // Closing the emoji panel hides the whole bottom_layout, not only llEmotion.
        assertEquals("a second tap closes the emoji panel", View.GONE, chat.findViewById(R.id.bottom_layout).getVisibility());

        AppHost.click(chat, R.id.ivAdd);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.llAdd).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.llEmotion).getVisibility());
        RecyclerView more = chat.findViewById(R.id.rv_more);
        // A RecyclerView creates view holders only after measure and layout. Without this call,
        // findViewHolderForAdapterPosition returns null.
        layout(more);
        assertEquals(8, more.getAdapter().getItemCount());
        // Of the eight entries, position 6 is the one expected to answer with the show_prompt
        // toast instead of opening anything.
        more.findViewHolderForAdapterPosition(6).itemView.performClick(); // 位置: not offered yet
        assertEquals(chat.getString(R.string.show_prompt), ShadowToast.getTextOfLatestToast());
        AppHost.click(chat, R.id.ivAdd);
        assertEquals("a second tap closes the more panel", View.GONE, chat.findViewById(R.id.bottom_layout).getVisibility());

        // Voice mode swaps the text box for the hold-to-talk button and closes the bottom panel.
        // The second tap restores the box.
        AppHost.click(chat, R.id.ivAudio);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btnAudio).getVisibility());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.bottom_layout).getVisibility());
        AppHost.click(chat, R.id.ivAudio);
        assertEquals(View.GONE, chat.findViewById(R.id.btnAudio).getVisibility());
        assertEquals(View.VISIBLE, box.getVisibility());
    }

    /** The emoji page shown in the pager, laid out. */
    private static RecyclerView page(ChatInterfaceActivity chat) {
        ViewPager pager = chat.findViewById(R.id.vp_emoji);
        // Requiring more than one page makes sure the emoji set really spans pages, so child 0 is
        // the first of several.
        assertTrue("emoji pages", pager.getAdapter().getCount() > 1);
        layout(pager);
        // The cast holds only while every pager page is a RecyclerView.
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        layout(page);
        return page;
    }

    private static void layout(View view) {
        // An exact 1080x660 spec gives the view a real size. A zero-sized view would lay out no
        // item views to click.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 660);
    }
}
