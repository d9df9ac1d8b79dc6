/*
 * Carries group and member fields as one list entry; only isExist and text can change after
 * construction.
 */
package com.bralazo.requires.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CreateGroupBean(
    val groupId: String,
    val uid: String,
    val groupMember: String,
    val groupName: String,
    val groupPortrait: String,
    val nickName: String,
    val avatar: String,
    var isExist:Boolean = false,
    var text:String
):MultiItemEntity{
    /**
     * Every instance reports type 2, so a multi-type adapter always renders it with the layout
     * registered for 2.
     */
    override val itemType: Int
        get() = 2
}
