/*
 * Holds one user search result for a multi-type list adapter; friend and text can change after
 * creation.
 */
package com.bralazo.requires.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchUserBean(
    val uid:String,
    val nickName:String,
    val sex:String,
    val tag:String,
    val account:String,
    var friend:Boolean = false,
    val avatar:String,
    var text:String
):MultiItemEntity{
    /**
     * Every instance reports item type 1.
     */
    override val itemType: Int
        get() = 1
}
