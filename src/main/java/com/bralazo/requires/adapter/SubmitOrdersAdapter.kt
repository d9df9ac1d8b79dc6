/*
 * Binds each RecordsBean and wires minus and plus buttons. Each tap changes item.num in place,
 * updates the shown count and calls the listener with the bean and its adapter position.
 */
package com.bralazo.requires.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.bean.RecordsBean
import com.bralazo.requires.listener.ShoppingItmeListener
import com.bralazo.requires.util.GlideUtil

/**
 * The lines of an order being submitted. Each line keeps at least one piece; every change is
 * reported so the total follows.
 */
class SubmitOrdersAdapter(private val mListener: ShoppingItmeListener) : BaseQuickAdapter<RecordsBean, BaseViewHolder>(R.layout.item_submit_orders) {
    override fun convert(holder: BaseViewHolder, item: RecordsBean) {
        GlideUtil.loadFilletImage(context, item.picture, holder.getView<ImageView>(R.id.iv_pic), 8)
        holder.setText(com.od.R.id.tv_title, item.title)
                .setText(R.id.tv_price, "¥${item.price}")
                .setText(R.id.tv_num, item.num.toString())
                .setText(R.id.tv_specification, item.spec)

        holder.getView<TextView>(R.id.tv_reduce).setOnClickListener {
            // At num 1 a minus tap does nothing and the listener is not called.
            if (item.num > 1) {
                // The bean itself is changed, so the listener and the list see the new count
                // without a rebind.
                item.num -= 1
                holder.setText(R.id.tv_num, item.num.toString())
                // adapterPosition is read at tap time, so it follows moves since binding; it is
                // NO_POSITION (-1) while the row is being removed.
                mListener.onReduceListener(item, holder.adapterPosition)
            }
        }
        holder.getView<TextView>(R.id.tv_additon).setOnClickListener {
            item.num += 1
            holder.setText(R.id.tv_num, item.num.toString())
            mListener.onAdditionListener(item, holder.adapterPosition)
        }
    }
}
