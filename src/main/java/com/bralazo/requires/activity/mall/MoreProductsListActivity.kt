/*
 * Shows a product list screen whose title bar depends on the "type" and "name" extras. In both
 * modes initView hosts one ProductListFragment in fl_container. It is built from mName and 0. Mode
 * 1 shows mName as the title. Any other mode shows a fixed title plus a right-hand rules button
 * that only shows a toast. Both extras are read lazily, on first use in initView.
 */
package com.bralazo.requires.activity.mall

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.MoreProductsListModel
import com.bralazo.requires.activity.mall.view.MoreProductsListView
import com.bralazo.requires.adapter.CommodityAdapter
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.bean.QueryMoreBean
import com.bralazo.requires.fragment.mall.ProductListFragment
import com.bralazo.requires.util.FragmentManagerHelper
import com.bralazo.requires.util.ToastUtil

class MoreProductsListActivity : BaseKotlinActivity<MoreProductsListModel>(),MoreProductsListView{
    /**
     * Defaults to 1 when the key is missing, and is null when the intent has no extras at all.
     */
    val mType by lazy { intent.extras?.getInt("type", 1) } // 1:更多商品 0：0元购
    /**
     * Defaults to an empty string when the key is missing, and is null with no extras. initView's
     * mName!! then throws, so callers must pass extras.
     */
    val mName by lazy { intent.extras?.getString("name", "") }

    private val mAdapter by lazy {
        CommodityAdapter(null)
    }

    override fun initModel(): MoreProductsListModel = MoreProductsListModel()

    override fun intiLayoutId(): Int = R.layout.activity_more_product_list

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_left_text).visibility = View.VISIBLE
        // Any value other than 1, including null, takes the second branch.
        if (mType != null && mType == 1){
            findViewById<AppCompatTextView>(R.id.tv_left_text).text = mName
        }else{
            findViewById<AppCompatTextView>(R.id.tv_left_text).text = "0元购"
            findViewById<AppCompatTextView>(R.id.tv_right_text).text = "规则"
            findViewById<AppCompatTextView>(R.id.tv_right_text).visibility = View.VISIBLE
        }
        // The same fragment is added in both modes with mName and 0. mType changes only the title
        // bar here. A fragment restored after re-creation is kept instead of adding a second one.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            FragmentManagerHelper(supportFragmentManager, R.id.fl_container).add(
                ProductListFragment.newInstance(
                    mName!!,
                    0
                )
            )
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The listener is set in both modes, but the button is only made visible in the second
        // branch of initView.
        findViewById<AppCompatTextView>(R.id.tv_right_text).setOnClickListener {
            ToastUtil.show("规则待开发中!")
        }
    }

    /**
     * The result is ignored, so this callback changes nothing on screen.
     */
    override fun queryMoreListSuccess(result: QueryMoreBean) {
    }

}
