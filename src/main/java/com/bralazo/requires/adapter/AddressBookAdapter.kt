/*
 * Lists contacts from SortModel items and maps between list positions and alphabet section letters
 * for a quick-index side bar. Rows pick the default or the personal avatar, color official
 * contacts blue and show their badge, and show a selection icon only while isShow is true.
 */
package com.bralazo.requires.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel
import com.bralazo.requires.util.GlideUtil

import java.util.Locale

class AddressBookAdapter(var isShow: Boolean = false) :
    BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.item_address_book) {
    override fun convert(holder: BaseViewHolder, item: SortModel) {
        holder.setText(R.id.name, item.name)
        if (item.isDefault) {
            GlideUtil.loadImage(context, item.defaultAvatar, holder.getView<ImageView>(R.id.avatar))
        } else {
            GlideUtil.loadImage(context, item.avatar, holder.getView<ImageView>(R.id.avatar))
        }
        if (item.isOfficial) {
            holder.setGone(R.id.officialImage, false).setTextColor(R.id.name, Color.parseColor("#4486FF"))
        } else {
            holder.setGone(R.id.officialImage, true).setTextColor(R.id.name, Color.parseColor("#333333"))
        }
        // When isShow is false, the selection icon's visibility is left as the layout or the
        // recycled holder set it.
        if (isShow) {
            holder.setGone(R.id.iv_selectd, false)
            holder.getView<ImageView>(R.id.iv_selectd).isSelected = item.isSelected
        }
    }

    /**
     * Assumes letters is non-empty; returns its first character as is, without changing case.
     */
    fun getSectionForPosition(position: Int): Char {
        return data[position].letters[0]
    }

    /**
     * Linear scan for the first item whose uppercased first letter has a char code equal to
     * section; e.g. section 66 ('B') also matches letters starting with "b", and -1 means no item
     * matches.
     */
    fun getPositionForSection(section: Int): Int {
        val mItemCount = itemCount
        for (i in 0 until mItemCount) {
            val sortStr = data[i].letters
            val firstChar = sortStr.uppercase(Locale.getDefault())[0].code
            if (firstChar == section) {
                return i
            }
        }
        return -1
    }
}
