/*
 * Lists saved addresses, with name and phone in tv_address and state, city and street joined in
 * tv_name. The default entry is marked through the selected state of tv_default.
 */
package com.bralazo.requires.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.base.AddressBeanItem

class TakeAdapter : BaseQuickAdapter<AddressBeanItem, BaseViewHolder>(R.layout.item_take_address) {
    override fun convert(holder: BaseViewHolder, item: AddressBeanItem) {

        holder.getView<TextView>(R.id.tv_default).isSelected = true


        holder.setText(R.id.tv_address, "${item.name}\t\t${item.phone}")
                .setText(R.id.tv_name, "${item.state}${item.city}${item.address}")
        // Selected when defau1t is null or nonzero; only an explicit 0 leaves the view unselected.
        holder.getView<TextView>(R.id.tv_default).setSelected((item.defau1t == null || item.defau1t!=0))//是否为默认
    }
}
