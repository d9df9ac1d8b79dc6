/*
 * Shows the user's orders in four tabs, from all orders through pending comment. Each tab pairs
 * the title and the AllOrderListFragment at the same index. initView hands both lists to
 * showTabViewPager, which creates them lazily on first access. Only the back button has a
 * listener.
 */
package com.bralazo.requires.activity.mall

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.AllOrderModel
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.fragment.mall.AllOrderListFragment

class AllOrderActivity:BaseKotlinActivity<AllOrderModel>() {
    /**
     * Tab titles: each index must match the fragment at that index in mFragmentList.
     */
    val mTitleList by lazy{
        arrayListOf(
            resources.getString(R.string.all_order),
            resources.getString(R.string.pending_payment),
            resources.getString(R.string.pending_receipt),
            resources.getString(R.string.pending_comment))
    }

    val mFragmentList by lazy{
        // Passes 1 to 4 to newInstance, one value per tab in title order.
        arrayListOf<Fragment>(
            AllOrderListFragment.newInstance(1),
            AllOrderListFragment.newInstance(2),
            AllOrderListFragment.newInstance(3),
            AllOrderListFragment.newInstance(4))
    }

    override fun initModel(): AllOrderModel = AllOrderModel()

    override fun intiLayoutId(): Int = R.layout.activity_all_order

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_left_text).text = resources.getString(R.string.my_order_form)
        findViewById<AppCompatTextView>(R.id.tv_left_text).visibility = View.VISIBLE
        showTabViewPager(findViewById<TabLayout>(R.id.mTabLayout),findViewById<ViewPager>(R.id.mVP_container),mTitleList,mFragmentList,-1,false)
    }

    /**
     * Nothing is loaded here; the screen does no work of its own after initView.
     */
    override fun initData() {
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }


}
