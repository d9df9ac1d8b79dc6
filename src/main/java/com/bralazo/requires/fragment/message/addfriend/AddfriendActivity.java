/*
 * Runs a two-tab search screen for finding people and groups and sending friend or join requests.
 * Typing in the search box asks AddfriendModel for users or groups, depending on mType. The model
 * answers through the AddfriendView callbacks below, which refill a per-tab cache and, when that
 * tab is showing, the list adapter. Tab taps swap the adapter to the cached list of that kind
 * without searching again. Row taps either open a profile or send a request, and the tapped row is
 * then marked pending in place.
 */
package com.bralazo.requires.fragment.message.addfriend;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bralazo.requires.R;
import com.bralazo.requires.adapter.AddFriendAdapter;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.bean.CreateGroupBean;
import com.bralazo.requires.bean.SearchUserBean;
import com.bralazo.requires.fragment.message.group.PersonalActivity;
import com.bralazo.requires.socket.MsgDto;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.util.pull.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddfriendActivity extends BaseActivity<AddfriendModel> implements AddfriendView {


    @BindView(com.od.R.id.iv_back)
    AppCompatImageView mIvBack;
    @BindView(R.id.et_search)
    AppCompatEditText mEtSearch;

    private ArrayList<Fragment> fragments;

    @BindView(R.id.tv_ren)
    TextView mTvRen;
    @BindView(R.id.view_ren)
    View mViewRen;
    @BindView(R.id.relative_ren)
    RelativeLayout mRelativeRen;
    @BindView(R.id.tv_qun)
    TextView mTvQun;
    @BindView(R.id.view_qun)
    View mViewQun;
    @BindView(R.id.relative_qun)
    RelativeLayout mRelativeQun;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private AddFriendAdapter mAdapter;
    /**
     * Row index of the last tapped child view.
     */
    private int mPosition1;
    /**
     * Group whose join request is waiting for its reply; agreeGroupSuccess marks this object.
     */
    private CreateGroupBean mApplyingGroup;
    /**
     * Person rows whose friend request is still pending.
     */
    private final List<SearchUserBean> mPendingUsers = new ArrayList<>();
    /**
     * Last search results of each kind. Each response clears and refills its own list, and a tab
     * tap hands that same list to the adapter.
     */
    private ArrayList<SearchUserBean> mSearchUserList = new ArrayList<>();
    private ArrayList<CreateGroupBean> mSearchGroupList = new ArrayList<>();

    /**
     * 1 selects the people tab and 2 the group tab. It decides which search afterTextChanged runs
     * and whether a response is shown at once or only cached.
     */
    private int mType = 1;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_addfriend;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddFriendAdapter();
        mAdapter.setAnimationEnable(true);
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));
        // Shown in place of rows while the adapter's list is empty, as after onFault.
        mAdapter.setEmptyView(R.layout.layout_empty);

    }

    /**
     * The listeners below use mAdapter, so initRecyclerView must have created it before
     * initListener runs.
     */
    @Override
    protected void initListener() {

        mIvBack.setOnClickListener(view -> finish());

        // Switching tabs only recolors the labels, moves the underline and shows cached results;
        // it runs no new search. So after typing "abc" on the people tab, the group tab shows
        // groups from the last group search, not groups for "abc".
        mRelativeRen.setOnClickListener(view -> {
            mTvRen.setTextColor(getResources().getColor(R.color.app_color));
            mViewRen.setVisibility(View.VISIBLE);
            mTvQun.setTextColor(getResources().getColor(R.color.textColor_gray));
            mViewQun.setVisibility(View.GONE);
            mType = 1;
            mAdapter.setList(mSearchUserList);
        });
        mRelativeQun.setOnClickListener(view -> {
            mTvQun.setTextColor(getResources().getColor(R.color.app_color));
            mViewQun.setVisibility(View.VISIBLE);
            mTvRen.setTextColor(getResources().getColor(R.color.textColor_gray));
            mViewRen.setVisibility(View.GONE);
            mType = 2;
            mAdapter.setList(mSearchGroupList);
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each edit, including one that empties the box, sends a search with the whole
                // current text. The group search passes that text as the group id.
                if (mType == 1) {
                    model.searchUser(editable.toString());
                } else {
                    model.searchGroup(editable.toString());
                }

            }
        });

        // Only taps on these two child views reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_add, R.id.iv_avatar);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition1 = position;
                switch (view.getId()) {
                    case R.id.iv_avatar:
                        // Type 1 rows are read as SearchUserBean, and any other type is treated as
                        // a group row.
                        int itemViewType = adapter.getItemViewType(position);
                        if (itemViewType == 1) {
                            SearchUserBean searchUserBean = (SearchUserBean) adapter.getData().get(mPosition1);
                            Bundle bundle = new Bundle();
                            // Example: after tapping add on a stranger, getFriend() is true but
                            // the row is in mPendingUsers, so the profile opens with type 1, not
                            // 2.
                            bundle.putString("account", searchUserBean.getAccount());
                            // The profile picks its layout from "type": 2 for a friend, 1 for a stranger.
                            bundle.putInt("type", searchUserBean.getFriend() && !mPendingUsers.contains(searchUserBean) ? 2 : 1);
                            IntentHelp.toActivity(AddfriendActivity.this, bundle, PersonalActivity.class);
                        } else {
                            ToastUtil.show("群资料");
                        }
                        break;
                    case R.id.tv_add:
                        if (adapter.getItemViewType(position) == 1) {
                            SearchUserBean searchUserBean = (SearchUserBean) adapter.getData().get(mPosition1);
                            // The friend flag also acts as the already-asked guard. It is set
                            // right after sending, so a second tap on the same row sends nothing.
                            if (!searchUserBean.getFriend()) {
                                // Sends a type 3 message from the current user to the row's uid
                                // through the bound service, not through the model.
                                BaseApp.mBinder.getService().sendMssage(new MsgDto(BaseApp.MyUid, searchUserBean.getUid(), 3, ""));
                                ToastUtil.show("好友申请发送成功!等待对方同意");
                                searchUserBean.setFriend(true);
                                mPendingUsers.add(searchUserBean);
                                searchUserBean.setText("审核中");
                                // Only this row is redrawn, so it shows the pending label.
                                mAdapter.notifyItemChanged(position);
                            }
                        } else {
                            CreateGroupBean createGroupBean = (CreateGroupBean) adapter.getData().get(mPosition1);
                            // Groups already marked exist are skipped, so a group can't be applied
                            // for again once a success has marked it.
                            if (!createGroupBean.isExist()) {
                                mApplyingGroup = createGroupBean;
                                // Sends the current user's uid as the applicant. On failure the
                                // model only shows a toast, so the row stays unchanged and can be
                                // tapped again.
                                model.agreeGroup(createGroupBean.getGroupId(), BaseApp.MyUid);
                            }
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected AddfriendModel initModel() {
        return new AddfriendModel();
    }

    @Override
    public void successSearchUser(List<SearchUserBean> data) {
        // The adapter gets the new data while the people tab is active, then the cache is cleared
        // and refilled in place, so the field keeps the same list object.
        if (mType == 1) {
            mAdapter.setList(data);
        }
        mSearchUserList.clear();
        mSearchUserList.addAll(data);
    }

    @Override
    public void agreeGroupSuccess() {
        ToastUtil.show("申请成功");
        // Marks the group that was tapped and refreshes its row wherever it now sits, since the
        // list may have changed since the tap.
        if (mApplyingGroup != null) {
            // Marked as applied, as a person row is, so it can't be applied for again.
            mApplyingGroup.setExist(true);
            mApplyingGroup.setText("审核中");
            // If the row is not in the adapter's list, for example while the people tab is
            // showing, index is -1 and only the object is changed. The new label then appears if a
            // list shown later still holds that object.
            int index = mAdapter.getData().indexOf(mApplyingGroup);
            if (index >= 0) {
                mAdapter.notifyItemChanged(index);
            }
        }

    }

    @Override
    public void onFault() {
        // Clears only the shown rows. Both tab caches keep their last results, so a tab tap can
        // bring them back.
        mAdapter.setList(null);
    }

    @Override
    public void searchGroupSuccess(List<CreateGroupBean> data) {
        // Same flow as successSearchUser, for the group tab (mType 2).
        if (mType == 2) {
            mAdapter.setList(data);
        }
        mSearchGroupList.clear();
        mSearchGroupList.addAll(data);
    }
}
