/*
 * Lets the user pick friends from a letter-sorted list and invite them into an existing group.
 * initData loads the friends, and getFriendListSuccess sorts and shows them. Tapping a row toggles
 * its isSelected flag and mirrors that choice in a horizontal row of avatars. Confirm sends one
 * applyGroup request per avatar in that row. applyGroupSuccess then removes each invited friend
 * and closes the screen once the row is empty.
 */
package com.bralazo.requires.activity.im

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.adapter.AddressBookAdapter
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.PinyinComparator
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.TitleItemDecoration
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.WaveSideBar
import com.bralazo.requires.model.StartAGroupChatModel
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.StartAGroupChatView
import java.util.Collections

class StartAGroupChatActivity: BaseKotlinActivity<StartAGroupChatModel>(),StartAGroupChatView {

    /**
     * Holds the full friend list. Its rows are the same SortModel objects that get added to
     * mHeadAdapter, so an isSelected change is seen from both lists.
     */
    private val mAdapter : AddressBookAdapter by lazy { AddressBookAdapter(true) }
    /**
     * Shows the picked friends' avatars in the order they were tapped. The confirm button and
     * applyGroupSuccess both work on this list's data.
     */
    private val mHeadAdapter by lazy {
        object : BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.item_head_pic) {
            override fun convert(holder: BaseViewHolder, item: SortModel) {
                GlideUtil.loadImage(context,item.avatar,holder.getView(R.id.avatar))
            }
        }
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_left_text).text = "邀请好友"
        findViewById<AppCompatTextView>(R.id.tv_left_text).visibility = View.VISIBLE
    }

    override fun initData() {
        // Both adapters are attached before getFriendList is called, so the list can be filled
        // when getFriendListSuccess arrives.
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_head).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_head).adapter = mHeadAdapter
        model.getFriendList()
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<WaveSideBar>(R.id.sideBar).setOnTouchLetterChangeListener(object :
            WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(s: String) {
                // The letter's first character code is the section key. For example, touching "B"
                // looks up 66. A result of -1 means no friend starts with that letter, so the list
                // does not move.
                val pos = mAdapter.getPositionForSection(s[0].code)
                if(pos != -1){
                    val mLayoutManager : LinearLayoutManager = findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager
                    // An offset of 0 puts the first friend of that section at the very top of the
                    // list.
                    mLayoutManager.scrollToPositionWithOffset(pos, 0)
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val sortModel = adapter.data[position] as SortModel
            sortModel.isSelected = !sortModel.isSelected
            if (sortModel.isSelected){
                mHeadAdapter.addData(sortModel)
            }else{
                // find the selected head item with the same uid
                var index : Int? = null
                // If several head items share the uid, the last match is the one removed.
                mHeadAdapter.data.forEachIndexed { i, headModel ->
                    if (TextUtils.equals(sortModel.uid, headModel.uid)) {
                        index = i
                    }
                }
                // A null index means the friend was not in the head row, so nothing is removed.
                if (index != null){
                    mHeadAdapter.removeAt(index!!)
                }
            }
            // Only the tapped row is redrawn, to show its new selection state.
            adapter.notifyItemChanged(position)
        }
        findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener {
            // Each picked friend is invited into the group whose id FlockActivity passes as "uid".
            val groupId = intent.getStringExtra("uid") ?: return@setOnClickListener
            // Without the "uid" extra the tap returns before sending anything. With no friends
            // picked, nothing is sent and the screen stays open.
            mHeadAdapter.data.forEach { model.applyGroup(groupId, it.uid) }
        }
    }

    override fun initModel(): StartAGroupChatModel = StartAGroupChatModel()

    override fun intiLayoutId() = R.layout.activity_start_a_group_chat

    override fun getFriendListSuccess(resultlist : List<SortModel>){
        // The filled list is sorted in place before display, so the positions the side bar looks
        // up follow the sorted order.
        val filledData = ImChatHelper.getInstance().filledData(resultlist)
        Collections.sort(filledData,
            PinyinComparator()
        )
        mAdapter.setList(filledData)
        // The decoration gets the same sorted list it draws its section headers from.
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(TitleItemDecoration(this, filledData))
    }

    /**
     * A failed request leaves the screen as it is, with no message.
     */
    override fun errorRequset() {}

    /** An invited friend leaves the picked row; once all are invited the screen closes. */
    override fun applyGroupSuccess(tid: String) {
        // Matches by uid. If tid is not in the row, nothing is removed, but the empty check below
        // still runs.
        val index = mHeadAdapter.data.indexOfFirst { TextUtils.equals(it.uid, tid) }
        if (index != -1) {
            mHeadAdapter.removeAt(index)
        }
        if (mHeadAdapter.data.isEmpty()) {
            ToastUtil.show("邀请成功")
            finish()
        }
    }

}
