/*
 * Holds one item's fields as plain data: prices and counts as strings, numbers as a list of
 * strings, and an untyped thumbnail.
 */
package com.bralazo.requires.bean

data class TreasureBean(
    val enable: Int,
    val endTime: String,
    val id: Long,
    val numbers: List<String>,
    val participation: Int,
    val picture: String,
    val platform: String,
    val price: String,
    val raise: String,
    val remain: String,
    val startTime: String,
    val thumbnail: Any,
    val title: String
)
