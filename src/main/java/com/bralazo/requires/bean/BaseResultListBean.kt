/*
 * Same paged shape as AddressBookBean, but without the ResultMap field.
 */
package com.bralazo.requires.bean

data class BaseResultListBean<T>(
    val count: Int,
    val result: List<Any>,
    val resultlist: List<T>,
    val totalrecord: Int
)
