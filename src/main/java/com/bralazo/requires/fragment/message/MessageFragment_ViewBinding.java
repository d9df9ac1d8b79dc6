/*
 * Binds MessageFragment's four view fields from the given root view with ButterKnife's
 * findRequiredViewAsType, which fails when an id is missing or the view has another type, and
 * nulls them on unbind. There is only the two-argument constructor, so the caller supplies the
 * fragment's root view.
 */
package com.bralazo.requires.fragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralazo.requires.R;
import com.bralazo.requires.widget.SlideRecyclerView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerView, "field 'mMRecyclerView'", SlideRecyclerView.class);
    target.mMSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipeRefreshLayout, "field 'mMSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
    target.tvMessage = null;
    target.mMRecyclerView = null;
    target.mMSwipeRefreshLayout = null;
  }
}
