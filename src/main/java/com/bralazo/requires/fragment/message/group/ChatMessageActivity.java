/*
 * Chat settings screen for a single contact: shows the contact's avatar and nickname from the
 * launching intent and lets the user clear that chat's history. Clearing runs in two steps: a
 * click on the clear row opens a confirm prompt with this activity as listener, and only the
 * confirm callback deletes the record and broadcasts an event. mUid, read in initData, is the
 * shared key that links the intent to the later delete call.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ImChatHelper;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.dialog.DialogHelper;
import com.bralazo.requires.event.MessageEvent;
import com.bralazo.requires.listener.DialogListener;
import com.bralazo.requires.model.ChatMessageModel;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.view.ChatMessageView;
import com.bralazo.requires.widget.CircleBorderImageView;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageActivity extends BaseActivity<ChatMessageModel> implements ChatMessageView, DialogListener {

    @BindView(R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_left_text)
    AppCompatTextView mTvLeftText;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tv_right_text)
    AppCompatTextView mTvRightText;
    @BindView(R.id.iv_more)
    AppCompatImageView mIvMore;
    @BindView(R.id.iv_avatar)
    CircleBorderImageView mIvAvatar;
    @BindView(R.id.tv_nickName)
    TextView mTvNickName;
    @BindView(R.id.ll_invite)
    LinearLayout mLlInvite;
    @BindView(R.id.rl_find)
    RelativeLayout mRlFind;
    @BindView(R.id.switch_not_disturb)
    Switch mSwitchNotDisturb;
    @BindView(R.id.switch_top)
    Switch mSwitchTop;
    @BindView(R.id.rl_clear_chat_history)
    RelativeLayout mRlClearChatHistory;
    @BindView(R.id.rl_complaint)
    RelativeLayout mRlComplaint;
    /**
     * Nickname, avatar and uid all come from intent extras in initData; if an extra is missing,
     * getStringExtra leaves the field null.
     */
    private String mNickName;
    private String mAvatar;
    /**
     * Created on the first clear-history click and reused for later clicks.
     */
    private DialogHelper mDialogHelper;
    private String mUid;

    @Override
    protected void initView() {
        // Shows the header's left label with the screen's title text.
        mTvLeftText.setText("聊天设置");
        mTvLeftText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mNickName = getIntent().getStringExtra("nickName");
        mAvatar = getIntent().getStringExtra("avatar");
        // Kept for deleteChatMessage, which runs long after initData when the user confirms the
        // prompt.
        mUid = getIntent().getStringExtra("uid");
        GlideUtil.loadImage(mAvatar, mIvAvatar);
        mTvNickName.setText(mNickName);
    }

    @Override
    protected ChatMessageModel initModel() {
        return new ChatMessageModel();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Each listed id is routed here, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_invite, R.id.rl_find, R.id.rl_clear_chat_history, R.id.rl_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_invite:
                break;
            case R.id.rl_find:
                break;
            case R.id.rl_clear_chat_history:
                if (mDialogHelper == null) {
                    mDialogHelper = new DialogHelper();
                }
                // Passing this as the DialogListener makes the prompt's buttons call back into
                // dialogConfirmListener or dialogCancelListener below.
                mDialogHelper.promptBox(this, "聊天记录删除后,将无法恢复", this);
                break;
            case R.id.rl_complaint:
                break;
            default:
                break;
        }
    }

    private void deleteChatMessage() {
        // Deletes the stored chat record for the contact through the shared chat helper instance,
        // keyed by the uid extra.
        ImChatHelper.Companion.getInstance().deleteChatRecord(mUid);
        // Posted on the default EventBus after the delete call, carrying code 2120, 0L and an
        // empty string, so any subscriber can react to the cleared history.
        EventBus.getDefault().post(new MessageEvent("个人设置清空聊天记录", 2120, 0L, ""));

    }

    /**
     * Only the confirm button reaches deletion, so history is cleared only after the user agrees
     * to the prompt.
     */
    @Override
    public void dialogConfirmListener(View v) {
        deleteChatMessage();
    }

    /**
     * Cancel takes no action, so the chat history stays as it is.
     */
    @Override
    public void dialogCancelListener(View v) {

    }
}
