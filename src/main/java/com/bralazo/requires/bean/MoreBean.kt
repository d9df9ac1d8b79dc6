/*
 * Pairs an integer image id with an integer type value.
 */
package com.bralazo.requires.bean

data class MoreBean(val imgId: Int, val type:Int)
