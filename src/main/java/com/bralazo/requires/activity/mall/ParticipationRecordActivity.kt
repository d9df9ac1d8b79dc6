/*
 * Shows the user's participation records in two tabs, ongoing and history, in one RecyclerView
 * with pull-to-refresh and load-more. The activity asks ParticipationModel for data by tab type,
 * and the model answers through the ParticipationView callbacks: a refresh replaces a tab's cache,
 * a progress page is appended to it, and the fault and no-next-page callbacks settle the load-more
 * footer. Each tab keeps its own list, so switching back to a filled tab redraws from memory
 * without a request.
 */
package com.bralazo.requires.activity.mall

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.ParticipationModel
import com.bralazo.requires.activity.mall.view.ParticipationView
import com.bralazo.requires.adapter.ParticipationRecordAdapter
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.bean.ParticipationBean
import com.bralazo.requires.bean.Record
import com.bralazo.requires.util.pull.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_participation_record.*

/** 我参与的*/
class ParticipationRecordActivity : BaseKotlinActivity<ParticipationModel>(), ParticipationView {

    // TYPE_1 is the ongoing tab and TYPE_2 the history tab; mType holds the selected one and is
    // sent with every model request.
    val TYPE_1 = 1
    val TYPE_2 = 2
    var mType = TYPE_1

    val mAdapter: ParticipationRecordAdapter by lazy {
        ParticipationRecordAdapter()
    }

    // An empty cache makes the tab's click handler fetch a fresh first page instead of redrawing
    // from memory.
    private val mOngoingList: ArrayList<Record> by lazy {
        arrayListOf()
    }

    private val mHistoryRecordList: ArrayList<Record> by lazy {
        arrayListOf()
    }


    override fun initView() {
        tv_left_text.text = "我参与的"
        tv_left_text.visibility = View.VISIBLE

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.bralazo.requires.R.layout.layout_empty)
        mRecyclerView.addItemDecoration(DividerItemDecoration(this, 1))

        // Marked selected to match mType starting as TYPE_1.
        tv_Ongoing.isSelected = true
    }

    override fun initData() {
        // The first load uses the paging call, so its records are appended to the ongoing cache
        // and the adapter.
        model.getParticipationProgress(mType)
    }

    override fun initListener() {
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, com.bralazo.requires.R.color.app_color))
        //设置下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener { refreshData() }

        mAdapter.loadMoreModule.preLoadNumber = 1
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more fires by itself near the end of the list, but not while the first page leaves
        // the screen unfilled.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }


        tv_Ongoing.setOnClickListener {
            tv_Ongoing.isSelected = true
            tv_history_record.isSelected = false
            mType = TYPE_1
            // A tab whose last load returned no records also counts as empty here and is fetched
            // again on every click.
            if (mOngoingList.size == 0) {
                model.refreshData(mType)
            } else {
                mAdapter.setList(mOngoingList)
            }
        }
        tv_history_record.setOnClickListener {
            tv_Ongoing.isSelected = false
            tv_history_record.isSelected = true
            mType = TYPE_2
            if (mHistoryRecordList.size == 0) {
                model.refreshData(mType)
            } else {
                mAdapter.setList(mHistoryRecordList)
            }
        }
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun refreshData() {
        model.refreshData(mType)
    }

    private fun loadMore() {
        // Stops the pull-to-refresh spinner so it does not run alongside the load-more footer.
        mSwipeRefreshLayout.setRefreshing(false)
        model.getParticipationProgress(mType)
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_participation_record
    }

    override fun initModel(): ParticipationModel {
        return ParticipationModel()
    }

    override fun successGetParticipationProgressData(result: ParticipationBean, type: Int) {
        // The page goes into the cache of the tab it was requested for, and is appended to the
        // adapter only while that tab is still selected, so the cache and the shown list grow together.
        if (type == TYPE_1) {
            mOngoingList.addAll(result.records)
        } else {
            mHistoryRecordList.addAll(result.records)
        }
        // Drops a page that arrives after the user has switched tabs, so it never shows under the
        // wrong tab.
        if (type != mType) return
        mAdapter.addData(result.records)
        if (result.hasNext) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    // The type argument is not checked, so this ends paging on whichever tab is showing.
    override fun noNextPage(mType: Int) {
        mAdapter.loadMoreModule.loadMoreEnd(false)
    }

    // A failed request of either kind ends here, so both the footer and the spinner are reset.
    override fun onRequsetFault(mType: Int) {
        mAdapter.loadMoreModule.loadMoreFail()
        mSwipeRefreshLayout.isRefreshing = false
    }

    // If the user refreshes ongoing and then switches to history before the reply, the ongoing
    // cache is replaced but the history list stays on screen; the spinner stops in both cases.
    override fun successRefreshData(result: ParticipationBean, type: Int) {
        if (type == TYPE_1) {
            mOngoingList.clear()
            mOngoingList.addAll(result.records)
        } else {
            mHistoryRecordList.clear()
            mHistoryRecordList.addAll(result.records)
        }
        if (type == mType) {
            mAdapter.setList(result.records)
        }
        mSwipeRefreshLayout.isRefreshing = false
    }
}
