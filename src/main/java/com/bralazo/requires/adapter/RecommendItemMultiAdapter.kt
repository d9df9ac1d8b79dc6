/*
 * Binds three MultiItemEntity kinds from MallHomeBean, picking the bean class in convert with is
 * checks. Icons and categories share one entry layout, and spaces use item_mall_home with a nested
 * horizontal RecyclerView. Each holder owns a lazily made ItemAdapter, so a recycled space row
 * reuses its inner adapter and only swaps the list.
 */
package com.bralazo.requires.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.MoreProductsListActivity
import com.bralazo.requires.base.IntentHelp
import com.bralazo.requires.fragment.mall.bean.MallHomeBean
import com.bralazo.requires.util.GlideUtil

/**
 * The 推荐 header grid: icons (a listing each, by the tag in mark), categories (a search by their
 * title) and spaces (a titled strip of products).
 */
class RecommendItemMultiAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, RecommendItemMultiAdapter.MyBaseViewHolder>() {

    init {
        addItemType(MallHomeBean.TYPE_ICON, R.layout.item_recommend_entry)
        addItemType(MallHomeBean.TYPE_CATEGORY, R.layout.item_recommend_entry)
        addItemType(MallHomeBean.TYPE_SPACE, R.layout.item_mall_home)
    }

    /**
     * Overridden so every holder is a MyBaseViewHolder carrying its own inner adapter.
     */
    override fun createBaseViewHolder(view: View): MyBaseViewHolder = MyBaseViewHolder(view)

    override fun convert(holder: MyBaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is MallHomeBean.IconsBean -> {
                GlideUtil.loadImage(item.picture, holder.getView<ImageView>(R.id.iv_pic))
                holder.setText(com.od.R.id.tv_title, item.title)
                // mark must parse as an Int. Example: "12" opens details 12, while null or "abc"
                // makes the tap do nothing.
                holder.itemView.setOnClickListener { item.mark?.toIntOrNull()?.let { IntentHelp.toDetails(context, it) } }
            }
            is MallHomeBean.CategoriesBean -> {
                GlideUtil.loadImage(item.picture, holder.getView<ImageView>(R.id.iv_pic))
                holder.setText(com.od.R.id.tv_title, item.title)
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("name", item.title)
                    // MoreProductsListActivity receives the category title under "name" together
                    // with type 1.
                    bundle.putInt("type", 1)
                    IntentHelp.toActivity(context, bundle, MoreProductsListActivity::class.java)
                }
            }
            is MallHomeBean.SpacesBean -> {
                holder.setText(R.id.tv_badge, item.badge)
                        .setText(com.od.R.id.tv_title, item.title)
                        .setText(R.id.tv_subTitle, item.subTitle)
                val rv = holder.getView<RecyclerView>(R.id.mHRV)
                // The layout manager and adapter are set only on the first bind of this holder's
                // RecyclerView; later binds of a recycled holder just replace the list.
                if (rv.adapter == null) {
                    rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rv.adapter = holder.mItemAdapter
                }
                holder.mItemAdapter.setList(item.content)
            }
        }
    }

    class MyBaseViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * lazy creates the adapter on first access, so icon and category holders never make one.
         */
        val mItemAdapter by lazy { ItemAdapter() }
    }
}
