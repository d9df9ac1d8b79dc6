/*
 * Builds the mall home screen. initData asks the model for store home data, and onMallSuccess
 * turns its nav titles into tabs and pages. The title 推荐 gets a RecommendFragment that carries the
 * whole result. Every other title gets a ProductListFragment with the title and its index. Both
 * lists are filled before the tab layout and view pager are built from them. initListener opens
 * the treasure screen from the menu icon, and opens a product search with the typed keyword.
 */
package com.bralazo.requires.fragment.mall

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.MoreProductsListActivity
import com.bralazo.requires.activity.mall.TreasureActivity
import com.bralazo.requires.base.BaseFragmentKotlin
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.fragment.mall.bean.MallHomeBean
import com.bralazo.requires.fragment.mall.model.MallHomeModel
import com.bralazo.requires.fragment.mall.view.MallHomeView
import com.bralazo.requires.util.CubeOutTransformer
import com.bralazo.requires.util.ToastUtil

import kotlinx.android.synthetic.main.fragment_mall_home.*

class MallHomeFragment : BaseFragmentKotlin<MallHomeModel>(), MallHomeView {
    // Kept in step with mFragmentList, so index i in both lists describes the same tab.
    private val mTitleList: ArrayList<String> = ArrayList()
    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(): MallHomeFragment {
            return MallHomeFragment()
        }
    }


    override fun initModel(): MallHomeModel {
        return MallHomeModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_home
    }

    override fun initData() {
        model.storeHomeData()
    }

    override fun initView(inflate: View) {

    }

    override fun lazyData() {
    }

    private fun initViewPage() {
        mViewPager.setPageTransformer(true, CubeOutTransformer())
        // Adds a cube page transition. The titles are passed as a copy, so mTitleList itself is
        // not handed to the helper.
        showTabViewPager(mTabLayout, mViewPager, mTitleList.toMutableList(), mFragmentList, 1, true)
    }

    override fun onMallSuccess(result: MallHomeBean) {
        // When nav is missing, nothing is built and the screen has no tabs.
        if (result?.nav != null) {
            val nav: List<String> = result.nav
            nav.forEachIndexed { index, s ->
                mTitleList.add(s);
                if (s == "推荐") {
                    mFragmentList.add(RecommendFragment.newInstance(result))
                } else {
                    mFragmentList.add(ProductListFragment.newInstance(s, index))
                }
            }
            // Runs only after both lists are filled. Each success appends to the lists and the
            // tabs, so a second result would add the same titles again.
            initTabLayout()
            initViewPage()
        }

    }

    private fun initTabLayout() {
        for (s in mTitleList) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s))
        }
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab is replaced by an 18sp bold TextView in app_color. Unselecting
            // drops that view, so the tab falls back to its plain text.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tv = TextView(activity)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tv.setTextColor(ContextCompat.getColor(context, R.color.app_color))
                tv.text = tab.text
                tab.customView = tv
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initListener() {
        iv_menu.setOnClickListener(View.OnClickListener {
            IntentHelp.toActivity(
                context, TreasureActivity::class.java
            )
        })
        ///搜索
        img_search.setOnClickListener(View.OnClickListener {
            // Trimmed, so a keyword of only spaces counts as empty and shows the toast instead of
            // searching.
            val keyword = search_edit.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.show("请填写搜索商品")
                return@OnClickListener
            }
            val bundle = Bundle()
            bundle.putString("name", keyword)
            // The search screen receives the keyword under name, together with type 1.
            bundle.putInt("type", 1)
            IntentHelp.toActivity(
                context, bundle, MoreProductsListActivity::class.java
            )
        })
    }


}
