/*
 * Same paged shape as AddressBookBean, with resultlist fixed to Resultlist.
 */
package com.bralazo.requires.bean

data class FriendListBean(
    val count: Int,
    val result: List<Any>,
    val resultMap: ResultMap,
    val resultlist: List<Resultlist>,
    val totalrecord: Int
)
