/*
 * Binds ContentBean items of three types into one shared layout, changing only the price, coupon
 * and volume texts by type. Taps go through the companion open function, which ItemAdapter also
 * calls. LoadMoreModule lets the list add further pages, and the item types are registered in init
 * so each bean's itemType picks its branch in convert.
 */
package com.bralazo.requires.adapter

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.ProductDetailsActivity
import com.bralazo.requires.activity.mall.ThirdPartyAppsDetailsActivity
import com.bralazo.requires.activity.mall.TreasureActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.util.GlideUtil

/**
 * 商品列表: 一元夺宝 (TYPE1), 第三方平台 (TYPE2) and 自营 (TYPE3) items. A tap opens the item's page
 * with the item under "data".
 */
class CommodityAdapter(data: MutableList<ContentBean>?) : BaseMultiItemQuickAdapter<ContentBean, BaseViewHolder>(data), LoadMoreModule {

    companion object {
        /**
         * 夺宝 items open TreasureActivity, own-mall items ProductDetailsActivity, the others
         * ThirdPartyAppsDetailsActivity.
         */
        fun open(context: Context, item: ContentBean) {
            val bundle = Bundle()
            bundle.putParcelable("data", item)
            // Example: a TYPE2 item, or any type other than TYPE1 and TYPE3, falls to
            // ThirdPartyAppsDetailsActivity.
            IntentHelp.toActivity(context, bundle, when (item.itemType) {
                ContentBean.TYPE1 -> TreasureActivity::class.java
                ContentBean.TYPE3 -> ProductDetailsActivity::class.java
                else -> ThirdPartyAppsDetailsActivity::class.java
            })
        }
    }

    init {
        // All three types share item_commodity, so rows differ only in the texts convert sets.
        addItemType(ContentBean.TYPE1, R.layout.item_commodity)
        addItemType(ContentBean.TYPE2, R.layout.item_commodity)
        addItemType(ContentBean.TYPE3, R.layout.item_commodity)
        // getItem(position) is the tapped row; open puts it under "data", the key TreasureActivity
        // reads back.
        setOnItemClickListener { _, _, position -> open(context, getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: ContentBean) {
        GlideUtil.loadImage(item.picture, holder.getView<ImageView>(R.id.iv_pic))
        holder.setText(com.od.R.id.tv_title, item.title)
        // itemViewType is the type registered for the item, so it matches item.itemType.
        when (holder.itemViewType) {
            ContentBean.TYPE1 -> {
                holder.setText(R.id.tv_price, "¥${item.originalPrice}")
                        .setText(R.id.tv_coupon, "一元夺宝")
                        .setText(R.id.tv_volume, "${item.volume}人参与")
            }
            ContentBean.TYPE2 -> {
                // TYPE2 shows the price after the coupon and the coupon's value, while the other
                // branches show originalPrice.
                holder.setText(R.id.tv_price, "券后¥${item.preferentialPrice}")
                        .setText(R.id.tv_coupon, "${item.coupon}元劵")
                        .setText(R.id.tv_volume, String.format(context.getString(R.string.monthly_sales), item.volume))
            }
            else -> {
                // else covers TYPE3 and any unregistered type, showing the personal income
                // returned on an order.
                holder.setText(R.id.tv_price, "¥${item.originalPrice}")
                        .setText(R.id.tv_coupon, "下单返${item.personalIncome}")
                        .setText(R.id.tv_volume, String.format(context.getString(R.string.monthly_sales), item.volume))
            }
        }
    }
}
