/*
 * Shows one of two lists of pending requests for the chat entry passed in the intent: friend
 * requests read from the local friend-request DAO, or group join requests fetched through
 * AddFriendRequestsModel. initData picks the list by the entry's type, attaches the matching
 * adapter, wires its avatar and agree taps, and starts loading. Agree taps go to the model, which
 * reports back through the AddFriendRequestsView callbacks. For a friend request the callback
 * removes the row and deletes the stored request; for a group request it refetches the whole list.
 */
package com.bralazo.requires.activity.im

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.bean.CreateGroupBean
import com.bralazo.requires.db.bean.ChatInfo
import com.bralazo.requires.db.bean.FriendRequests
import com.bralazo.requires.model.AddFriendRequestsModel
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.pull.DividerItemDecoration
import com.bralazo.requires.view.AddFriendRequestsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddFriendRequestsActivity : BaseKotlinActivity<AddFriendRequestsModel>(), AddFriendRequestsView {

    /**
     * Read lazily, on first access in initData; the intent must carry a ChatInfo under "content",
     * because casting a missing extra to this non-null type throws.
     */
    val mData: ChatInfo by lazy { intent.extras?.getSerializable("content") as ChatInfo }

    val mAdapter: BaseQuickAdapter<CreateGroupBean, BaseViewHolder> by lazy {
        // Group join rows: for groupName "A" and nickName "B" the title reads "【A】群通知" and the tag
        // "【B】申请加入A群".
        object :
            BaseQuickAdapter<CreateGroupBean, BaseViewHolder>(R.layout.item_add_frisend) {
            override fun convert(holder: BaseViewHolder, item: CreateGroupBean) {
                GlideUtil.loadCircleImage(context, item.avatar, holder.getView(R.id.iv_avatar))
                holder.setText(R.id.tv_nickName, "【${item.groupName}】群通知")
                holder.setText(R.id.tv_tag, "【${item.nickName}】申请加入${item.groupName}群")
                // Both adapters use the same item layout, hide the sex and age views and style the
                // agree button the same way, so a change to item_add_frisend affects both lists.
                holder.setGone(R.id.iv_sex, true)
                    .setGone(R.id.tv_age, true)
                holder.setText(R.id.tv_agree, "同意").getView<TextView>(R.id.tv_agree)
                    .setBackgroundResource(R.drawable.shape_rectangle_bg_blue_05)
                holder.setTextColor(R.id.tv_agree, ContextCompat.getColor(context, R.color.colorWhite))
            }
        }
    }

    /**
     * Friend request rows use nickName in both text views: nickName "B" gives "【B】" and
     * "【B】申请成为您的好友".
     */
    val mPersonalAdapter: BaseQuickAdapter<FriendRequests, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<FriendRequests, BaseViewHolder>(R.layout.item_add_frisend) {
            override fun convert(holder: BaseViewHolder, item: FriendRequests) {
                GlideUtil.loadCircleImage(context, item.avatar, holder.getView(R.id.iv_avatar))
                holder.setText(R.id.tv_nickName, "【${item.nickName}】")
                holder.setText(R.id.tv_tag, "【${item.nickName}】申请成为您的好友")
                holder.setGone(R.id.iv_sex, true)
                    .setGone(R.id.tv_age, true)
                holder.setText(R.id.tv_agree, "同意").getView<TextView>(R.id.tv_agree)
                    .setBackgroundResource(R.drawable.shape_rectangle_bg_blue_05)
                holder.setTextColor(R.id.tv_agree, ContextCompat.getColor(context, R.color.colorWhite))
            }
        }
    }
    /**
     * setList replaces the whole list rather than appending, so each reload triggered by
     * agreeGroupSuccess shows only the latest result.
     */
    override fun getApplyListSuccess(resultlist: List<CreateGroupBean>) {
        mAdapter.setList(resultlist)
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_add_friend_requests
    }

    override fun initView() {
        // Pull-to-refresh is turned off; the list reloads through initData, after an agreed join
        // request, or from the DAO observer.
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isEnabled = false
        findViewById<AppCompatTextView>(R.id.tv_left_text).visibility = View.VISIBLE
        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                1,
                0
            )
        )
        // The empty layout is set on the group adapter only.
        mAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun initData() {
        // type 3 means personal friend requests, otherwise group join requests
        if (3 == mData.type) {
            findViewById<AppCompatTextView>(R.id.tv_left_text).text = "好友申请"
            findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mPersonalAdapter
            // Click listeners are attached only to the adapter chosen here, and only once per
            // initData call.
            initAdapterListener()
            friendRequests()
        } else {
            findViewById<AppCompatTextView>(R.id.tv_left_text).text = "入群申请"
            findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
            initGroupAdapterListener();
            model.getApplyList()
        }

    }

    private fun initGroupAdapterListener() {
        mAdapter.addChildClickViewIds(R.id.tv_agree, R.id.iv_avatar)
        // Position i indexes the adapter's own data. An avatar tap opens the applicant's profile
        // by uid. An agree tap sends the group id together with the applicant's uid.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.data[i] as CreateGroupBean
            when (view.id) {
                R.id.iv_avatar -> IntentHelp.toPersonalInfo(
                    this@AddFriendRequestsActivity,
                    bean.uid,
                    1
                )
                R.id.tv_agree -> {
                    model.agreeGroup(bean.groupId, bean.uid)
                }
            }
        }
    }

    private fun initAdapterListener() {
        mPersonalAdapter.addChildClickViewIds(R.id.tv_agree, R.id.iv_avatar)
        mPersonalAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.data[i] as FriendRequests
            when (view.id) {
                R.id.iv_avatar -> IntentHelp.toPersonalInfo(
                    this@AddFriendRequestsActivity,
                    bean.uid,
                    1
                )
                R.id.tv_agree -> {
                    // Agree sends targetId, while the avatar tap uses uid; addFriendsSuccess later
                    // finds the row by comparing targetId with the id passed back, so both must
                    // use the same field.
                    model.addFriends(bean.targetId)

                }
            }
        }

    }

    fun friendRequests() {
        GlobalScope.launch(Dispatchers.IO) {

        }
        // The observation is bound to this activity's lifecycle, and every emission for MyUid
        // replaces the friend request list wholesale.
        BaseApp.getFriendRequestsDao().queryObservedAll(BaseApp.MyUid).observe(this, Observer {
            mPersonalAdapter.setList(it)
        })
    }


    override fun initListener() {
        // The back icon only finishes the activity and leaves no result behind.
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initModel(): AddFriendRequestsModel {
        return AddFriendRequestsModel()
    }

    /**
     * The row of the agreed request (its targetId is uid) is dropped from the list first, then the
     * stored request for uid is deleted.
     */
    override fun addFriendsSuccess(uid: String) {
        val index = mPersonalAdapter.data.indexOfFirst { it.targetId == uid }
        // The -1 check skips removeAt when no row has that targetId, so a missing row is not an
        // error.
        if (index != -1) mPersonalAdapter.removeAt(index)
        ImChatHelper.getInstance().deleteFriendRequests(uid)
    }

    override fun agreeGroupSuccess() {
        // The list is refetched from the model instead of dropping the row locally, so it reflects
        // whatever the next getApplyList returns.
        model.getApplyList()
    }
}
