/*
 * Holds one page of Record items, with paging fields and a total count.
 */
package com.bralazo.requires.bean

data class ParticipationBean(
    val hasNext: Boolean,
    val pageNo: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int
)
