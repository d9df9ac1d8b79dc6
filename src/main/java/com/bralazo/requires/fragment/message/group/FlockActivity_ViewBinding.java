/*
 * Connects FlockActivity to its layout. The constructor finds each required view under a root
 * view, checks its type and writes it into the activity's matching field. For every view that
 * FlockActivity handles in onViewClicked, it also keeps a reference and attaches a debounced click
 * listener that forwards to that method. unbind undoes both steps, nulling the activity's fields
 * and removing every listener, and may run only once per binding. The views must already be under
 * the root when a binding is created, since a missing id or a wrong type throws instead of leaving
 * a field null.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralazo.requires.widget.CircleBorderImageView;
import com.od.R;

/**
 * @desc 群设置
 */
public class FlockActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null as its "already cleared" marker.
   */
  private FlockActivity target;

  /**
   * The clickable views are kept here, separately from the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View rlGroupChatMembersView;

  private View llRemoveView;

  private View llInviteView;

  private View ivAvatarView;

  private View rlGroupAvatarView;

  private View rlGroupChatNameView;

  private View rlGroupIntroductionView;

  private View rlNickeNameView;

  private View rlGroupNumberView;

  private View rlGroupAnnouncementView;

  private View rlGroupManagementView;

  private View relatTimingView;

  private View rlDeleteChatInfoView;

  private View tvExitGroupView;

  /**
   * Uses the window's decor view as the search root, which covers the whole content view set by
   * the activity, so the layout has to be set before this runs.
   */
  public FlockActivity_ViewBinding(FlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run in the order written. A failure part-way throws from the constructor and leaves
   * the fields bound so far assigned.
   */
  public FlockActivity_ViewBinding(final FlockActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: set by findRequiredView, cast into the field, saved to its
    // own field and given a listener before the next lookup overwrites it.
    View view;
    // The unqualified R here is com.od.R, so this id and the other unqualified ones come from that
    // package. Ids written as com.bralazo.requires.R come from the app's own resources.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // Checks the found view against the field's declared type and throws with the description if
    // it doesn't match.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks on any view bound this way until a posted runnable
    // re-enables them, so a rapid double tap yields one call to onViewClicked rather than two
    // screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked tells the rows apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", AppCompatTextView.class);
    // mLlBack is only bound, not clickable; back navigation goes through the iv_back listener
    // above.
    target.mLlBack = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", AppCompatTextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_chat_members, "field 'mRlGroupChatMembers' and method 'onViewClicked'");
    target.mRlGroupChatMembers = Utils.castView(view, com.bralazo.requires.R.id.rl_group_chat_members, "field 'mRlGroupChatMembers'", LinearLayout.class);
    rlGroupChatMembersView = view;
    // Each clickable view gets its own anonymous listener instance, but all of them call the same
    // target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_Remove is wired to onViewClicked like the other rows; whether a click does anything is
    // decided there, not here.
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.ll_Remove, "field 'mLlRemove' and method 'onViewClicked'");
    target.mLlRemove = Utils.castView(view, com.bralazo.requires.R.id.ll_Remove, "field 'mLlRemove'", LinearLayout.class);
    llRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.ll_invite, "field 'mLlInvite' and method 'onViewClicked'");
    target.mLlInvite = Utils.castView(view, com.bralazo.requires.R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The member RecyclerView is bound only; its adapter and layout manager are set later in
    // FlockActivity.initView.
    target.mRvGroupMember = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.rvGroupMember, "field 'mRvGroupMember'", RecyclerView.class);
    // The avatar image and its row, rl_group_avatar, are separate click targets, and each forwards
    // its own id.
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, com.bralazo.requires.R.id.iv_avatar, "field 'mIvAvatar'", CircleBorderImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgMores = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_mores, "field 'mImgMores'", ImageView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_avatar, "field 'mRlGroupAvatar' and method 'onViewClicked'");
    target.mRlGroupAvatar = Utils.castView(view, com.bralazo.requires.R.id.rl_group_avatar, "field 'mRlGroupAvatar'", LinearLayout.class);
    rlGroupAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGroupName = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_group_name, "field 'mTvGroupName'", AppCompatTextView.class);
    // mImg3, like mImgMores above, is bound without a listener; FlockActivity only changes its
    // visibility.
    target.mImg3 = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img3, "field 'mImg3'", ImageView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_chat_name, "field 'mRlGroupChatName' and method 'onViewClicked'");
    target.mRlGroupChatName = Utils.castView(view, com.bralazo.requires.R.id.rl_group_chat_name, "field 'mRlGroupChatName'", LinearLayout.class);
    rlGroupChatNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_introduction, "field 'mRlGroupIntroduction' and method 'onViewClicked'");
    target.mRlGroupIntroduction = Utils.castView(view, com.bralazo.requires.R.id.rl_group_introduction, "field 'mRlGroupIntroduction'", RelativeLayout.class);
    rlGroupIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImg5 = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img5, "field 'mImg5'", ImageView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_nicke_name, "field 'mRlNickeName' and method 'onViewClicked'");
    target.mRlNickeName = Utils.castView(view, com.bralazo.requires.R.id.rl_nicke_name, "field 'mRlNickeName'", RelativeLayout.class);
    rlNickeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvGroupNumber receives the group id text once the group info loads.
    target.mTvGroupNumber = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.tv_group_number, "field 'mTvGroupNumber'", AppCompatTextView.class);
    target.mImg6 = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img6, "field 'mImg6'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_number, "field 'mRlGroupNumber' and method 'onViewClicked'");
    target.mRlGroupNumber = Utils.castView(view, com.bralazo.requires.R.id.rl_group_number, "field 'mRlGroupNumber'", LinearLayout.class);
    rlGroupNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImg7 = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img7, "field 'mImg7'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_announcement, "field 'mRlGroupAnnouncement' and method 'onViewClicked'");
    target.mRlGroupAnnouncement = Utils.castView(view, com.bralazo.requires.R.id.rl_group_announcement, "field 'mRlGroupAnnouncement'", RelativeLayout.class);
    rlGroupAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_group_management, "field 'mRlGroupManagement' and method 'onViewClicked'");
    target.mRlGroupManagement = Utils.castView(view, com.bralazo.requires.R.id.rl_group_management, "field 'mRlGroupManagement'", RelativeLayout.class);
    rlGroupManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgMoresname = Utils.findRequiredViewAsType(source, com.bralazo.requires.R.id.img_moresname, "field 'mImgMoresname'", AppCompatImageView.class);
    target.mMSwitch = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'mMSwitch'", Switch.class);
    // relat_timing and rl_delete_chat_info follow the same pattern; the dialogs they open are
    // built in FlockActivity.
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.relat_timing, "field 'mRelatTiming' and method 'onViewClicked'");
    target.mRelatTiming = Utils.castView(view, com.bralazo.requires.R.id.relat_timing, "field 'mRelatTiming'", LinearLayout.class);
    relatTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.rl_delete_chat_info, "field 'mRlDeleteChatInfo' and method 'onViewClicked'");
    target.mRlDeleteChatInfo = Utils.castView(view, com.bralazo.requires.R.id.rl_delete_chat_info, "field 'mRlDeleteChatInfo'", RelativeLayout.class);
    rlDeleteChatInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_exit_group is a text view used as a button. Its clicks go through the same forwarder, and
    // onViewClicked opens the leave dialog only once the group info is loaded.
    view = Utils.findRequiredView(source, com.bralazo.requires.R.id.tv_exit_group, "field 'mTvExitGroup' and method 'onViewClicked'");
    target.mTvExitGroup = Utils.castView(view, com.bralazo.requires.R.id.tv_exit_group, "field 'mTvExitGroup'", AppCompatTextView.class);
    tvExitGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released.
    FlockActivity target = this.target;
    // A second unbind hits this check instead of failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any code in FlockActivity
    // that touches a bound field after this sees null.
    target.mIvBack = null;
    target.mTvLeftText = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mIvMore = null;
    target.mRlGroupChatMembers = null;
    target.mLlRemove = null;
    target.mLlInvite = null;
    target.mRvGroupMember = null;
    target.mIvAvatar = null;
    target.mImgMores = null;
    target.mRlGroupAvatar = null;
    target.mTvGroupName = null;
    target.mImg3 = null;
    target.mRlGroupChatName = null;
    target.mRlGroupIntroduction = null;
    target.mImg5 = null;
    target.mRlNickeName = null;
    target.mTvGroupNumber = null;
    target.mImg6 = null;
    target.mRlGroupNumber = null;
    target.mImg7 = null;
    target.mRlGroupAnnouncement = null;
    target.mRlGroupManagement = null;
    target.mImgMoresname = null;
    target.mMSwitch = null;
    target.mRelatTiming = null;
    target.mRlDeleteChatInfo = null;
    target.mTvExitGroup = null;

    // Removing each listener matters because each anonymous listener captures target, so a view
    // still holding one would keep the activity reachable. The saved field is then cleared as
    // well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlGroupChatMembersView.setOnClickListener(null);
    rlGroupChatMembersView = null;
    llRemoveView.setOnClickListener(null);
    llRemoveView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rlGroupAvatarView.setOnClickListener(null);
    rlGroupAvatarView = null;
    rlGroupChatNameView.setOnClickListener(null);
    rlGroupChatNameView = null;
    rlGroupIntroductionView.setOnClickListener(null);
    rlGroupIntroductionView = null;
    rlNickeNameView.setOnClickListener(null);
    rlNickeNameView = null;
    rlGroupNumberView.setOnClickListener(null);
    rlGroupNumberView = null;
    rlGroupAnnouncementView.setOnClickListener(null);
    rlGroupAnnouncementView = null;
    rlGroupManagementView.setOnClickListener(null);
    rlGroupManagementView = null;
    relatTimingView.setOnClickListener(null);
    relatTimingView = null;
    rlDeleteChatInfoView.setOnClickListener(null);
    rlDeleteChatInfoView = null;
    tvExitGroupView.setOnClickListener(null);
    tvExitGroupView = null;
  }
}
