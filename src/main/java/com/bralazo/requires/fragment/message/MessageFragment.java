/*
 * Shows the current user's local conversation list, kept live by observing the chat info DAO and
 * diffed into a HomeMessageAdapter under a search header. Tapping a row opens a screen chosen by
 * conversation type, and the delete button removes the row and its stored record. The fragment
 * also registers itself with the bound service as a message listener and shows a toast for
 * incoming type-3 messages. Pull to refresh only shows the spinner for three seconds. initData and
 * initListener both use mAdapter, which initView creates.
 */
package com.bralazo.requires.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.ImChatHelper;
import com.bralazo.requires.adapter.HomeMessageAdapter;
import com.bralazo.requires.adapter.HomeMessageAdapter002;
import com.bralazo.requires.adapter.MessageDiffCallback;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.db.bean.ChatInfo;
import com.bralazo.requires.listener.IMessageListener;
import com.bralazo.requires.popup.PopupWindowHelper;
import com.bralazo.requires.socket.MsgDto;
import com.bralazo.requires.util.LogUtil;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.widget.SlideRecyclerView;

import io.netty.channel.ChannelHandlerContext;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MessageModel> implements MessageView, SwipeRefreshLayout.OnRefreshListener, IMessageListener {

    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.m_recyclerView)
    SlideRecyclerView mMRecyclerView;
    @BindView(R.id.m_swipeRefreshLayout)
    SwipeRefreshLayout mMSwipeRefreshLayout;
    private HomeMessageAdapter mAdapter;
    private HomeMessageAdapter002 mAdapter002;
    private ArrayList<ChatInfo> mearchList = new ArrayList<>();
    /**
     * Latest list delivered by the DAO observer.
     */
    private List<ChatInfo> mChatInfoBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View view) {
        //布局设置管理器
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeMessageAdapter();
        mAdapter.setAnimationEnable(true);
        mMRecyclerView.setAdapter(mAdapter);
        //添加头部搜索栏
        mAdapter.addHeaderView(getHeaderView());
        // Because of setHeaderWithEmptyEnable below, the search header stays visible above the
        // empty layout when there are no conversations.
        mAdapter.setEmptyView(R.layout.layout_empty);
        // The diff callback lets setDiffNewData update only the changed rows instead of rebinding
        // the whole list.
        mAdapter.setDiffCallback(new MessageDiffCallback());
        mAdapter.setHeaderWithEmptyEnable(true);

    }
     /**
      * Inflated against the RecyclerView without attaching, so the header gets that parent's
      * layout params; tapping the search text opens chat search.
      */
     private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_search, mMRecyclerView, false);
        TextView tvSearch = headerView.findViewById(R.id.tv_search);
        //开启搜索
        tvSearch.setOnClickListener(v -> IntentHelp.toChatSearchActivit(getActivity(), tvSearch));
        return headerView;
    }


    @Override
    protected void initData() {


        LogUtil.infoMsg("chatInfo====0000000000::::" + BaseApp.MyUid);
        //观察本地会话列表变化
        BaseApp.getChatInfoDao().queryObservedAll(BaseApp.MyUid).observe(getViewLifecycleOwner(), new Observer<List<ChatInfo>>() {
            @Override
            public void onChanged(List<ChatInfo> chatInfoBeans) {

                mAdapter.setDiffNewData(chatInfoBeans);
                mChatInfoBeans = chatInfoBeans;
            }
        });


    }

    @Override
    protected void initListener() {
        //接受消息
        BaseApp.mBinder.getService().messageListener(this);

        //更多菜单
        imgAdd.setOnClickListener(v -> PopupWindowHelper.Companion.getInstance().moreMenu(getActivity(), imgAdd));

        //下拉刷新
        mMSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.red));
        mMSwipeRefreshLayout.setOnRefreshListener(this);

        //跳转聊天对话框
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                List<ChatInfo> data = (List<ChatInfo>) adapter.getData();
                ChatInfo chatInfo = data.get(position);

                //可以判断消息类型
                if (chatInfo.getType() == 3) {
                    //好友申请
                    Bundle bundle = new Bundle();
                    bundle.putString("content", chatInfo.getContent());
                    IntentHelp.toAddFriendRequests(context, chatInfo);
                } else if (chatInfo.getType() == 10) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", chatInfo.getContent());
                    IntentHelp.toAddFriendRequests(context, chatInfo);
                } else if (chatInfo.getType() == 8) {
                    IntentHelp.toChatInterface(getContext(), chatInfo.getNickName(), chatInfo.getAvatar(), chatInfo.getTargetId(), chatInfo.getType());
                } else {
                    IntentHelp.toChatInterface(MessageFragment.this.getContext(), chatInfo.getNickName(), chatInfo.getAvatar(), chatInfo.getTargetId());
                }
            }
        });
        // Child clicks are dispatched only for ids registered here, so tv_delete must be added for
        // the listener below to fire.
        mAdapter.addChildClickViewIds(R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ChatInfo> data = adapter.getData();
                ChatInfo chatInfo = data.get(position);
                if (view.getId() == R.id.tv_delete) {
                    //移除当前位置的条目
                    adapter.removeAt(position);
                    ImChatHelper.Companion.getInstance().deleteChatInfoRecord(chatInfo.getTargetId());

                }
                ;
            }
        });
    }


    @Override
    protected MessageModel initModel() {
        return new MessageModel();
    }

    @Override
    public void onRefresh() {
        //模拟刷新网络数据
        mMSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMSwipeRefreshLayout.setRefreshing(false);
            }
        }, 3000);
    }

    @Override
    public void sendFailure(ChannelHandlerContext ctx) {

    }

    @Override
    public void sendMessageSuccess(MsgDto homeMessageBean) {

        if (homeMessageBean.getType() == 3) {

            ToastUtil.show("好友申请消息请求");
        }

    }

}
