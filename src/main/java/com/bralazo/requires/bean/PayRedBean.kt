/*
 * Groups three string values: orderKey, payMethod and aliKey, in that order.
 */
package com.bralazo.requires.bean

data class PayRedBean(
    val orderKey: String,
    val payMethod: String,
    val aliKey: String,
)
