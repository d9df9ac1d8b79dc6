/*
 * Binds each SortModel to a member row, loading its avatar through GlideUtil and showing its nick
 * name, a visible delete label and the cancel icon. getPositionForSection lets a letter index find
 * where that letter's group starts.
 */
package com.bralazo.requires.activity.im

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.util.GlideUtil
import java.util.Locale

class ChatSearchAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<SortModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SortModel) {
        GlideUtil.loadImage(item.avatar, holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_nickName, item.nickName)
            .setText(R.id.tv_delete, "踢人")
            .setGone(R.id.tv_delete, false)
        holder.setGone(R.id.iv_cancel, false)
    }

    // Index of the first item whose upper-cased letter matches the section char, or -1
    fun getPositionForSection(section: Int): Int {
        for (i in 0 until itemCount) {
            val sortStr = data[i].letters
            // The match is by char code, so the section is the code of an upper-case letter. For
            // example, letters "bei" gives 'B', code 66, which matches section 66.
            val firstChar = sortStr.uppercase(Locale.getDefault())[0]
            if (firstChar.code == section) {
                return i
            }
        }
        return -1
    }
}
