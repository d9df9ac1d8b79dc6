// the address book lists a friend under its letter, and the search box filters the list.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.adapter.AddressBookAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, so the app's screens are driven in the JVM, while Peer talks to the stub
 * server over real sockets and HTTP.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    /**
     * JUnit runs this after every test, pass or fail, so the next test signs in from a signed-out
     * app.
     */
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void listsAFriendUnderItsLetterAndFilters() throws Exception {
        Peer me = Peer.register();
        Peer friend = Peer.register();
        // The friendship is made over the API before sign-in, so the address book already holds
        // the friend when it first loads.
        me.post("/im/addFriends", "{\"targetUid\":\"" + friend.uid + "\"}");

        MainActivity main = Screens.signIn(me.phone);
        AppHost.click(main, R.id.tabMessageRoot);
        RecyclerView list = main.findViewById(R.id.dateRecycle);
        // waitForRow returns the row index, or a negative value if the name does not show within
        // 8000 ms, which is why the assertions compare it with 0.
        int at = Screens.waitForRow(list, friend.nickName, 8000);
        assertTrue("the friend is listed", at >= 0);
        assertTrue("the fixed rows stay", Screens.rowWith(list, "群聊") >= 0);
        // 用户… reads "yong": the friend stands under Y, the first row of that letter
        assertEquals(at, ((AddressBookAdapter) list.getAdapter()).getPositionForSection('Y'));

        Screens.type(main, R.id.etSearch, friend.nickName);
        // Searching the full nickname must leave exactly one row, the friend at index 0, so the
        // fixed rows such as 群聊 are hidden while a filter is active.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1 && Screens.rowWith(list, friend.nickName) == 0, 3000));
        Screens.type(main, R.id.etSearch, "无此人");
        assertTrue(AppHost.waitFor(() -> Screens.rowWith(list, friend.nickName) < 0, 3000));
        // Clearing the box must bring back both the friend and the fixed 群聊 row.
        Screens.type(main, R.id.etSearch, "");
        assertTrue(Screens.rowWith(list, friend.nickName) >= 0 && Screens.rowWith(list, "群聊") >= 0);
    }
}
