// Reaching the news tab of the main shell as a user would, and reading its lists.
package com.bralazo.requires.news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.fragment.information.InformationFragment;
import com.bralazo.requires.fragment.information.journalism.TypeBeanExt;
import com.bralazo.requires.fragment.information.journalism.TypeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Holds static lookups only, and the private constructor blocks instances. Each lookup walks live
 * fragment managers, so it returns null until the fragment is attached, and callers must wait for
 * it.
 */
final class NewsScreens {
    private NewsScreens() {
    }

    /** The main shell with the news tab tapped. */
    static Activity newsTab(Application app) {
        Activity main = AppHost.start(new Intent(app, MainActivity.class));
        AppHost.click(main, R.id.tabHomeInformation);
        // The tab click only schedules the fragment change, so this waits up to five seconds for
        // the fragment to exist and be visible.
        assertTrue(AppHost.waitFor(() -> information(main) != null && information(main).isVisible(), 5000));
        return main;
    }

    /**
     * Returns the first InformationFragment among the activity's top-level fragments, or null when
     * none is attached.
     */
    static InformationFragment information(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof InformationFragment) {
                return (InformationFragment) f;
            }
        }
        return null;
    }

    /** The list page of the category the tab with the given title shows. */
    static TypeFragment page(Activity main, String title) {
        // Category pages live in the information fragment's child manager. If information() is
        // still null, this throws NullPointerException.
        for (Fragment f : information(main).getChildFragmentManager().getFragments()) {
            // A page is matched by the "name" argument it was created with, which is the tab
            // title, such as "推荐".
            if (f instanceof TypeFragment && title.equals(f.getArguments().getString("name"))) {
                return (TypeFragment) f;
            }
        }
        return null;
    }

    static RecyclerView list(TypeFragment page) {
        // The page's view must already exist, so call this only after the page has been created.
        return page.getView().findViewById(R.id.id_recycler);
    }

    @SuppressWarnings("unchecked")
    static List<TypeBeanExt> rows(TypeFragment page) {
        // The rows come from the adapter's data, which holds feed-ad rows as well as news rows.
        return ((BaseQuickAdapter<TypeBeanExt, ?>) list(page).getAdapter()).getData();
    }
}
