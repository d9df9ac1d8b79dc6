/*
 * Binds shopping cart rows and passes quantity and selection changes to the ShoppingItmeListener
 * given to the constructor. Each click handler changes the RecordsBean in place, updates the
 * visible count or check icon directly without rebinding, and then reports the item and its
 * adapter position to the listener. The handlers are attached again on every bind, so they always
 * capture the current item and holder.
 */
package com.bralazo.requires.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.bean.RecordsBean
import com.bralazo.requires.listener.ShoppingItmeListener
import com.bralazo.requires.util.GlideUtil

class ShoppingAdapter(private val mListener: ShoppingItmeListener) : BaseQuickAdapter<RecordsBean, BaseViewHolder>(R.layout.item_shopping) {
    override fun convert(holder: BaseViewHolder, item: RecordsBean) {

        itemSelected(item, holder)
        GlideUtil.loadFilletImage(context, item.picture, holder.getView<ImageView>(R.id.iv_pic), 8)
        holder.setText(com.od.R.id.tv_title, item.title)
                .setText(R.id.tv_price, "¥${item.price}")
                .setText(R.id.tv_num, item.num.toString())
                .setText(R.id.tv_specification, item.spec.toString())

        // Reduce stops at zero: pressing it at num 1 gives 0, and pressing it at 0 does nothing
        // and does not call the listener.
        holder.getView<TextView>(R.id.tv_reduce).setOnClickListener {
            if (item.num > 0) {
                item.num -= 1
                item.num = item.num
                holder.setText(R.id.tv_num, item.num.toString())
                // adapterPosition is read at click time, so it reflects any moves since binding;
                // it is RecyclerView.NO_POSITION (-1) if the row is being removed.
                mListener.onReduceListener(item, holder.adapterPosition)
            }
        }

        // Addition has no upper bound here, and the listener is called on every press.
        holder.getView<TextView>(R.id.tv_additon).setOnClickListener {
            item.num += 1
            item.num = item.num
            holder.setText(R.id.tv_num, item.num.toString())
            mListener.onAdditionListener(item, holder.adapterPosition)
        }

        holder.getView<LinearLayout>(R.id.ll_selectd).setOnClickListener {
            // Only this row's flag is toggled; other rows keep their isSelected values.
            item.isSelected = !item.isSelected
            itemSelected(item, holder)
            mListener.onItemListener(item, holder.adapterPosition)
        }

    }

    /**
     * 列表选中显示
     */
    private fun itemSelected(item: RecordsBean, holder: BaseViewHolder) {
        // This is called both at bind and after a click, so the icon matches isSelected in both
        // cases.
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_selectd, R.mipmap.xz)
        } else {
            holder.setImageResource(R.id.iv_selectd, R.mipmap.wxz)
        }
    }


}
