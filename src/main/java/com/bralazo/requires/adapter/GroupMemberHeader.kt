/*
 * Registers an invite layout as type 1 and a member header layout as type 2; convert binds no
 * data, so each row shows its layout as inflated.
 */
package com.bralazo.requires.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R

class GroupMemberHeader : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.item_group_invite)
        addItemType(2, R.layout.item_group_menber_header)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

    }
}
