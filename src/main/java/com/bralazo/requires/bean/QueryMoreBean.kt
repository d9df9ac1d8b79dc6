/*
 * Same paging shape as ParticipationBean, but its records are ContentBean items.
 */
package com.bralazo.requires.bean

import com.bralazo.requires.fragment.mall.bean.ContentBean

data class QueryMoreBean(
    val hasNext: Boolean,
    val pageNo: Int,
    val pageSize: Int,
    val records: List<ContentBean>,
    val total: Int
)
