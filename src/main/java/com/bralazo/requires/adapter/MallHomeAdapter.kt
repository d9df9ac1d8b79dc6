/*
 * Binds each mall home section by filling its badge, title and subtitle, choosing background
 * drawables and an inner row layout from the section's mark, and then filling a nested horizontal
 * list with the section's content items. The when block sets two locals, res and type, and the
 * anonymous inner adapter captures both. res selects the inner row layout, and type decides
 * whether inner rows get text and a picture. If the mark matches none of the three cases, layout 1
 * and type 1 are used and the recycled row's backgrounds are left as they were.
 */
package com.bralazo.requires.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.fragment.mall.bean.MallHomeBean
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.widget.HorizontalRecyclerView

class MallHomeAdapter : BaseQuickAdapter<MallHomeBean.SpacesBean, BaseViewHolder>(R.layout.item_mall_home) {
    override fun convert(helper: BaseViewHolder, item: MallHomeBean.SpacesBean) {
        helper.setText(R.id.tv_badge, item.badge)
                .setText(com.od.R.id.tv_title, item.title)
                .setText(R.id.tv_subTitle, item.subTitle)
        // These defaults apply to any mark other than the three handled below, including null or
        // an unknown value.
        var res = R.layout.item_commodity_type_1
        var type = 1
        // "pdd" and "taobao" both use layout 2 and type 2 and differ only in their background
        // drawables.
        when (item.mark) {
            "indiana" -> {
                helper.setBackgroundResource(R.id.item_ll, R.drawable.shape_rectangle_bg_blue_03)
                helper.setBackgroundResource(R.id.tv_badge, R.drawable.shape_rectangle_bg_blue_03)
                res = R.layout.item_commodity_type_1
                type = 1
            }
            "pdd" -> {
                helper.setBackgroundResource(R.id.item_ll, R.drawable.shape_mall_item_red)
                helper.setBackgroundResource(R.id.tv_badge, R.drawable.shape_rectangle_bg_pink)
                res = R.layout.item_commodity_type_2
                type = 2
            }
            "taobao" -> {
                helper.setBackgroundResource(R.id.item_ll, R.drawable.shape_rectangle_bg_orange_01)
                helper.setBackgroundResource(R.id.tv_badge, R.drawable.shape_rectangle_bg_orange_02)
                res = R.layout.item_commodity_type_2
                type = 2
            }
        }

        val mRecyclerView = helper.getView<HorizontalRecyclerView>(R.id.mHRV)
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // keeps the previous section's items.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mRecyclerView.layoutManager = linearLayoutManager

        mRecyclerView.adapter = object :BaseQuickAdapter<ContentBean,BaseViewHolder>(res,item.content as MutableList<ContentBean>?){
            override fun convert(helper: BaseViewHolder, item: ContentBean) {
                // Only type 2 rows (pdd and taobao) fill in the title, coupon text, price and
                // picture; type 1 rows show the inflated layout unchanged.
                if (type!=1){
                    helper.setText(R.id.item_tv_title,item.title)
                            .setText(R.id.item_tv_price,"${item.coupon}元劵")
                            .setText(R.id.tv_preferentialPrice,"¥${item.preferentialPrice}")

                    GlideUtil.loadImage(item.picture,helper.getView(R.id.item_iv_url))
                }
            }
        }
    }

}
