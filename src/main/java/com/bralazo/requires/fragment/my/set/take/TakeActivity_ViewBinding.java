/*
 * Fills TakeActivity's seven view fields from id lookups in a root view, each checked against the
 * requested type, and nulls them on unbind. The one-argument constructor searches the window's
 * decor view. It binds no listeners and does not touch mTakeAdapter or the other plain fields,
 * which TakeActivity sets up itself.
 */
package com.bralazo.requires.fragment.my.set.take;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class TakeActivity_ViewBinding implements Unbinder {
  private TakeActivity target;

  public TakeActivity_ViewBinding(TakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeActivity_ViewBinding(TakeActivity target, View source) {
    this.target = target;

    // iv_back and tv_title come from com.od.R, the rest from com.bralazo.requires.R. Each must exist
    // with the given type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_left_text, "field 'mTvLeftText'", AppCompatTextView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_right_text, "field 'mTvRightText'", AppCompatTextView.class);
    target.mRecyclerAddress = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.recycler_address, "field 'mRecyclerAddress'", RecyclerView.class);
    target.mButTake = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.but_take, "field 'mButTake'", Button.class);
  }

  @Override
  public void unbind() {
    TakeActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references.
    target.mIvBack = null;
    target.mTvLeftText = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mRecyclerAddress = null;
    target.mButTake = null;
  }
}
