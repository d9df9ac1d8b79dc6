/*
 * Shows and edits one group's settings, identified by the "uid" intent extra, which every model
 * and helper call here receives. initData asks FlockModel for the group together with the caller's
 * permissions. The model answers through getGroupInfoByPowerSuccess, which fills the member avatar
 * strip and the group number, hides the arrows of rows the user may not change, and stores the
 * bean that later gates the avatar, rename and exit clicks. Row clicks arrive in onViewClicked.
 * Destructive actions first open a confirm dialog, and mType records which action
 * dialogConfirmListener should then run.
 */
package com.bralazo.requires.fragment.message.group;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.im.ImChatHelper;
import com.bralazo.requires.activity.im.StartAGroupChatActivity;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.bean.FlockSettingBean;
import com.bralazo.requires.dialog.DialogHelper;
import com.bralazo.requires.event.MessageEvent;
import com.bralazo.requires.global.AppManager;
import com.bralazo.requires.listener.DialogListener;
import com.bralazo.requires.model.FlockModel;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.view.FlockView;
import com.bralazo.requires.widget.CircleBorderImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 群设置
 */
public class FlockActivity extends BaseActivity<FlockModel> implements FlockView, DialogListener {

    @BindView(R.id.ll_Remove)
    LinearLayout mLlRemove;
    @BindView(R.id.ll_invite)
    LinearLayout mLlInvite;
    @BindView(R.id.rvGroupMember)
    RecyclerView mRvGroupMember;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(com.od.R.id.tv_title)
    AppCompatTextView mTvTitle;

    @BindView(com.od.R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_left_text)
    AppCompatTextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    AppCompatTextView mTvRightText;
    @BindView(R.id.iv_more)
    AppCompatImageView mIvMore;

    @BindView(R.id.iv_avatar)
    CircleBorderImageView mIvAvatar;

    @BindView(R.id.img_mores)
    ImageView mImgMores;

    @BindView(R.id.rl_group_avatar)
    LinearLayout mRlGroupAvatar;

    @BindView(R.id.rl_group_chat_members)
    LinearLayout mRlGroupChatMembers;

    @BindView(R.id.tv_group_name)
    AppCompatTextView mTvGroupName;

    @BindView(R.id.img3)
    ImageView mImg3;

    @BindView(R.id.rl_group_chat_name)
    LinearLayout mRlGroupChatName;

    @BindView(R.id.rl_group_introduction)
    RelativeLayout mRlGroupIntroduction;

    @BindView(R.id.img5)
    ImageView mImg5;

    @BindView(R.id.rl_nicke_name)
    RelativeLayout mRlNickeName;

    @BindView(R.id.tv_group_number)
    AppCompatTextView mTvGroupNumber;

    @BindView(R.id.img6)
    AppCompatImageView mImg6;

    @BindView(R.id.rl_group_number)
    LinearLayout mRlGroupNumber;

    @BindView(R.id.img7)
    AppCompatImageView mImg7;

    @BindView(R.id.rl_group_announcement)
    RelativeLayout mRlGroupAnnouncement;

    @BindView(R.id.rl_group_management)
    RelativeLayout mRlGroupManagement;

    @BindView(R.id.img_moresname)
    AppCompatImageView mImgMoresname;

    @BindView(R.id.switch1)
    Switch mMSwitch;

    @BindView(R.id.relat_timing)
    LinearLayout mRelatTiming;

    @BindView(R.id.rl_delete_chat_info)
    RelativeLayout mRlDeleteChatInfo;

    @BindView(R.id.tv_exit_group)
    AppCompatTextView mTvExitGroup;

    /**
     * Created in initView and dropped in onDestroy; each click path checks it for null before
     * showing a dialog.
     */
    private DialogHelper mDialogHelper;
    private String mUid;
    /**
     * Null until getGroupInfoByPowerSuccess runs, so the avatar, rename and exit rows do nothing
     * when tapped before the group info arrives.
     */
    private FlockSettingBean mBean;
    private final int DIALOG_TYPE_1 = 1;
    private final int DIALOG_TYPE_2 = 2;
    /**
     * Selects what dialogConfirmListener does, since one listener serves every dialog opened here:
     * 1 clears the local chat history, 2 leaves the group, and any other value does nothing. Each
     * click path sets it just before opening its dialog, so a confirm always acts on the dialog
     * most recently opened.
     */
    private int mType = DIALOG_TYPE_1;

