/*
 * Holds an amount, the avatar and nickname linked to it, and a Long time.
 */
package com.bralazo.requires.bean

data class Sub(
    val amount: String,
    val avatar: String,
    val nickName: String,
    val time: Long
)
