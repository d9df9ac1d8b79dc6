/*
 * Shows participation records in two layouts keyed by item type, with load-more support from
 * LoadMoreModule. Each record's itemType must be TYPE_1 or TYPE_2, the keys registered in init.
 * Both layouts share the picture, title, amount labels and progress bar, and they differ only in
 * which number is shown last.
 */
package com.bralazo.requires.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.bean.Record
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.HtmlUtil2
import com.bralazo.requires.widget.MyProgressBar

class ParticipationRecordAdapter : BaseMultiItemQuickAdapter<Record, BaseViewHolder>(null), LoadMoreModule {

    /**
     * The type keys can be read from outside but can only be changed inside this class.
     */
    companion object {
        var TYPE_1 = 1
            private set
        var TYPE_2 = 2
            private set
    }

    init {
        addItemType(TYPE_1, R.layout.item_participation_record)
        addItemType(TYPE_2, R.layout.item_history_record)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        GlideUtil.loadImage(item.picture, holder.getView<ImageView>(R.id.iv_pic))
        holder.setText(com.od.R.id.tv_title, item.title)
                .setText(R.id.tv_remain, HtmlUtil2.getHtmlText("总需:<font color='#FA6B1C'>¥${item.price}</font>"))
                .setText(R.id.tv_raise, "已夺:¥${item.raise}")
                .setText(R.id.tv_participate, "${item.participation}人参与")
                .setText(R.id.tv_price, HtmlUtil2.getHtmlText("剩余:<font color='#4486FF'>¥${item.remain}</font>元"))
        val progressbar1 = holder.getView<MyProgressBar>(R.id.progressbar1)
        // Progress is raise as a whole percent of price, using integer division: raise 37 and
        // price 120 give 3700 / 120 = 30.
        val div: Int = item.raise.toInt() * 100 / item.price.toInt()
        // The progress never goes below 1, so raise 0 still shows 1.
        progressbar1.progress = if (div < 1) 1 else div

        // TYPE_2 (history) rows show the winning number, and every other row shows the user's own
        // number.
        if (TYPE_2 == holder.itemViewType) {
            holder.setText(R.id.tv_winningNumber, HtmlUtil2.getHtmlText("开奖号码:<font color='#4486FF'>${item.winningNumber}</font>"))
        } else {
            holder.setText(R.id.tv_number, HtmlUtil2.getHtmlText("我的幸运号码:<font color='#4486FF'>${item.number}</font>"))
        }

    }

}