    /**
     * Each item is an image URL string for one member, bound into the row's iv_avatar. The whole
     * list is replaced by setList in getGroupInfoByPowerSuccess.
     */
    public BaseQuickAdapter mAdapter = new BaseQuickAdapter<String, BaseViewHolder>
            (R.layout.item_group_menber_header) {

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            GlideUtil.loadImage(s, baseViewHolder.getView(R.id.iv_avatar));
        }
    };

    @Override
    protected void initView() {
        mTvLeftText.setText("群设置");
        mTvLeftText.setVisibility(View.VISIBLE);
        // A horizontal, non-reversed layout, so the member avatars scroll sideways in a single
        // row.
        mRvGroupMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvGroupMember.setAdapter(mAdapter);
        mDialogHelper = new DialogHelper();
    }

    @Override
    protected void initData() {
        // A missing extra leaves mUid null, and that null is then passed to the model and to every
        // later call that takes the group id.
        mUid = getIntent().getStringExtra("uid");
        // Only starts the request; the result comes back through getGroupInfoByPowerSuccess.
        model.getGroupInfoByPower(mUid);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_flock;
    }

    @Override
    protected FlockModel initModel() {
        return new FlockModel();
    }

    @OnClick({com.od.R.id.iv_back, R.id.rl_group_chat_members, R.id.ll_Remove, R.id.ll_invite, R.id.rl_group_avatar,
            R.id.iv_avatar, R.id.rl_group_chat_name, R.id.rl_group_introduction, R.id.rl_nicke_name,
            R.id.rl_group_number, R.id.rl_group_announcement, R.id.rl_group_management, R.id.relat_timing,
            R.id.rl_delete_chat_info, R.id.tv_exit_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.od.R.id.iv_back:
                finish();
                break;
            case R.id.rl_group_chat_members:
                IntentHelp.toGroupMemberList(this, mUid);
                break;
            case R.id.ll_invite:
                // The picker needs the group id ("uid", as the member list takes it) to invite into.
                Bundle inviteBundle = new Bundle();
                inviteBundle.putString("uid", mUid);
                IntentHelp.toActivity(FlockActivity.this, inviteBundle, StartAGroupChatActivity.class);
                break;
            case R.id.rl_group_avatar:
                // Gated on the upload permission from the loaded bean. The request code 1144 is
                // what onActivityResult matches to show the new avatar.
                if (mBean != null && mBean.getUploadImgPower()) {
                    IntentHelp.toHeads(this, mUid, 1144);
                }
                break;
            case R.id.iv_avatar:
                break;
            case R.id.rl_group_chat_name:
                if (mBean != null && mDialogHelper != null && mBean.getUpdateNamePower()) {
                    // No prompt action: confirming a rename must not clear the history or leave.
                    mType = 0;
                    mDialogHelper.modifyGroupName(this, "修改群昵称", "请输入需要修改的群名称", this);
                }
                break;
            case R.id.rl_group_introduction:
                break;
            case R.id.rl_nicke_name:
                break;
            case R.id.rl_group_number:
                break;
            case R.id.rl_group_announcement:
                break;
            case R.id.rl_group_management:
                break;
            case R.id.relat_timing:
                // Inflated with no parent, then shown in a dialog whose window background is made
                // transparent, so only the layout's own drawing is visible. No listeners are
                // attached to its views here.
                View dialogView = View.inflate(FlockActivity.this, R.layout.view_timing_options, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FlockActivity.this);
                alertDialog.setView(dialogView);
                AlertDialog showDialog = alertDialog.create();
                showDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                showDialog.show();
                break;
            case R.id.rl_delete_chat_info:
                // Unlike leaving, clearing the history doesn't need mBean, so it works before the
                // group info has loaded.
                mType = DIALOG_TYPE_1;
                if (mDialogHelper != null) {
                    mDialogHelper.promptBox(this, "聊天记录删除后,将无法恢复", this);
                }
                break;
            case R.id.tv_exit_group:
                mType = DIALOG_TYPE_2;
                if (mBean != null && mDialogHelper != null) {
                    mDialogHelper.promptBox(this, "确定是否需要退出群聊", this);
                }
                break;
        }
    }

    @Override
    public void dialogConfirmListener(View view) {
        if (mType == DIALOG_TYPE_1) {
            // Removes the local chat record for this group, then posts a MessageEvent with code
            // 2120 so that EventBus subscribers elsewhere can react to the cleared history.
            ImChatHelper.Companion.getInstance().deleteChatRecord(mUid);
            EventBus.getDefault().post(new MessageEvent("个人设置清空聊天记录", 2120, 0L, ""));
        } else if (mType == DIALOG_TYPE_2) {
            // Only sends the request; the local cleanup happens in signOutGroupSuccess once the
            // model reports success.
            model.signOutGroup(mUid);
        }
    }

    @Override
    public void dialogCancelListener(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 1144 is the request sent from the avatar row, and 1145 is the
        // result code expected together with the "imgUrl" extra.
        if (1144 == requestCode && resultCode == 1145) {
            GlideUtil.loadImage(data.getStringExtra("imgUrl"), mIvAvatar);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialogHelper != null) {
            mDialogHelper = null;
        }
    }

    @Override
    public void getGroupInfoByPowerSuccess(FlockSettingBean bean) {
        // The bean is stored after the list is filled; from then on, clicks use its permission
        // flags.
        mAdapter.setList(bean.getMemberList());
        mBean = bean;
        //群号
        mTvGroupNumber.setText(bean.getGroupId());
        //修改群昵称
        if (!bean.getUpdateNamePower()) {
            // Only hides the row's arrow and never shows it again. The row stays clickable, but
            // onViewClicked checks the same flag before acting.
            mImg3.setVisibility(View.GONE);
        }
        //群头像
        if (!bean.getUploadImgPower()) {
            mImgMores.setVisibility(View.GONE);
        }
    }

    @Override
    public void signOutGroupSuccess() {
        // Deletes this group's chat info locally and closes the chat screen; this settings screen
        // itself is not finished here.
        ImChatHelper.Companion.getInstance().deleteChatInfoRecord(mUid);
        AppManager.getAppManager().killActivity(ChatInterfaceActivity.class);
    }
}
