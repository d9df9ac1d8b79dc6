/*
 * One entry with name, avatar, tag, amount strings and a nested Sub list.
 */
package com.bralazo.requires.bean

data class RedReceiveListBean(
    val amountCount: String,
    val avatar: String,
    val name: String,
    val num: String,
    val subList: List<Sub>,
    val tag: String
)
