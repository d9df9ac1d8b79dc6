/*
 * Shows a list of MoreBean items, each as a row from the given layout whose iv_pic image comes
 * from the item's imgId.
 */
package com.bralazo.requires.activity.im

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.bean.MoreBean

//更多
class ChatInterfaceMoreAdapter(layoutResId: Int) :
    BaseQuickAdapter<MoreBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MoreBean) {
        // The layout passed to the constructor must contain an ImageView with id iv_pic, which
        // this sets for each bound item.
        holder.setImageResource(R.id.iv_pic, item.imgId)
    }
}
