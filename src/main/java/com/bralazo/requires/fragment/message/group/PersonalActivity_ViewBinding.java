/*
 * Binds PersonalActivity's annotated fields to views in its layout and sends clicks on seven of
 * them to onViewClicked, and unbind undoes both. The constructor looks up each id under the source
 * view with Butter Knife's required-view helpers, which throw if a view is absent; the quoted
 * description names the field and method in that error. Each clickable view is kept in its own
 * field so unbind can detach its listener. iv_back comes from the imported com.od.R, and every
 * other id is written out as the app's R.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.od.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private PersonalActivity target;

  /**
   * The seven views that get click listeners, kept only so that unbind can remove those listeners.
   */
  private View ivBackClick;
  private View imgMoreClick;
  private View tvAvatarClick;
  private View rlSetUpClick;
  private View rlSendCardClick;
  private View btCommitClick;
  private View tvConversationClick;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView look up a view once, then use that single instance for both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackClick = view;
    // Butter Knife's DebouncingOnClickListener drops repeated clicks that arrive before the first
    // click has been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in one call with findRequiredViewAsType.
    target.mTvLeftText = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_left_text, "field 'mTvLeftText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.img_more, "field 'mImgMore' and method 'onViewClicked'");
    target.mImgMore = Utils.castView(view, com.bralazo.requires.R.id.img_more, "field 'mImgMore'", AppCompatImageView.class);
    imgMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNickName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_nickName, "field 'mTvNickName'", AppCompatTextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.iv_gender, "field 'mIvGender'", AppCompatImageView.class);
    target.mTvNameUid = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_nameUid, "field 'mTvNameUid'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.tv_avatar, "field 'mTvAvatar' and method 'onViewClicked'");
    target.mTvAvatar = Utils.castView(view, com.bralazo.requires.R.id.tv_avatar, "field 'mTvAvatar'", AppCompatImageView.class);
    tvAvatarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSetUp = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_SetUp, "field 'mTvSetUp'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_SetUp, "field 'mRlSetUp' and method 'onViewClicked'");
    target.mRlSetUp = Utils.castView(view, com.bralazo.requires.R.id.rl_SetUp, "field 'mRlSetUp'", RelativeLayout.class);
    rlSetUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_SendCard, "field 'mRlSendCard' and method 'onViewClicked'");
    target.mRlSendCard = Utils.castView(view, com.bralazo.requires.R.id.rl_SendCard, "field 'mRlSendCard'", RelativeLayout.class);
    rlSendCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlLocation = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    target.mRlSignature = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.rl_Signature, "field 'mRlSignature'", RelativeLayout.class);
    target.mRlSource = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.rl_source, "field 'mRlSource'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.bt_commit, "field 'mBtCommit' and method 'onViewClicked'");
    target.mBtCommit = Utils.castView(view, com.bralazo.requires.R.id.bt_commit, "field 'mBtCommit'", Button.class);
    btCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.tv_Conversation_or_Complaint, "field 'mTvConversationOrComplaint' and method 'onViewClicked'");
    target.mTvConversationOrComplaint = Utils.castView(view, com.bralazo.requires.R.id.tv_Conversation_or_Complaint, "field 'mTvConversationOrComplaint'", AppCompatTextView.class);
    tvConversationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_location, "field 'mTvLocation'", AppCompatTextView.class);
    target.mTvSignature = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_Signature, "field 'mTvSignature'", AppCompatTextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_source, "field 'mTvSource'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views.
    target.mIvBack = null;
    target.mTvLeftText = null;
    target.mImgMore = null;
    target.mTvNickName = null;
    target.mIvGender = null;
    target.mTvNameUid = null;
    target.mTvAvatar = null;
    target.mTvSetUp = null;
    target.mRlSetUp = null;
    target.mRlSendCard = null;
    target.mRlLocation = null;
    target.mRlSignature = null;
    target.mRlSource = null;
    target.mBtCommit = null;
    target.mTvConversationOrComplaint = null;
    target.mTvLocation = null;
    target.mTvSignature = null;
    target.mTvSource = null;

    // Removes each listener; the anonymous listeners capture target, so leaving them attached
    // would keep the activity reachable from the views.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    imgMoreClick.setOnClickListener(null);
    imgMoreClick = null;
    tvAvatarClick.setOnClickListener(null);
    tvAvatarClick = null;
    rlSetUpClick.setOnClickListener(null);
    rlSetUpClick = null;
    rlSendCardClick.setOnClickListener(null);
    rlSendCardClick = null;
    btCommitClick.setOnClickListener(null);
    btCommitClick = null;
    tvConversationClick.setOnClickListener(null);
    tvConversationClick = null;
  }
}
