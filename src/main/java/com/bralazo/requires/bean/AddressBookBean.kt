/*
 * Holds one paged response: count, totalrecord, an untyped result list, a ResultMap and a typed
 * resultlist.
 */
package com.bralazo.requires.bean

data class AddressBookBean <T>(
    val count: Int,
    val result: List<Any>,
    val resultMap: ResultMap,
    val resultlist: List<T>,
    val totalrecord: Int
)
