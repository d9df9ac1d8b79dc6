/*
 * Shows the members of the group whose uid arrives in the intent, lets the user filter them and
 * jump through them by letter, and kicks a chosen member out. Members come from
 * GroupMemberListModel, are turned into SortModel rows by ImChatHelper, sorted with
 * PinyinComparator and shown by ChatSearchAdapter, while _groupMemberList keeps the full set for
 * searching. A tap on a row's delete label stores its position and opens a prompt.
 * dialogConfirmListener then reads that position, calls kickOut and updates both lists.
 */
package com.bralazo.requires.activity.im

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.dialog.DialogHelper
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.PinyinComparator
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.TitleItemDecoration
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.WaveSideBar
import com.bralazo.requires.global.AppManager
import com.bralazo.requires.listener.DialogListener
import com.bralazo.requires.model.GroupMemberListModel
import java.util.Collections

class GroupMemberListActivity : BaseKotlinActivity<GroupMemberListModel>(), DialogListener {
    /**
     * This is null when the intent has no "uid" extra. In that case no member list is requested,
     * but dialogConfirmListener still asserts it is non-null.
     */
    private val uid by lazy { intent.getStringExtra("uid") }
    private val mAdapter by lazy { ChatSearchAdapter(R.layout.item_chat_search) }
    private val mearchList = mutableListOf<SortModel>()
    private var _groupMemberList = mutableListOf<SortModel>()
    /**
     * Holds the adapter position of the row whose delete label was tapped last. The dialog
     * callback gets no position, so it reads this one.
     */
    private var _position: Int? = null

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_left_text).text = "群成员列表"
        findViewById<AppCompatTextView>(R.id.tv_left_text).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_confirm).text = "踢人出群"
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_empty_members)
        uid?.let {
            model.getMemberList(it).observe(
                this,
                Observer { memberList ->
                    var list = ImChatHelper.getInstance().filledData(memberList)
                    Collections.sort(list, PinyinComparator())
                    mAdapter.setList(list)
                    findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(TitleItemDecoration(this, list))
                    // _groupMemberList is what the search filters, and what is restored when the
                    // query is cleared.
                    _groupMemberList.addAll(memberList)
                }
            )
        }
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<WaveSideBar>(R.id.sideBar).setOnTouchLetterChangeListener {
            // Only the code of the touched letter's first char is used, matching
            // getPositionForSection. A result of -1 means no member starts with that letter.
            val position: Int = mAdapter.getPositionForSection(it.toCharArray()[0].code)
            if (position != -1) {
                val mLayoutManager: LinearLayoutManager = findViewById<RecyclerView>(R.id.mRecyclerView)
                        .getLayoutManager() as LinearLayoutManager
                mLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, p ->
            val item = adapter.data[p] as SortModel
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(p)
        }
        mAdapter.addChildClickViewIds(R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { _, v, p ->
            _position = p
            when (v.id) {
                R.id.tv_delete -> {
                    DialogHelper().promptBox(this, "请确认是否将此成员提出群聊!", this)
                }
            }
        }
        findViewById<AppCompatEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every char up to the space code is trimmed, so control chars count as blank and
                // an all-blank query restores the full list.
                val _trim = s.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(_trim)) {
                    mAdapter.setList(_groupMemberList)
                } else {
                    mearchList.clear()
                    for (sub in _groupMemberList) {
                        val name = sub.nickName
                        // This is a case-sensitive substring match: "Li" finds "Lily" but not
                        // "lily".
                        if (name.contains(_trim)) {
                            mearchList.add(sub)
                        }
                    }
                    mAdapter.setList(mearchList)
                }
            }
        })
    }

    override fun initModel(): GroupMemberListModel {
        return GroupMemberListModel()
    }

    override fun dialogCancelListener(view: View) {
    }

    override fun dialogConfirmListener(view: View) {
        val member = mAdapter.data[_position!!]
        model.kickOut(uid!!, member.uid).observe(this, Observer {
            // The row is found again by uid instead of reusing _position, so the right row is
            // removed even if the shown list changed while the request ran.
            val index = mAdapter.data.indexOfFirst { m -> m.uid == member.uid }
            if (index != -1) {
                mAdapter.removeAt(index)
            }
            // Removing the member from the full list as well keeps them from returning when the
            // search is cleared.
            _groupMemberList.removeAll { m -> m.uid == member.uid }
            // Asks AppManager to end ChatInterfaceActivity once the kick result has been observed.
            AppManager.getAppManager().killActivity(ChatInterfaceActivity::class.java)
        })
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_group_member_list
    }
}
