/*
 * Binds ChatRedActivity's six view fields to views in its layout. Each one is looked up and cast
 * in one call, and unbind clears them all. No click listeners are set here, since the activity
 * wires its own back button in initListener.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.od.R;

public class ChatRedActivity_ViewBinding implements Unbinder {
  private ChatRedActivity target;

  public ChatRedActivity_ViewBinding(ChatRedActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatRedActivity_ViewBinding(ChatRedActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvRedEnvelopeCount = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_red_envelope_count, "field 'mTvRedEnvelopeCount'", TextView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatRedActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.mIvBack = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvRemark = null;
    target.mTvRedEnvelopeCount = null;
    target.mMRecyclerView = null;
  }
}
