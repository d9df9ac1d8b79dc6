/*
 * Renders each SKU as a label showing its index. The label has a blue background and white text
 * while isClicke is set, and gray styling otherwise. Selection lives on the bean and is read only
 * during bind, so any code that toggles isClicke must notify the adapter before the colours
 * change.
 */
package com.bralazo.requires.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.bean.DetailDataBean

class ProductSpecificationsAdapter : BaseQuickAdapter<DetailDataBean.SkuBean, BaseViewHolder>(R.layout.item_product_specifications) {
    override fun convert(holder: BaseViewHolder, item: DetailDataBean.SkuBean) {
        holder.setText(R.id.tv_product, item.index)

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // other state's styling.
        if (item.isClicke) {
            holder.setBackgroundResource(R.id.tv_product, R.drawable.shape_rectangle_bg_blue_04)
                    .setTextColor(R.id.tv_product, ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            holder.setBackgroundResource(R.id.tv_product, R.drawable.shape_rectangle_bg_gray_01_e8)
                    .setTextColor(R.id.tv_product, ContextCompat.getColor(context, R.color.color_666))
        }
    }
}
