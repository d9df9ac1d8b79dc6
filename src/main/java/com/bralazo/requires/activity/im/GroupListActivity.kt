/*
 * Shows the groups loaded by GroupListModel and opens a group chat when a row is tapped. initData
 * attaches the RecyclerView and its adapter, then calls getGroupList. The model reports back
 * through the GroupListView callbacks: getGroupListSuccess fills the adapter, and errorRequset
 * shows an empty layout. Tapping a row starts the chat with type 8 and the group id.
 */
package com.bralazo.requires.activity.im

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.bean.CreateGroupBean
import com.bralazo.requires.model.GroupListModel
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.pull.DividerItemDecoration
import com.bralazo.requires.view.GroupListView
import kotlinx.android.synthetic.main.activity_group_list.*

class GroupListActivity : BaseKotlinActivity<GroupListModel>(), GroupListView {
    override fun intiLayoutId(): Int {
        return R.layout.activity_group_list
    }

    override fun initModel(): GroupListModel {
        return GroupListModel()
    }

    private val mAdapter by lazy {
        // Group rows reuse the address-book item layout, with the group name in the name view and
        // the portrait in the avatar view.
        object : BaseQuickAdapter<CreateGroupBean, BaseViewHolder>(R.layout.item_address_book) {
            override fun convert(holder: BaseViewHolder, item: CreateGroupBean) {
                holder.setText(R.id.name, item.groupName)
                GlideUtil.loadImage(context, item.groupPortrait, holder.getView(R.id.avatar))
            }
        }
    }
    override fun initView() {
        tv_left_text.text = "群列表"
        tv_left_text.visibility = View.VISIBLE
    }

    override fun initData() {
        rv_group.layoutManager = LinearLayoutManager(this)
        rv_group.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                1,
                0
            )
        )
        // The adapter is attached before the request is made, so the callback fills a list that is
        // already on screen.
        rv_group.adapter = mAdapter
        model.getGroupList()
    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        // A group row opens its group chat (type 8, the group id as uid).
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as CreateGroupBean
            IntentHelp.toChatInterface(this, bean.groupName, bean.groupPortrait, bean.groupId, 8)
        }
    }

    // setList replaces the whole list with this result, so a repeated request does not add
    // duplicates.
    override fun getGroupListSuccess(resultlist: List<CreateGroupBean>) {
        mAdapter.setList(resultlist)
    }

    override fun errorRequset() {
        // When the request fails, the list shows layout_empty in place of rows.
        mAdapter.setEmptyView(R.layout.layout_empty)
    }
}
