/*
 * Fills each item_emoji cell from an EmojiBean, so a grid of emoji can be shown from a list of
 * beans.
 */
package com.bralazo.requires.emoji

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R

class EmojiAdapter(
    data: MutableList<EmojiBean>,
    var index: Int,
    var pageSize: Int
) : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_emoji, data) {

    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        // An id of 0 marks the delete key, which shows the delete icon as background instead of
        // text.
        if (item.id == 0) {
            holder.setBackgroundResource(R.id.et_emoji, R.mipmap.rc_icon_emoji_delete)
        } else {
            holder.setText(R.id.et_emoji, item.getUnicodeInt())
        }
    }

}
