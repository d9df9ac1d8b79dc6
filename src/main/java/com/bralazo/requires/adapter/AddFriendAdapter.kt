/*
 * Binds search results for adding friends or joining groups into one RecyclerView list, choosing
 * the row layout by each item's multi-item type. Type 1 rows expect a SearchUserBean, and any
 * other type is cast to CreateGroupBean, so each item must be added with the type that matches its
 * class. Both branches fill the same avatar, name and action button. The button switches between a
 * gray added state and a blue add state.
 */
package com.bralazo.requires.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.bean.CreateGroupBean
import com.bralazo.requires.bean.SearchUserBean
import com.bralazo.requires.util.GlideUtil

class AddFriendAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    // Type ： 1 搜索添加好友
    // Type ： 2  搜索加入群

    companion object {
        const val TYPE_1: Int = 1
        const val TYPE_2: Int = 2
    }

    /**
     * Type codes map to layouts here; convert relies on the same codes to pick the bean class it
     * casts to.
     */
    init {
        addItemType(+TYPE_1, R.layout.item_add_frisend)
        addItemType(TYPE_2, R.layout.item_add_group)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        when (holder.itemViewType) {

            TYPE_1 -> {
                val bean: SearchUserBean = item as SearchUserBean
                GlideUtil.loadImage(bean.avatar, holder.getView(R.id.iv_avatar), R.mipmap.img_avatar)
                holder.setText(R.id.tv_nickName, bean.nickName)

                // Already a friend: show the bean's own text if it has any, otherwise the default
                // added label, in dark text on gray; e.g. an empty text gives 已添加.
                if (bean.friend) {
                    holder.setText(R.id.tv_add, if (!TextUtils.isEmpty(bean.text)) bean.text else "已添加")
                        .setTextColor(R.id.tv_add, ContextCompat.getColor(context, R.color.textColor_blank))
                    holder.getView<TextView>(R.id.tv_add).setBackgroundResource(R.drawable.shape_rectangle_bg_gray_03)
                } else {
                    holder.setText(R.id.tv_add, "添加")
                        .setTextColor(R.id.tv_add, ContextCompat.getColor(context, R.color.colorWhite))
                    holder.getView<TextView>(R.id.tv_add).setBackgroundResource(R.drawable.shape_rectangle_bg_blue_05)
                }
            }

            else -> {
                // Reached for any view type other than 1; an item that is not a CreateGroupBean
                // throws ClassCastException here.
                val bean: CreateGroupBean = item as CreateGroupBean
                GlideUtil.loadCircleImage(context, bean.groupPortrait, holder.getView(R.id.iv_avatar))
                holder.setText(R.id.tv_nickName, bean.groupName)

                if (bean.isExist) {
                    holder.setText(R.id.tv_add, if (!TextUtils.isEmpty(bean.text)) bean.text else "已添加")
                        .setTextColor(R.id.tv_add, ContextCompat.getColor(context, R.color.textColor_blank))
                    holder.getView<TextView>(R.id.tv_add).setBackgroundResource(R.drawable.shape_rectangle_bg_gray_03)
                } else {
                    holder.setText(R.id.tv_add, "添加")
                        .setTextColor(R.id.tv_add, ContextCompat.getColor(context, R.color.colorWhite))
                    holder.getView<TextView>(R.id.tv_add).setBackgroundResource(R.drawable.shape_rectangle_bg_blue_05)
                }
            }
        }
    }
}
