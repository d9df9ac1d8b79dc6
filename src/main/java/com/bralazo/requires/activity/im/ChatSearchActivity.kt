/*
 * Searches chats by name as the user types and keeps a record of search keywords. While the search
 * field is empty the history list, filled in initData from the search DAO, is shown; any text
 * hides it and shows the results of fuzzyQuery from the chat-info DAO instead. Tapping a result
 * stores the typed keyword with a timestamp on an IO coroutine and opens that chat. Tapping a
 * history entry writes its keyword back into the field, and the TextWatcher then runs the search
 * again.
 */
package com.bralazo.requires.activity.im

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.adapter.MessageDiffCallback
import com.bralazo.requires.base.BaseApp
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.base.BaseModel
import com.bralazo.requires.base.BaseView
import com.bralazo.requires.db.bean.ChatInfo
import com.bralazo.requires.db.bean.SearchInfo
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.pull.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_chat_searc.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatSearchActivity : BaseKotlinActivity<BaseModel<BaseView>>() {
    //搜索结果
    private val _adapter by lazy {
        // Result rows show the chat's avatar, with R.mipmap.img_avatar passed as the fallback
        // image, and its nickname.
        object : BaseQuickAdapter<ChatInfo, BaseViewHolder>(R.layout.item_chat_search) {
            override fun convert(holder: BaseViewHolder, item: ChatInfo) {
                GlideUtil.loadImage(item.avatar, holder.getView(R.id.iv_avatar), R.mipmap.img_avatar)
                holder.setText(R.id.tv_nickName, item.nickName)
            }
        }
    }

    //历史记录
    private val _historyRecordAdapter by lazy {
        // History rows reuse the result row layout but hide the avatar, so only the keyword is
        // shown.
        object : BaseQuickAdapter<SearchInfo, BaseViewHolder>(R.layout.item_chat_search) {
            override fun convert(holder: BaseViewHolder, item: SearchInfo) {
                holder.setText(R.id.tv_nickName, item.keyName).setGone(R.id.iv_avatar, true)
            }
        }
    }

    //历史记录缓存
    private val _searchInfo = ArrayList<SearchInfo>()

    //当前搜索结果的数据源
    private var _searchLiveData: LiveData<*>? = null
    /**
     * The activity does not use a model, so initModel returns null.
     */
    override fun intiLayoutId() = R.layout.activity_chat_searc
    override fun initModel(): BaseModel<BaseView>? = null
    /**
     * The history list is set up first; both lists are configured before any data or listener is
     * attached.
     */
    override fun initView() {
        initHistoryRecordView()
        initSearchlistView()
    }

    private fun initSearchlistView() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                1,
                0
            )
        )
        mRecyclerView.adapter = _adapter
        _adapter.animationEnable = true
        _adapter.setDiffCallback(MessageDiffCallback())
    }

    private fun initHistoryRecordView() {
        mRecyclerView_history_record.layoutManager = LinearLayoutManager(this)
        mRecyclerView_history_record.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                1,
                0
            )
        )
        mRecyclerView_history_record.adapter = _historyRecordAdapter
        // The history panel starts visible because the search field starts empty; afterTextChanged
        // toggles it from then on.
        ll_search_history.visibility = View.VISIBLE
    }

    override fun initData() {
        // The observer runs on every emission from the DAO while this activity's lifecycle is
        // active, and each non-null list replaces the history adapter's contents.
        BaseApp.getSearchDao().queryLimit(1112).observe(this, Observer {
            if (it != null) {
                _historyRecordAdapter.setList(it)
                _searchInfo.addAll(it)
            }
        })
    }

    override fun initListener() {
        tv_cancel.setOnClickListener { finish() }
        //打开搜到的会话，并记下搜索词
        _adapter.setOnItemClickListener { _, _, position ->
            val item = _adapter.data[position]
            // The keyword is read from the field at click time, so it is the full text that
            // produced the result the user tapped.
            val key = et_search.text.toString()
            // The DAO writes run on Dispatchers.IO inside GlobalScope, so they are off the main
            // thread and are not cancelled when this activity finishes.
            GlobalScope.launch(Dispatchers.IO) {
                BaseApp.getSearchDao().insert(SearchInfo(key, System.currentTimeMillis()))
                BaseApp.getSearchDao().deleteAll()
            }
            // The chat screen is opened with the tapped row's nickName, avatar, targetId and type.
            IntentHelp.toChatInterface(this, item.nickName, item.avatar, item.targetId, item.type)
        }
        //点历史记录再搜一次
        _historyRecordAdapter.setOnItemClickListener { _, _, position ->
            et_search.setText(_historyRecordAdapter.data[position].keyName)
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val inputText = s.toString()
                // An empty field, for example after the user clears it, brings back the history
                // list and hides the results without running a query.
                if (TextUtils.isEmpty(inputText)) {
                    mRecyclerView.visibility = View.GONE
                    ll_search_history.visibility = View.VISIBLE
                } else {
                    mRecyclerView.visibility = View.VISIBLE
                    ll_search_history.visibility = View.GONE
                    // Every non-empty edit runs fuzzyQuery on the whole current text. Only the
                    // latest result is observed for this activity's lifecycle and replaces the results list.
                    _searchLiveData?.removeObservers(this@ChatSearchActivity)
                    val liveData = BaseApp.getChatInfoDao().fuzzyQuery(inputText)
                    _searchLiveData = liveData
                    liveData
                        .observe(this@ChatSearchActivity, Observer {
                            // A null emission leaves the current results as they are.
                            if (it != null) {
                                _adapter.setList(it)
                            }
                        })

                }
            }
        })
    }
}
