/*
 * Shows a product's SKU options in a wrapping flexbox list and lets the user pick one SKU and a
 * quantity. It then either asks the model to add that pair to the cart or opens order submission
 * with a single record. newInstance packs the product, action type and title into arguments, and
 * the lazy fields read them back. initData and initFlexbox select the first SKU in both the header
 * and the list. Item clicks move the single selection and call setPriceData, which also stores
 * mSkuBean for the submit button to read.
 */
package com.bralazo.requires.dialog

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.SubmitOrdersActivity
import com.bralazo.requires.adapter.ProductSpecificationsAdapter
import com.bralazo.requires.base.BaseDialogHttp
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.bean.DetailDataBean
import com.bralazo.requires.bean.RecordsBean
import com.bralazo.requires.model.ProductSpecificationsModel
import com.bralazo.requires.util.BigDecimalUtils
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.view.ProductSpecificationsView
import kotlinx.android.synthetic.main.dialog_product_specifications.*

/**
 * 商品规格
 */
class ProductSpecificationsDialog : BaseDialogHttp<ProductSpecificationsView, ProductSpecificationsModel>(80, false), ProductSpecificationsView, View.OnClickListener {
    companion object {
        /**
         * 添加购物车
         */
        const val TYPE_1 = 1

        /**
         * 立即购买
         */
        const val TYPE_2 = 2

        /**
         * The keys "data", "type" and "title" must match the lazy reads of mData, mType and mTitle
         * below, or those fields come back null or default.
         */
        fun newInstance(bean: DetailDataBean, type: Int, title: String): ProductSpecificationsDialog {
            val dialog = ProductSpecificationsDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putInt("type", type)
            bundle.putString("title", title)
            dialog.arguments = bundle
            return dialog
        }
    }

    private val mData: DetailDataBean? by lazy { arguments?.getParcelable<DetailDataBean>("data") }
    // A missing type falls back to TYPE_1, and any value other than TYPE_1 is handled as buy-now
    // in both initData and onClick.
    private val mType: Int? by lazy { arguments?.getInt("type", TYPE_1) }
    private val mTitle: String? by lazy { arguments?.getString("title", "") }
    private val mAdapter: ProductSpecificationsAdapter by lazy { ProductSpecificationsAdapter() }
    // This is the selected SKU, assigned only inside setPriceData, so it always matches the price
    // shown in the header.
    var mSkuBean: DetailDataBean.SkuBean? = null
    // Quantity starts at 1, and the reduce button never lets it drop below 1.
    private var _quantity = 1
    override fun initData() {
        when (mType) {
            TYPE_1 -> {
                tv_submit_button.text = "添加购物车"
            }
            else -> {
                tv_submit_button.text = "立即购买"
            }
        }
        GlideUtil.loadFilletImage(activity, mData?.getPic(), iv_commodity_pic, 8)
        tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The header starts on the first SKU, which is the same entry initFlexbox marks as
        // selected.
        mData?.getSku()?.let { setPriceData(it[0]) }
        initFlexbox()
    }

    /**
     * RecyclerView Item间隔
     */
    private fun initFlexbox() {
        // 主轴为水平方向，起点在左端。
        val manager = FlexboxLayoutManager(activity as Context?)
        manager.setFlexDirection(FlexDirection.ROW)
        // 按正常方向换行
        manager.setFlexWrap(FlexWrap.WRAP)
        // 交叉轴方向拉伸填满
        manager.setAlignItems(AlignItems.STRETCH)
        // divide_flexbox.xml 作为 Item 间隔
        val decoration = FlexboxItemDecoration(activity as Context?)
        decoration.setDrawable(resources.getDrawable(R.drawable.divide_flexbox))
        mRecyclerView.addItemDecoration(decoration)
        mRecyclerView.setLayoutManager(manager)
        mRecyclerView.setClipToPadding(false)
        mRecyclerView.setAdapter(mAdapter)
        // Only index 0 is flagged as selected, so with three SKUs the flags become true, false,
        // false and the list agrees with the header.
        mData?.getSku()?.forEachIndexed { index, skuBean ->
            skuBean.isClicke = index == 0
        }
        mAdapter.setList(mData?.getSku())
    }

    /**
     * 设置价格数据
     */
    private fun setPriceData(sku: DetailDataBean.SkuBean?) {
        tv_total_amount.text = sku?.getPrice()
        tv_stock.text = String.format(resources.getString(R.string.stock), sku?.getStock())
        // The original-price line shows the same SKU price in the yuan_01 format, drawn struck
        // through because of the paint flags set in initData.
        tv_original_price.text = String.format(resources.getString(R.string.yuan_01), sku?.getPrice())
        mSkuBean = sku
    }

    override fun initListener() {
        tv_reduce.setOnClickListener(this)
        tv_add.setOnClickListener(this)
        tv_submit_button.setOnClickListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val skuList = adapter.data as ArrayList<DetailDataBean.SkuBean>
            val bean = skuList[position]
            // Clicking the item that is already selected does nothing. Otherwise, at most one item
            // is flagged at a time, so clearing the first flagged one and breaking is enough
            // before flagging the new one.
            if (!bean.isClicke) {
                for ((index, k) in skuList.withIndex()) {
                    if (k.isClicke) {
                        skuList[index].isClicke = false
                        break
                    }
                }
                skuList[position].isClicke = true
                setPriceData(bean)
                // A full refresh redraws both the old and the new selected item.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {

        when (v) {
            tv_reduce -> {
                // At quantity 1, reduce leaves the value and text unchanged, while 2 becomes 1.
                if (_quantity > 1) {
                    _quantity--
                    tv_quantity.text = _quantity.toString()
                }
            }

            tv_add -> {
                _quantity++
                tv_quantity.text = _quantity.toString()
            }

            tv_submit_button -> {
                when (mType) {
                    // The selected SKU and quantity go to the model, and the dialog stays open
                    // until addCartSuccess is called.
                    TYPE_1 -> {
                        //添加购物车
                        model?.addCart(mSkuBean,_quantity)
                    }
                    else -> {
                        //立即购买
                        val bean = RecordsBean().apply {
                            spec=mSkuBean?.getIndex()
                            picture = mData?.getPic()
                            title = mTitle
                            skuId = mSkuBean?.getId().toString()
                            num = _quantity
                            price = mSkuBean?.getPrice()
                        }
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("data", arrayListOf(bean))
                        // Total comes from BigDecimalUtils.mul applied to the SKU price and the
                        // quantity as a string, with 2 as the last argument.
                        bundle.putString("Total", BigDecimalUtils.mul(mSkuBean?.getPrice(), _quantity.toString(), 2))
                        IntentHelp.toActivity(activity, bundle, SubmitOrdersActivity::class.java)
                        // The dialog closes right after the order screen is launched, but only on
                        // the buy-now path.
                        dismiss()
                    }
                }


            }
        }
    }

    override fun initModel(): ProductSpecificationsModel {
        return ProductSpecificationsModel()
    }

    // The dialog itself serves as the view that receives callbacks such as addCartSuccess.
    override fun attachView(): ProductSpecificationsView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_product_specifications
    }

    /**
     * 添加成功
     */
    override fun addCartSuccess() {
        // On the add-to-cart path, this is the only place the dialog closes itself.
        dismiss()
    }
}
