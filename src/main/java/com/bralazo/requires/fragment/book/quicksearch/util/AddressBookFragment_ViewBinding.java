/*
 * Links the fragment's swipe-refresh layout and search field to their views in the inflated
 * layout, failing if either is missing. unbind sets both fields back to null and forgets the
 * fragment, so a second unbind throws.
 */
package com.bralazo.requires.fragment.book.quicksearch.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;

public class AddressBookFragment_ViewBinding implements Unbinder {
  private AddressBookFragment target;

  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AddressBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind hit the exception above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mEtSearch = null;
  }
}
