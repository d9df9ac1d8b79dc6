/*
 * One listed item's data; implementing MultiItemEntity lets multi-type list adapters pick a view
 * type per item.
 */
package com.bralazo.requires.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Record(
    val enable: Int,
    val endTime: String,
    val id: Int,
    val number: String,
    val participation: Int,
    val picture: String,
    val price: String,
    val raise: String,
    val remain: String,
    val startTime: String,
    val thumbnail: Any,
    val title: String,
    val winningNumber: Any
): MultiItemEntity {
    /**
     * The view type is simply enable, one type per value.
     */
    override val itemType: Int
        get() = enable
}
