/*
 * Shows another user's profile, looked up by account, and lets the viewer send a friend request,
 * open a chat or delete the friend, depending on a mode passed in the intent. initView reads the
 * "account" and "type" extras, starts the model search and sets labels and visibility for the
 * mode. The model later calls userInfo, which fills the profile and stores mBean and mUid; the
 * click handlers need these values. addFriendsSuccess moves the screen from mode 1 to mode 2. The
 * delete choice in the more menu returns through deleteListener, and then delFriendsSuccess tears
 * down the chat.
 */
package com.bralazo.requires.fragment.message.group;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ChatInterfaceActivity;
import com.bralazo.requires.activity.im.ImChatHelper;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.bean.SearchUserBean;
import com.bralazo.requires.dialog.DialogHelper;
import com.bralazo.requires.global.AppManager;
import com.bralazo.requires.listener.SettingDialogListener;
import com.bralazo.requires.model.PersonalModel;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.view.PersonalView;

import java.util.List;

public class PersonalActivity extends BaseActivity<PersonalModel> implements PersonalView, SettingDialogListener {

    @BindView(com.od.R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.tv_left_text)
    AppCompatTextView mTvLeftText;
    @BindView(R.id.img_more)
    AppCompatImageView mImgMore;
    @BindView(R.id.tv_nickName)
    AppCompatTextView mTvNickName;
    @BindView(R.id.iv_gender)
    AppCompatImageView mIvGender;
    @BindView(R.id.tv_nameUid)
    AppCompatTextView mTvNameUid;
    @BindView(R.id.tv_avatar)
    AppCompatImageView mTvAvatar;
    @BindView(R.id.tv_SetUp)
    AppCompatTextView mTvSetUp;
    @BindView(R.id.rl_SetUp)
    RelativeLayout mRlSetUp;
    @BindView(R.id.rl_SendCard)
    RelativeLayout mRlSendCard;
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    @BindView(R.id.rl_Signature)
    RelativeLayout mRlSignature;
    @BindView(R.id.rl_source)
    RelativeLayout mRlSource;
    @BindView(R.id.bt_commit)
    Button mBtCommit;
    @BindView(R.id.tv_Conversation_or_Complaint)
    AppCompatTextView mTvConversationOrComplaint;
    @BindView(R.id.tv_location)
    AppCompatTextView mTvLocation;
    @BindView(R.id.tv_Signature)
    AppCompatTextView mTvSignature;
    @BindView(R.id.tv_source)
    AppCompatTextView mTvSource;
    /**
     * The first search result; it stays null until userInfo runs.
     */
    private SearchUserBean mBean;
    /**
     * Display mode taken from the "type" extra and compared with TYPE_1 to TYPE_3. initView
     * overwrites the default 1, and Bundle.getInt gives 0 when the key is missing; 0 matches no
     * case, so the layout keeps its defaults.
     */
    private int mType = 1;
    /**
     * mUid is filled only by userInfo, so the avatar, add and delete paths check it before use.
     */
    private String account, mUid;
    /**
     * Created lazily on the first tap of the more icon, or by addFriendsSuccess.
     */
    private DialogHelper mDialogHelper;
    /**
     * The mode values that initView and the commit button branch on.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        // getExtras() must not be null, so the intent has to carry extras. The search result
        // arrives later through userInfo, so no profile field is filled here.
        account = getIntent().getExtras().getString("account");
        mType = getIntent().getExtras().getInt("type");
        //基于账号查询用户信息
        model.searchUser(account);
        // Type 1 labels the button "send friend request", shows the temporary-conversation text
        // and hides the more icon. Type 2 labels it "start chat" and hides that text instead, so
        // the blacklist/delete menu stays reachable. Types 1 and 2 both hide the setup, send-card
        // and source rows. Type 3 leaves the layout unchanged.
        switch (mType) {
            case TYPE_1:
                mRlSignature.setVisibility(View.VISIBLE);
                mBtCommit.setText("发送好友申请");
                mTvConversationOrComplaint.setText("发起临时会话");
                //隐藏
                mImgMore.setVisibility(View.GONE);
                mRlSetUp.setVisibility(View.GONE);
                mRlSendCard.setVisibility(View.GONE);
                mRlSource.setVisibility(View.GONE);
                break;
            case TYPE_2:
                mRlSignature.setVisibility(View.VISIBLE);
                mBtCommit.setText("发起聊天");
                mTvConversationOrComplaint.setText("投诉");
                //隐藏
                mTvConversationOrComplaint.setVisibility(View.GONE);
                mRlSetUp.setVisibility(View.GONE);
                mRlSendCard.setVisibility(View.GONE);
                mRlSource.setVisibility(View.GONE);
                break;
            case TYPE_3:
                break;
        }
    }

    @Override
    protected PersonalModel initModel() {
        return new PersonalModel();
    }

    /**
     * Switches the labels to the mode-2 texts and sets mType to 2, so the next commit tap opens a
     * chat instead of sending another request. Row visibility is not changed here.
     */
    @Override
    public void addFriendsSuccess() {
        mBtCommit.setText("发起聊天");
        mTvConversationOrComplaint.setText("投诉");
        mType = 2;
        mDialogHelper = new DialogHelper();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler for every bound clickable view, dispatching on the view id. rl_SetUp,
     * rl_SendCard and the conversation text have no case, so tapping them does nothing.
     */
    @OnClick({com.od.R.id.iv_back, R.id.img_more, R.id.rl_SetUp, R.id.rl_SendCard, R.id.bt_commit,
            R.id.tv_Conversation_or_Complaint, R.id.tv_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.od.R.id.iv_back:
                finish();
                break;
            case R.id.img_more:
                if (mDialogHelper == null) {
                    mDialogHelper = new DialogHelper();
                }
                // Passes this activity as the listener; the two choices come back through
                // addListener and deleteListener.
                mDialogHelper.settingInformationMore(this, "加入黑名单", "删除好友", this);
                break;
            case R.id.tv_avatar:
                // Navigates only after userInfo has set mUid, and passes mode 2.
                if (!TextUtils.isEmpty(mUid))
                    IntentHelp.toPersonalInfo(this, mUid, 2);
                break;
            case R.id.bt_commit:

                // In mode 1 a request is sent once mUid is known; on success the model calls
                // addFriendsSuccess.
                if (mType == TYPE_1 && mUid != null) {
                    //请求添加好友到Im服务器
                    model.addImUser(mUid);
                } else if (mType == TYPE_2 && mBean != null) {
                    // Ignored until userInfo has stored mBean.
                    IntentHelp.toChatInterface(this, mBean.getNickName(), mBean.getAvatar(), mBean.getUid());
                }
                break;
        }
    }

    /*获取用户信息*/
    @Override
    public void userInfo(List<SearchUserBean> searchUserBeans) {
        // Only the first element is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        this.mBean = searchUserBeans.get(0);
        mUid = mBean.getUid();
        GlideUtil.loadCircleImage(this, mBean.getAvatar(), mTvAvatar);
        mTvNickName.setText(mBean.getNickName());
        mTvNameUid.setText("必选号:" + mBean.getAccount());
        mTvSignature.setText(mBean.getTag());
        // Sex "1" shows the male icon, any other non-null value shows the female icon, and null
        // leaves the icon untouched.
        if (mBean.getSex() != null) {
            if (mBean.getSex().equals("1")) {
                mIvGender.setBackgroundResource(R.mipmap.male);
            } else
                mIvGender.setBackgroundResource(R.mipmap.female);
        }
    }

    @Override
    public void addListener() {

    }

    @Override
    public void deleteListener() {
        // Does nothing before userInfo has supplied mUid; on success the model calls
        // delFriendsSuccess.
        if (mUid != null) {
            model.delFriends(mUid);
        }
    }

    @Override
    public void delFriendsSuccess() {
        // Deletes the local chat record for mUid, closes any open ChatInterfaceActivity through
        // AppManager, then closes this screen.
        ImChatHelper.Companion.getInstance().deleteChatInfoRecord(mUid);
        AppManager.getAppManager().killActivity(ChatInterfaceActivity.class);
        finish();
    }
}
