/*
 * Binds ChatMessageActivity's fields to views in its layout and wires click handling. The
 * constructor looks up each required view, casts it to the field's type and stores it on the
 * target. Five clickable views also get a debounced listener that forwards to onViewClicked, and
 * those views are kept here. unbind undoes both steps: it clears the fields and detaches the
 * listeners through the kept references, and it may run only once.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.widget.CircleBorderImageView;
import com.od.R;

public class ChatMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and then used as the guard against a second unbind.
   */
  private ChatMessageActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View ivBackView;

  private View llInviteView;

  private View rlFindView;

  private View rlClearChatHistoryView;

  private View rlComplaintView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public ChatMessageActivity_ViewBinding(ChatMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatMessageActivity_ViewBinding(final ChatMessageActivity target, View source) {
    this.target = target;

    View view;
    // A view with a click handler is looked up once, cast for its field, and kept so that the same
    // instance gets the listener. The description string names the field and method in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // Debouncing drops further taps until the click is handled, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so the activity's switch on getId selects the
        // branch.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which looks up and casts in one call; no
    // reference is kept here because no listener needs removing.
    target.mTvLeftText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_left_text, "field 'mTvLeftText'", AppCompatTextView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_right_text, "field 'mTvRightText'", AppCompatTextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.iv_more, "field 'mIvMore'", AppCompatImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.iv_avatar, "field 'mIvAvatar'", CircleBorderImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_nickName, "field 'mTvNickName'", TextView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.ll_invite, "field 'mLlInvite' and method 'onViewClicked'");
    target.mLlInvite = Utils.castView(view, com.bralazo.requires.R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_find, "field 'mRlFind' and method 'onViewClicked'");
    target.mRlFind = Utils.castView(view, com.bralazo.requires.R.id.rl_find, "field 'mRlFind'", RelativeLayout.class);
    rlFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both switches are bound as fields only and get no listener from this class.
    target.mSwitchNotDisturb = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.switch_not_disturb, "field 'mSwitchNotDisturb'", Switch.class);
    target.mSwitchTop = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.switch_top, "field 'mSwitchTop'", Switch.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_clear_chat_history, "field 'mRlClearChatHistory' and method 'onViewClicked'");
    target.mRlClearChatHistory = Utils.castView(view, com.bralazo.requires.R.id.rl_clear_chat_history, "field 'mRlClearChatHistory'", RelativeLayout.class);
    rlClearChatHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_complaint, "field 'mRlComplaint' and method 'onViewClicked'");
    target.mRlComplaint = Utils.castView(view, com.bralazo.requires.R.id.rl_complaint, "field 'mRlComplaint'", RelativeLayout.class);
    rlComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatMessageActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the layout's views.
    target.mIvBack = null;
    target.mTvLeftText = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mIvMore = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mLlInvite = null;
    target.mRlFind = null;
    target.mSwitchNotDisturb = null;
    target.mSwitchTop = null;
    target.mRlClearChatHistory = null;
    target.mRlComplaint = null;

    // Listeners are removed through the stored views, since the target's fields are already null
    // at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    rlFindView.setOnClickListener(null);
    rlFindView = null;
    rlClearChatHistoryView.setOnClickListener(null);
    rlClearChatHistoryView = null;
    rlComplaintView.setOnClickListener(null);
    rlComplaintView = null;
  }
}
