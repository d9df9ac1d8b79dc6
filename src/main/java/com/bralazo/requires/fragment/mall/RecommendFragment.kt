/*
 * Shows a mall recommendation page: a two-column product grid filled from the MallHomeBean passed
 * in arguments, topped by a header built once with a banner, a grid of icons, categories and
 * spaces, and three tabs. The selected tab is kept in mFooterListType (1 to 3), which picks
 * tab.content at index mFooterListType - 1 and is also the type sent to the model when more items
 * are requested. Loaded pages are added to the matching content list, and are shown or change the
 * load-more state only if their type still matches the selected tab. initView must run first,
 * because it sets mBean, which every later step reads.
 */
package com.bralazo.requires.fragment.mall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.bralazo.requires.R
import com.bralazo.requires.adapter.CommodityAdapter
import com.bralazo.requires.adapter.RecommendItemMultiAdapter
import com.bralazo.requires.base.BaseFragmentKotlin
import com.bralazo.requires.bean.QueryMoreBean
import com.bralazo.requires.fragment.mall.bean.MallHomeBean
import com.bralazo.requires.fragment.mall.model.RecommendModel
import com.bralazo.requires.fragment.mall.view.RecommendView
import com.bralazo.requires.global.ImageAdapter
import com.bralazo.requires.util.ToastUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class RecommendFragment : BaseFragmentKotlin<RecommendModel>(), RecommendView {
    companion object {
        /**
         * The bundle key "result" must match the key read back in initView.
         */
        fun newInstance(result: MallHomeBean): RecommendFragment {
            val newsHotFragment = RecommendFragment()
            val args = Bundle().also {
                it.putParcelable("result", result)
            }
            newsHotFragment.arguments = args
            return newsHotFragment
        }
    }

    private val mHeaderadapter by lazy { RecommendItemMultiAdapter() }
    var mBean: MallHomeBean? = null
    /**
     * Keeps the header from being added again when lazyData runs more than once.
     */
    var isShow = false
    private val mAdapter by lazy { CommodityAdapter(null) }
    /**
     * Values 1, 2 and 3 stand for the three header tabs and map to tab.content indices 0, 1 and 2.
     */
    var mFooterListType = 1
    /**
     * Header items in display order; the span lookup reads this same list by position.
     */
    private val arrayList: ArrayList<MultiItemEntity> = ArrayList()
    override fun getLayoutId() = R.layout.fragment_recommend


    override fun initView(inflate: View) {
        mBean = arguments?.getParcelable<MallHomeBean>("result")
        val mRecyclerView: RecyclerView = getView()!!.findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        val mRecyclerView1: RecyclerView = getView()!!.findViewById(R.id.mRecyclerView)
        mRecyclerView1.adapter = mAdapter
    }

    override fun initData() {

    }

    override fun lazyData() {
        // For example, with mFooterListType 2 the grid shows tab.content[1]; if tab or content is
        // null, the list is left as it was.
        mBean?.tab?.content?.get(mFooterListType - 1)?.let {
            mAdapter.setList(it)
        }
        if (!isShow) {
            mAdapter.addHeaderView(getHeaderView())
            isShow = true
        }
    }

    override fun initListener() {
        val swipeRefreshLayout: SwipeRefreshLayout = getView()!!.findViewById(R.id.mSwipeRefreshLayout)
        // Pull-to-refresh is turned off, though its colour is still set.
        swipeRefreshLayout.isEnabled = false
        val swipeRefreshLayout2: SwipeRefreshLayout = getView()!!.findViewById(R.id.mSwipeRefreshLayout)
        swipeRefreshLayout2.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.app_color))
        // Loads start on their own as the list end comes near, but not while the first page does
        // not fill the screen.
        mAdapter.loadMoreModule.preLoadNumber = 1
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadMore()
            }
        })
    }

    override fun initModel() = RecommendModel()


    private fun getHeaderView(): View {
        mBean!!.apply {
            // The add order sets the header order: icons, then categories, then spaces.
            icons?.forEach { arrayList.add(it) }
            categories?.forEach { arrayList.add(it) }
            spaces?.forEach { arrayList.add(it) }
        }
        // The grid RecyclerView is passed only for layout params; attachToRoot is false, so
        // addHeaderView does the attaching.
        val view: View = layoutInflater.inflate(R.layout.header_mall_view, getView()!!.findViewById<RecyclerView>(R.id.mRecyclerView) as ViewGroup, false)
        val rv: RecyclerView = view.findViewById(R.id.header_hrv)
        val banner = view.findViewById<Banner<String?, ImageAdapter>>(R.id.banners).addBannerLifecycleObserver(this@RecommendFragment)
        val banner1 = banner.setAdapter(ImageAdapter(mBean!!.banner)).setIndicator(CircleIndicator(activity))
        banner1.start()
        rv.layoutManager = GridLayoutManager(activity, 10)
        mHeaderadapter.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(
                    gridLayoutManager: GridLayoutManager,
                    viewType: Int,
                    position: Int
            ): Int {
                // With 10 spans, type 1 takes 2 (five per row), type 2 takes 5 (two per row) and
                // any other type takes the full row.
                return when (arrayList[position].itemType) {
                    1 -> 2
                    2 -> 5
                    else -> 10
                }
            }
        })
        rv.adapter = mHeaderadapter
        mHeaderadapter.setList(arrayList)
        val tvBx: TextView = view.findViewById(R.id.tv_bx)
        val tvLm: TextView = view.findViewById(R.id.tv_lm)
        val tvPinduoduo: TextView = view.findViewById(R.id.tv_pinduoduo)
        // Tab 1 starts selected to match the default mFooterListType of 1.
        tvBx.isSelected = true
        view.findViewById<LinearLayout>(R.id.layout_bx).setOnClickListener {
            // Clicking the tab that is already selected does nothing; a switch shows the stored
            // list, including pages loaded earlier.
            if (!tvBx.isSelected) {
                tvBx.isSelected = true
                tvLm.isSelected = false
                tvPinduoduo.isSelected = false
                mFooterListType = 1
                mAdapter.setList(mBean!!.tab.content[0])
            }
        }
        view.findViewById<LinearLayout>(R.id.layout_lm).setOnClickListener {
            if (!tvLm.isSelected) {
                tvBx.isSelected = false
                tvLm.isSelected = true
                tvPinduoduo.isSelected = false
                mFooterListType = 2
                mAdapter.setList(mBean!!.tab.content[1])
            }
        }
        view.findViewById<LinearLayout>(R.id.layout_pinduoduo).setOnClickListener {
            if (!tvPinduoduo.isSelected) {
                tvBx.isSelected = false
                tvLm.isSelected = false
                tvPinduoduo.isSelected = true
                mFooterListType=3
                mAdapter.setList(mBean!!.tab.content[2])
            }
        }
        return view
    }

    /**
     * 上提加载
     */
    private fun loadMore() {
        // The answer comes back through queryMoreListSuccess, noNextPage or onRequsetFault.
        model.queryMore(mFooterListType)
    }

    override fun queryMoreListSuccess(result: QueryMoreBean, type: Int) {
        // This is false when the user switched tabs while the request was still pending.
        val current = type == mFooterListType
        result?.records?.let {
                v ->
            when (type) {
                // Stored records are shown again when the user switches back to this tab; a type
                // outside 1 to 3 only shows a toast.
                1 -> v.also { mBean!!.tab.content[0].addAll(it) }
                2 -> v.also { mBean!!.tab.content[1].addAll(it) }
                3 -> v.also { mBean!!.tab.content[2].addAll(it) }
                else -> {
                    ToastUtil.show("暂无当前商品类型")
                }
            }
            // For example, type 3 arriving while tab 1 is selected goes into content[2] but is not
            // shown.
            if (current) mAdapter.addData(v)
        }
        // A stale response leaves the visible list's load-more state unchanged.
        if (!current) return
        if ((result!!.hasNext)) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            // With no next page, loading stops and the end view stays visible.
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * The type is ignored, so this ends loading on whatever tab is showing.
     */
    override fun noNextPage(type: Int) {
        mAdapter.loadMoreModule.loadMoreEnd(false)
    }

    /**
     * As with noNextPage, the type is ignored and the visible list shows the failed state.
     */
    override fun onRequsetFault(type: Int) {
        mAdapter.loadMoreModule.loadMoreFail()
    }

}
