/*
 * Shows a two-column, paged product grid for one title, which comes from the fragment arguments
 * and is passed to the model on every request. The first lazy load and each pull-to-refresh call
 * refreshData. Scrolling near the end calls searchQueryMore. The model reports back through the
 * ProductListView callbacks, which update the adapter and the refresh or load-more indicators.
 */
package com.bralazo.requires.fragment.mall

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bralazo.requires.R
import com.bralazo.requires.adapter.CommodityAdapter
import com.bralazo.requires.base.BaseFragmentKotlin
import com.bralazo.requires.bean.QueryMoreBean
import com.bralazo.requires.fragment.mall.model.ProductListModel
import com.bralazo.requires.fragment.mall.view.ProductListView

class ProductListFragment : BaseFragmentKotlin<ProductListModel>(), ProductListView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_product_list
    }

    override fun initView(inflate: View?) {
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = GridLayoutManager(context,2)
        mAdapter.animationEnable = true
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_empty)

    }

    override fun initListener() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setColorSchemeColors(ContextCompat.getColor(context!!, R.color.app_color))
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener {
            model.refreshData(title)
        }
        // Starts the next page load once the list is scrolled to within one item of its end.
        mAdapter.loadMoreModule.preLoadNumber = 1
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page too short to fill the screen never triggers load-more on its own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
    }

    override fun initData() {
    }

    override fun lazyData() {
        // The title is read from the "title" argument, which newInstance always sets; the non-null
        // assertion throws if that argument is absent.
        model.refreshData(title!!)
    }

    override fun initModel(): ProductListModel {
        return ProductListModel()
    }

    override fun queryMoreListSuccess(result: QueryMoreBean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        // setList replaces the whole data set, so a refresh drops every page added earlier by
        // load-more.
        mAdapter.setList(result.records)
        if (mAdapter.data.size == 0){
            mAdapter.setEmptyView(R.layout.layout_empty)
        }
    }

    override fun loadMoreDataSuccess(result: QueryMoreBean) {
        mAdapter.addData(result.records)
        // The hasNext value picks between allowing another page load and showing the end-of-list
        // footer.
        if (result.hasNext) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }else{
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun noHasNext() {
        mAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun onFault() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
    }

    private fun loadMore() {
        // Clears the refresh spinner so a pull-to-refresh indicator does not stay visible during
        // paging.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
        model.searchQueryMore(title!!)
    }


    companion object {
        fun newInstance(title: String, index: Int): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter by lazy {
        CommodityAdapter(null)
    }

    /**
     * The argument is read once, on first access; the value is null if no "title" was supplied.
     */
    val title by lazy{
        arguments?.getString("title")
    }
}
