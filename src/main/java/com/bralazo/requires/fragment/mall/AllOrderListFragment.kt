/*
 * Shows one order list whose kind is an integer type passed in the arguments. lazyData builds the
 * list with a linear layout, a 10dp divider and three placeholder rows. initListener sets up
 * pull-to-refresh and opens the cancel or confirm-receipt dialog from buttons inside a row. Both
 * use the one lazily created adapter.
 */
package com.bralazo.requires.fragment.mall

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseFragmentKotlin
import com.bralazo.requires.dialog.CancelOrderDialog
import com.bralazo.requires.dialog.ConfirmReceiptDialog
import com.bralazo.requires.fragment.mall.model.AllOrderListModel
import com.bralazo.requires.util.pull.DividerItemDecoration

import kotlinx.android.synthetic.main.refresh_recyclerview.*

import me.jessyan.autosize.utils.AutoSizeUtils

class AllOrderListFragment : BaseFragmentKotlin<AllOrderListModel>() {

    /**
     * Read once, on first use. It defaults to 1 when the key is missing, and is null when there
     * are no arguments, so then no branch of the when blocks matches.
     */
    val mType by lazy { arguments?.getInt("type", 1) }
    var mLayoutView = R.layout.item_all_order

    companion object {
        fun newInstance(type: Int): Fragment {
            val fragment = AllOrderListFragment()
            // Reuses any existing arguments bundle so other keys are kept. A fresh fragment gets a
            // new Bundle.
            val bundle = fragment.arguments ?: Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.refresh_recyclerview
    }

    override fun initModel(): AllOrderListModel {
        return AllOrderListModel()
    }

    override fun initView(inflate: View) {

    }

    /**
     * Created on first access, so the click setup and lazyData share the same instance bound to
     * item_all_order.
     */
    val mAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(mLayoutView) {
            override fun convert(holder: BaseViewHolder, item: String) {
                when (mType) {
                    1 -> {
                    }
                    2 -> {

                    }
                    3 -> {

                    }
                    4 -> {

                    }
                }
            }
        }
    }


    override fun initData() {
    }

    override fun initListener() {
        mSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(activity!!, R.color.red)
        )
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared 3000 ms after the pull.
            mSwipeRefreshLayout.postDelayed(
                {
                    mSwipeRefreshLayout.isRefreshing = false
                }, 3000
            )
        }
        // Only ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_Logistics_or_delete, R.id.tv_Multifunction)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The dialogs are shown with childFragmentManager, so they belong to this
                // fragment.
                R.id.tv_cancel_order -> CancelOrderDialog.newInstance()
                    .show(childFragmentManager, "CancelOrderDialog")
                R.id.tv_Multifunction -> ConfirmReceiptDialog.newInstance()
                    .show(childFragmentManager, "ConfirmReceiptDialog")
            }

        }
    }

    override fun lazyData() {
        when (mType) {
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
            }
        }
        //RecyclerView列表
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mAdapter
        // Adds a divider whose gap is 10dp, converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                activity,
                1,
                AutoSizeUtils.dp2px(activity,10f),
                0
            )
        )
        // Three empty strings give three placeholder rows.
        mAdapter.setList(arrayListOf("", "", ""))
    }


}
