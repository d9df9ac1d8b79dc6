/*
 * Binds one product per cell of a horizontal strip; RecommendItemMultiAdapter keeps one per header
 * holder and refills it with setList.
 */
package com.bralazo.requires.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.util.GlideUtil

/**
 * The sideways strip of products inside a 推荐 header row; a tap opens the product as
 * CommodityAdapter does.
 */
class ItemAdapter : BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_commodity_type_2) {

    init {
        setOnItemClickListener { _, _, position -> CommodityAdapter.open(context, getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        GlideUtil.loadImage(item.picture, holder.getView<ImageView>(R.id.item_iv_url))
        holder.setText(R.id.item_tv_title, item.title)
        // Only TYPE2 shows a coupon. Other types show originalPrice and clear the coupon text, so
        // a recycled cell never keeps the previous item's coupon.
        if (item.itemType == ContentBean.TYPE2) {
            holder.setText(R.id.tv_preferentialPrice, "¥${item.preferentialPrice}")
                    .setText(R.id.item_tv_price, "${item.coupon}元劵")
        } else {
            holder.setText(R.id.tv_preferentialPrice, "¥${item.originalPrice}")
                    .setText(R.id.item_tv_price, "")
        }
    }
}
